// Stand-in for the AppLovin SDK: an interstitial; a show displays the SDK's received ad, then hides it,
// posted to the main looper.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAdDialog {

	private final AppLovinSdk sdk;
	private AppLovinAdDisplayListener displayListener;

	public AppLovinInterstitialAdDialog(AppLovinSdk sdk) {
		this.sdk = sdk;
	}

	public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
		displayListener = listener;
	}

	public boolean isAdReadyToDisplay() {
		return sdk.receivedAd != null;
	}

	public void show() {
		show(null);
	}

	/**
	 * Ignores the placement, needs a display listener and never uses up the received ad here; a
	 * real interstitial must load again after a show.
	 */
	public void show(String placement) {
		final com.applovin.sdk.AppLovinAd ad = sdk.receivedAd;
		if (ad == null || displayListener == null)
			return;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				displayListener.adDisplayed(ad);
				displayListener.adHidden(ad);
			}
		});
	}
}
