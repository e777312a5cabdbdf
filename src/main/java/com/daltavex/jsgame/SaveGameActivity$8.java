package com.daltavex.jsgame;

final class  SaveGameActivity$8 implements  Runnable
{
	public void run() //取代原來的run()
	{
	// This does the same thing as SaveGameActivity$29 on mContext.
	SaveGameActivity.mContext.facebook_showInterstitial();
	}
}
