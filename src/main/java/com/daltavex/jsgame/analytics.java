/*
 * Application subclass that reads the Adjust app token from a string resource when the process
 * starts. Only if that token exists does it start Adjust in the production environment and
 * register lifecycle callbacks that forward activity resume and pause to Adjust. A resource helper
 * turns a failed lookup into null, and that null is what skips the Adjust setup. A separate
 * synchronized method hands out Google Analytics trackers for a given property id, with
 * advertising-id collection enabled.
 */
package com.daltavex.jsgame;

import android.app.Activity;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.tornelor.fast.Application;

import java.util.HashMap;

public class analytics extends Application {


	// The following line should be changed to include the correct property id.
	private static final String PROPERTY_ID = "UA-00000000-0";
	public static int GENERAL_TRACKER = 0;

	public enum TrackerName {
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER,
	}

	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	/**
	 * Each call creates a fresh tracker from the shared GoogleAnalytics instance and caches
	 * nothing here.
	 */
	synchronized Tracker getTracker(String google) {
		Tracker tracker = GoogleAnalytics.getInstance(this).newTracker(google);
		tracker.enableAdvertisingIdCollection(true);
		return tracker;
	}

	/**
	 * Looks the name up as a string resource of this package. An unknown name gives identifier 0,
	 * and getString then throws a NotFoundException, which is a RuntimeException, so the method
	 * returns null.
	 */
	protected String getRes(String aResName) {
		try {
			return getResources().getString(getResources().getIdentifier(aResName, "string", getPackageName()));
		} // try
		catch (RuntimeException e) {
			return null;
		} // catch
	} // getRes

	@Override
	public void onCreate() {
		super.onCreate();

		// Adjust is only started when the "adjustAppToken" string resource exists.
		String aAppToken = getRes("adjustAppToken");
		if(aAppToken != null) {
			String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;

			AdjustConfig config = new AdjustConfig(this, aAppToken, environment);
			Adjust.onCreate(config);
			registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
		} // if
	} // onCreate






	private static final class AdjustLifecycleCallbacks implements
	ActivityLifecycleCallbacks {
		@Override
		public void onActivityResumed(Activity activity) {
			Adjust.onResume();
		}

		@Override
		public void onActivityPaused(Activity activity) {
			Adjust.onPause();
		}

		@Override
		public void onActivityStopped(Activity activity) {
		}

		@Override
		public void onActivityStarted(Activity activity) {
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity,Bundle outState) 
		{
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
		}

		@Override
		public void onActivityCreated(Activity activity,Bundle savedInstanceState) 
		{
		}
	};
} // analytics
