/*
 * Runnable that shows the AdColony interstitial held in a static SaveGameActivity field.
 */
package com.daltavex.jsgame;

final class ShowAdColonyInterstitial  implements Runnable //在這宣告Runnable的實作方法
{
	public void run() //取代原來的run()
	{
		// mAdColonyInters is read when this runs and must be non-null then.
		SaveGameActivity.mAdColonyInters.show();
	}
}
