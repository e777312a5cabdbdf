// Stand-in for the Vungle SDK: init caches every placement it is given, a load fills, a play shows the
// ad to its end; callbacks are posted to the main looper.
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VunglePub {

	private static final VunglePub instance = new VunglePub();
	private final Handler main = new Handler(Looper.getMainLooper());
	private final List<VungleAdEventListener> listeners = new ArrayList<VungleAdEventListener>();
	private final Set<String> placements = new HashSet<String>();
	private final Set<String> playable = new HashSet<String>();
	public boolean paused;

	public static VunglePub getInstance() {
		return instance;
	}

	public void init(Context context, String appId, final String[] placementIds, final VungleInitListener listener) {
		main.post(new Runnable() {
			public void run() {
				placements.addAll(Arrays.asList(placementIds));
				listener.onSuccess();
				for (String placement : placementIds)
					makePlayable(placement);
			}
		});
	}

	private void makePlayable(String placement) {
		if (!placements.contains(placement))
			return;
		playable.add(placement);
		for (VungleAdEventListener listener : new ArrayList<VungleAdEventListener>(listeners))
			listener.onAdAvailabilityUpdate(placement, true);
	}

	public void loadAd(final String placement) {
		main.post(new Runnable() {
			public void run() {
				if (!playable.contains(placement))
					makePlayable(placement);
			}
		});
	}

	public boolean isAdPlayable(String placement) {
		return playable.contains(placement);
	}

	/**
	 * The adConfig is ignored here, and every listener hears a full view with no call-to-action
	 * click; the real SDK reports what the user did.
	 */
	public void playAd(final String placement, Object adConfig) {
		final boolean shown = playable.remove(placement);
		main.post(new Runnable() {
			public void run() {
				for (VungleAdEventListener listener : new ArrayList<VungleAdEventListener>(listeners)) {
					if (!shown) {
						listener.onUnableToPlayAd(placement, "No ad available");
						continue;
					}
					listener.onAdAvailabilityUpdate(placement, false);
					listener.onAdStart(placement);
					listener.onAdEnd(placement, true, false);
				}
			}
		});
	}

	public void clearAndSetEventListeners(VungleAdEventListener... eventListeners) {
		listeners.clear();
		listeners.addAll(Arrays.asList(eventListeners));
	}

	public void clearEventListeners() {
		listeners.clear();
	}

	public void onResume() {
		paused = false;
	}

	public void onPause() {
		paused = true;
	}
}
