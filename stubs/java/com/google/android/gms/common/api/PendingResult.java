// Stand-in for Google Play services: a call's result; the stand-in service answers at once.
package com.google.android.gms.common.api;

public class PendingResult<R> {

	private final R result;

	public PendingResult(R result) {
		this.result = result;
	}

	public R await() {
		return result;
	}
}
