/*
 * Reads the device and SIM ids through the stored application context and turns any
 * RuntimeException into a null result.
 */
package com.tornelor.fast.utils;

import android.content.Context;

import com.tornelor.fast.Application;

public class TelephonyManager {

	/**
	 * Called inside each getter's try, so a context that is not yet set also ends in null rather
	 * than a crash.
	 */
	private static android.telephony.TelephonyManager system() {
		return (android.telephony.TelephonyManager) Application.getContext()
				.getSystemService(Context.TELEPHONY_SERVICE);
	}

	// null where the system refuses the id
	public static String getDeviceId() {
		try {
			return system().getDeviceId();
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static String getSimSerialNumber() {
		try {
			return system().getSimSerialNumber();
		} catch (RuntimeException e) {
			return null;
		}
	}
}
