/*
 * Holds one request's inputs for RequestSender.send: the form parameters and the listener for the
 * outcome.
 */
package com.tornelor.fast.connection;

import com.tornelor.fast.listener.ResponseListener;

public class RequestConfig {

	// key, value, key, value...
	public String[] params;
	public ResponseListener listener;
}
