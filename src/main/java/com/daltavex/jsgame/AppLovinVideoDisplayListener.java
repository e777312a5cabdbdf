/*
 * Reacts to AppLovin rewarded-video display events. Its only job is to request the next video once
 * the current one is hidden, so a new load starts after every view.
 */
package com.daltavex.jsgame;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class AppLovinVideoDisplayListener  implements AppLovinAdDisplayListener //呼叫的函式，宣告自己的變數
{
    final SaveGameActivity activity; //建立一個外部Activity變數
    AppLovinVideoDisplayListener(SaveGameActivity owner) //宣告物件的方法名稱，並輸入一個外部物件
    {
        activity = owner; //外部物件給予一個新的變數接住
    }
    @Override
    public void adDisplayed( final AppLovinAd ad ) //建置函式
    {
    	
    }
    
    @Override
    public void adHidden( final AppLovinAd ad )
    {
    	// Each hidden video triggers loading the next one. Display itself does nothing.
    	activity.loadAppLovinVideo();
    }
}
