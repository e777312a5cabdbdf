/*
 * Gives connection code one static point to rewrite a URI. The value returned is the argument
 * itself, null included.
 */
package com.tornelor.fast.intercept;

public class RedirectTraffic {

	// The app configures no redirect, so every URI opens as given.
	public static String checkConnectionUri(String uri) {
		return uri;
	}
}
