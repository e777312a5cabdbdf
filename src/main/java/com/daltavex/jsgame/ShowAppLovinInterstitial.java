/*
 * Runnable wrapper around applovinIAD_show, so the call can be queued and run later.
 */
package com.daltavex.jsgame;

final class ShowAppLovinInterstitial  implements Runnable
{
	public void run()
	{
		// Shows the AppLovin interstitial through static mContext, read at run time.
		SaveGameActivity.mContext.applovinIAD_show();
	}
}
