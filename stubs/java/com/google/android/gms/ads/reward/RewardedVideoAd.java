// Stand-in for Google Mobile Ads: the rewarded video. A load fills; a show opens, plays, rewards and
// closes; callbacks are posted to the main looper.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

	private final Handler main = new Handler(Looper.getMainLooper());
	private RewardedVideoAdListener listener;
	private boolean loaded;
	public String adUnitId;
	public boolean paused;

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	public void loadAd(String adUnitId, AdRequest request) {
		this.adUnitId = adUnitId;
		main.post(new Runnable() {
			public void run() {
				loaded = true;
				if (listener != null)
					listener.onRewardedVideoAdLoaded();
			}
		});
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		main.post(new Runnable() {
			public void run() {
				listener.onRewardedVideoAdOpened();
				listener.onRewardedVideoStarted();
				listener.onRewardedVideoCompleted();
				// The reward has no type or amount and comes on every show here; the real ad
				// rewards only a completed view.
				listener.onRewarded(new RewardItem() {
				});
				listener.onRewardedVideoAdClosed();
			}
		});
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void destroy() {
		listener = null;
	}
}
