// Stand-in for the AdColony SDK: a filled ad. It expires a while after it was filled and shows once;
// an ad of the rewarded zone rewards when it closes. Callbacks are posted to the main looper.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class AdColonyInterstitial {

	static final long LIFETIME_MS = 30 * 60 * 1000;

	private final String zoneId;
	private final AdColonyInterstitialListener listener;
	private final long expiresAt = SystemClock.uptimeMillis() + LIFETIME_MS;
	private boolean shown;

	AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
		this.zoneId = zoneId;
		this.listener = listener;
	}

	public String getZoneID() {
		return zoneId;
	}

	public boolean isExpired() {
		return SystemClock.uptimeMillis() >= expiresAt;
	}

	/**
	 * Nothing plays and no onOpened comes here, and the reward comes right before onClosed; the
	 * real ad rewards only a completed view.
	 */
	public boolean show() {
		if (shown || isExpired())
			return false;
		shown = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				AdColonyRewardListener rewardListener = AdColony.rewardListener;
				if (zoneId.equals(AdColony.rewardedZone) && rewardListener != null)
					rewardListener.onReward(new AdColonyReward(true));
				listener.onClosed(AdColonyInterstitial.this);
			}
		});
		return true;
	}
}
