// Stand-in for the AppLovin SDK: keeps the ad it last received, which interstitials display.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

	private static AppLovinSdk instance;
	public AppLovinAd receivedAd;

	public static synchronized AppLovinSdk getInstance(Context context) {
		if (instance == null)
			instance = new AppLovinSdk();
		return instance;
	}
}
