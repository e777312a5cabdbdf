// Stand-in for the AppLovin SDK: builds interstitial dialogs.
package com.applovin.impl.adview;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinSdk;

public class InterstitialAdDialogCreatorImpl {

	public AppLovinInterstitialAdDialog createInterstitialAdDialog(AppLovinSdk sdk, Activity activity) {
		return new AppLovinInterstitialAdDialog(sdk);
	}
}
