/*
 * Runnable wrapper for the shared activity's createInterstitial call.
 */
package com.daltavex.jsgame;

final class ShowAdMobInterstitial  implements Runnable
{
	public void run() //取代原來的run()
	{
		// Calls createInterstitial on static mContext at run time.
		SaveGameActivity.mContext.createInterstitial();
	}
}
