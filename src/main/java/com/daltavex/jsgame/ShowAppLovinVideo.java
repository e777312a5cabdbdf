/*
 * Runnable wrapper that starts AppLovin video playback on the shared activity.
 */
package com.daltavex.jsgame;

final class ShowAppLovinVideo  implements Runnable
{
	public void run()
	{
		// Static mContext is read at run time, not at construction.
		SaveGameActivity.mContext.playAppLovinVideo();
	}
}
