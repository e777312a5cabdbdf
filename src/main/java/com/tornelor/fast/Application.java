/*
 * Captures getApplicationContext once when the process starts. getContext hands it to static code,
 * and it stays null until onCreate has run.
 */
package com.tornelor.fast;

import android.content.Context;

// Keeps the application context for the utilities of this package.
public class Application extends android.app.Application {

	private static Context context;

	public static Context getContext() {
		return context;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}
}
