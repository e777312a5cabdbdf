// Stand-in for Google Analytics: makes the trackers, which keep their hits instead of sending them.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalytics {

	private static GoogleAnalytics instance;
	public final List<Tracker> trackers = new ArrayList<Tracker>();
	public Activity startedActivity;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null)
			instance = new GoogleAnalytics();
		return instance;
	}

	public synchronized Tracker newTracker(String trackingId) {
		Tracker tracker = new Tracker(trackingId);
		trackers.add(tracker);
		return tracker;
	}

	/**
	 * Only remembers the activity; the real one reports it to trackers that track activities.
	 */
	public void reportActivityStart(Activity activity) {
		startedActivity = activity;
	}

	public void reportActivityStop(Activity activity) {
		if (startedActivity == activity)
			startedActivity = null;
	}
}
