package com.daltavex.jsgame;

final class SaveGameActivity$29  implements Runnable //在這宣告Runnable的實作方法
{
	public void run() //取代原來的run()
	{
		// This does the same thing as SaveGameActivity$8: it calls facebook_showInterstitial on
		// mContext.
		SaveGameActivity.mContext.facebook_showInterstitial();
	}
}
