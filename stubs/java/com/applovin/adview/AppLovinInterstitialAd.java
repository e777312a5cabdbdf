// Stand-in for the AppLovin SDK: makes interstitial dialogs through the SDK's dialog creator.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.impl.adview.InterstitialAdDialogCreatorImpl;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

	public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Activity activity) {
		return new InterstitialAdDialogCreatorImpl().createInterstitialAdDialog(sdk, activity);
	}
}
