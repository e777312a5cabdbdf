/*
 * Turns a successful AppLovin ad load into readiness messages for the script, sent through the
 * owning activity.
 */
package com.daltavex.jsgame;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class AppLovinVideoLoadListener  implements AppLovinAdLoadListener
{
    final SaveGameActivity activity; //建立一個外部Activity變數
    AppLovinVideoLoadListener(SaveGameActivity owner) //宣告物件的方法名稱，並輸入一個外部物件
    {
        activity = owner; //外部物件給予一個新的變數接住
    }
    
	@Override
	public void adReceived(AppLovinAd ad) 
	{
		// One load reports both video and interstitial readiness. A failed load sends no event.
		activity.NativeNotiJSon("VAD_LOADED", "applovin");
		activity.NativeNotiJSon("IAD_LOADED", "applovin");
	}

	/**
	 * errorCode is ignored, so the script learns of a failed load only by never getting the loaded
	 * messages.
	 */
	@Override
	public void failedToReceiveAd(int errorCode) {
	}

}
