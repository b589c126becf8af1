/*
 * Stand-in for Google Play services' PendingResult, which no package registry serves: the result
 * is computed when the call is made, so await hands it back at once.
 */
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
