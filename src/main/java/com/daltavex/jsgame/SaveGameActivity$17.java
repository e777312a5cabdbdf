package com.daltavex.jsgame;

final class SaveGameActivity$17  implements Runnable
{
	public void run()
	{
		// Static mContext is read at run time, so it must be set.
		SaveGameActivity.mContext.vungleShow();
	}
}
