// Stand-in for the AppLovin SDK: the rewarded video. A preload fills, both for the video and for the
// SDK's interstitials; a shown video is used up until the next preload. Callbacks are posted to the
// main looper.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;

public class AppLovinIncentivizedInterstitial {

	private final Handler main = new Handler(Looper.getMainLooper());
	private final AppLovinSdk sdk;
	private AppLovinAd ad;

	private AppLovinIncentivizedInterstitial(AppLovinSdk sdk) {
		this.sdk = sdk;
	}

	public static AppLovinIncentivizedInterstitial create(Context context) {
		return new AppLovinIncentivizedInterstitial(AppLovinSdk.getInstance(context));
	}

	public void preload(final AppLovinAdLoadListener listener) {
		main.post(new Runnable() {
			public void run() {
				ad = sdk.receivedAd = new AppLovinAd();
				if (listener != null)
					listener.adReceived(ad);
			}
		});
	}

	public boolean isAdReadyToDisplay() {
		return ad != null;
	}

	/**
	 * The playback listener is ignored here, and the reward is always verified with an empty map;
	 * the real SDK reports playback and validates the reward with its server.
	 */
	public void show(Context context, final AppLovinAdRewardListener rewardListener, Object videoPlaybackListener,
			final AppLovinAdDisplayListener displayListener) {
		final AppLovinAd shown = ad;
		if (shown == null)
			return;
		ad = null;
		main.post(new Runnable() {
			public void run() {
				displayListener.adDisplayed(shown);
				rewardListener.userRewardVerified(shown, new HashMap<String, String>());
				displayListener.adHidden(shown);
			}
		});
	}
}
