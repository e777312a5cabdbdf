// Stand-in for Google Play services: the client connection that GameHelper opens and closes.
package com.google.android.gms.common.api;

public class GoogleApiClient {

	private boolean connected;
	private boolean connecting;

	/**
	 * Only marks connecting here; the real client connects by itself and calls back, but here
	 * onConnected must be called.
	 */
	public void connect() {
		connecting = true;
	}

	// the stand-in service accepts every connection
	public void onConnected() {
		connecting = false;
		connected = true;
	}

	public void disconnect() {
		connecting = false;
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}

	public boolean isConnecting() {
		return connecting;
	}
}
