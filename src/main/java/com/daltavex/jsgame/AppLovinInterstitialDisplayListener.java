/*
 * Forwards AppLovin interstitial display events to the script through the owning activity's
 * NativeNotiJSon; the ad object passed in is never read.
 */
package com.daltavex.jsgame;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class AppLovinInterstitialDisplayListener  implements AppLovinAdDisplayListener //呼叫的函式，宣告自己的變數
{
    /**
     * Set once in the constructor; both callbacks report through it.
     */
    final SaveGameActivity activity; //建立一個外部Activity變數
    AppLovinInterstitialDisplayListener(SaveGameActivity owner) //宣告物件的方法名稱，並輸入一個外部物件
    {
        activity = owner; //外部物件給予一個新的變數接住
    }
    
    @Override
    public void adDisplayed( final AppLovinAd ad ) //建置函式
    {
    	// Display and hide are forwarded to script as IAD_DISPLAYED and IAD_CLOSED, tagged
    	// applovin.
    	activity.NativeNotiJSon("IAD_DISPLAYED", "applovin");
    }
    
    @Override
    public void adHidden( final AppLovinAd ad )
    {
    	activity.NativeNotiJSon("IAD_CLOSED", "applovin");
    }
}
