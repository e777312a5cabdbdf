/*
 * Runnable wrapper that asks the shared activity to show the Vungle video.
 */
package com.daltavex.jsgame;

final class ShowVungleVideo  implements Runnable
{
	public void run()
	{
		// Static mContext is read at run time, so it must be set.
		SaveGameActivity.mContext.vungleShow();
	}
}
