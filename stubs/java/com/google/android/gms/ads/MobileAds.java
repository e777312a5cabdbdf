// Stand-in for Google Mobile Ads: the SDK's entry point.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

	public static String appId;

	/**
	 * Only stores the id here; the real call starts the SDK.
	 */
	public static void initialize(Context context, String applicationId) {
		appId = applicationId;
	}

	public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		return new RewardedVideoAd();
	}
}
