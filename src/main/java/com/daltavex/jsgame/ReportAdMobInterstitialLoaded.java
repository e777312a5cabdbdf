/*
 * Runnable that checks the admob interstitial on the shared activity once per run, so each run
 * sends at most one message.
 */
package com.daltavex.jsgame;

final class ReportAdMobInterstitialLoaded implements Runnable {//在這宣告Runnable的實作方法
	public void run() //取代原來的run()
	{

		// IAD_LOADED for admob is sent only when ready. Otherwise nothing is reported.
		if(SaveGameActivity.mContext.admobIAD_isReady())
			SaveGameActivity.mContext.NativeNotiJSon("IAD_LOADED", "admob");
	}
}
