/*
 * Tests RequestSender.send over real loopback HTTP; send takes a RequestConfig, whose params
 * alternate names and values, and a list of server URLs, and it reports through the config's
 * listener, which these tests store in response and error. The first test puts a port with no
 * listener ahead of a live server that echoes the body, so send must fall through to the second
 * URL; the second test gives only the dead port and expects an error. The assertions follow send
 * at once, so they rely on send calling the listener before it returns.
 */
package com.tornelor.fast.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import com.tornelor.fast.listener.ResponseListener;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

public class RequestSenderTest {

	String response;
	String error;

	RequestConfig config(String... params) {
		RequestConfig config = new RequestConfig();
		config.params = params;
		config.listener = new ResponseListener() {
			public void onResponse(String r, String e) {
				response = r;
				error = e;
			}

			public void onData(byte[] bytes) {
			}
		};
		return config;
	}

	static String closedServer() throws Exception {
		ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
		int port = socket.getLocalPort();
		socket.close();
		return "http://127.0.0.1:" + port + "/collect";
	}

	@Test
	public void postsTheFormToTheFirstServerThatAnswers() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/collect", exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			in.transferTo(body);
			byte[] echo = ("got " + body.toString("UTF-8")).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, echo.length);
			exchange.getResponseBody().write(echo);
			exchange.close();
		});
		server.start();
		try {
			String live = "http://127.0.0.1:" + server.getAddress().getPort() + "/collect";
			RequestSender.send(config("t", "pageview", "dp", "/a b&c"), new String[] { closedServer(), live });
			// Form encoding turns / into %2F, the space into + and & into %26, so the value stays
			// one pair.
			assertEquals("got t=pageview&dp=%2Fa+b%26c", response);
			assertNull(error);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void reportsTheErrorWhenNoServerAnswers() throws Exception {
		RequestSender.send(config("t", "pageview"), new String[] { closedServer() });
		assertNull(response);
		assertNotNull(error);
	}
}
