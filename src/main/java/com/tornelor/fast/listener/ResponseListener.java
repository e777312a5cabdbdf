/*
 * Callbacks for RequestSender. onResponse gets a null response on failure and a null error on
 * success.
 */
package com.tornelor.fast.listener;

public interface ResponseListener {

	void onResponse(String response, String error);

	void onData(byte[] bytes);
}
