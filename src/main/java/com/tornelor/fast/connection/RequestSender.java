/*
 * send encodes the parameter pairs once and tries each server in order through post. post makes
 * one HTTP exchange and throws IOException on a connection failure or on any status of 400 or
 * more. That exception moves send on to the next server, and the first success returns at once.
 */
package com.tornelor.fast.connection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class RequestSender {

	/**
	 * Posts the params form-encoded to the first server that answers, and reports its body, or
	 * the last error when none answers, to the listener.
	 */
	public static void send(RequestConfig config, String[] servers) {
		StringBuilder form = new StringBuilder();
		try {
			// Walks the array two at a time. An odd trailing key has no value and is dropped, so
			// {"a","1","b"} encodes as a=1.
			for (int i = 0; i + 1 < config.params.length; i += 2) {
				if (form.length() > 0)
					form.append('&');
				form.append(URLEncoder.encode(config.params[i], "UTF-8")).append('=')
						.append(URLEncoder.encode(config.params[i + 1], "UTF-8"));
			}
		} catch (IOException e) {
		}
		// With an empty servers array the loop never runs, and the listener gets this text as the
		// error.
		String error = "no server";
		for (String server : servers) {
			try {
				byte[] body = post(server, form.toString().getBytes("UTF-8"));
				config.listener.onData(body);
				config.listener.onResponse(new String(body, "UTF-8"), null);
				return;
			} catch (IOException e) {
				error = e.toString();
			}
		}
		config.listener.onResponse(null, error);
	}

	private static byte[] post(String server, byte[] form) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(server).openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(form);
			out.close();
			if (connection.getResponseCode() >= 400)
				throw new IOException("HTTP " + connection.getResponseCode());
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;)
				body.write(buffer, 0, n);
			in.close();
			return body.toByteArray();
		} finally {
			// Runs after a success and after any thrown error alike.
			connection.disconnect();
		}
	}
}
