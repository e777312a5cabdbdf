// Stand-in for the AdColony SDK and its ad server: every request of a configured zone fills. The server
// treats as rewarded the zone that the app's setting adcolonyV4VCZoneID names.
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdColony {

	static final Set<String> zones = new HashSet<String>();
	static String rewardedZone;
	static AdColonyRewardListener rewardListener;

	public static boolean configure(Activity activity, String appId, String... zoneIds) {
		if (appId == null)
			return false;
		zones.addAll(Arrays.asList(zoneIds));
		int setting = activity.getResources().getIdentifier("adcolonyV4VCZoneID", "string",
				activity.getPackageName());
		rewardedZone = setting == 0 ? null : activity.getString(setting);
		return true;
	}

	public static boolean setRewardListener(AdColonyRewardListener listener) {
		rewardListener = listener;
		return true;
	}

	public static boolean requestInterstitial(final String zoneId, final AdColonyInterstitialListener listener) {
		if (!zones.contains(zoneId))
			return false;
		// The fill is posted with no network wait here; the real SDK can also report a request as
		// not filled, through a callback this listener lacks.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
			}
		});
		return true;
	}
}
