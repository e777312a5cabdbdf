// Stand-in for Google Play services: a call's status code (0 is success).
package com.google.android.gms.common.api;

public class Status {

	private final int code;

	public Status(int code) {
		this.code = code;
	}

	public boolean isSuccess() {
		return code <= 0;
	}

	public int getStatusCode() {
		return code;
	}
}
