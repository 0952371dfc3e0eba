/*
 * Exercises ConnectionManager's HTTP calls against a local JDK HttpServer that echoes each
 * request's method, content type, X-Test header and body. It checks plain GET, streamed GET, raw
 * POST, form POST, and a POST whose HTML answer comes back as text, along with how each call
 * reports a 404.
 */
package com.talvatec.ctv.net;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpResponseException;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ConnectionManagerTest {

	/** Answers with what it received: method, content type, X-Test header and body; /html wraps it in markup; /missing is 404. */
	private static HttpServer echoServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back through getAddress when the
		// base URL is built.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 4);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws java.io.IOException {
				String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				String path = exchange.getRequestURI().getPath();
				// For /html the body is wrapped in a bold tag followed by two entities; every
				// other path answers with the four echoed fields joined by "|", where an absent
				// header prints as null.
				String reply = path.equals("/html") ? "<b>" + body + "</b> &amp; m&aacute;s"
						: exchange.getRequestMethod() + "|" + exchange.getRequestHeaders().getFirst("Content-Type") + "|"
								+ exchange.getRequestHeaders().getFirst("X-Test") + "|" + body;
				byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
				// /missing gets a 404 but still a body, so callers must judge by the status and
				// not by an empty answer.
				exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, bytes.length);
				exchange.getResponseBody().write(bytes);
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	@Test
	public void callsAgainstALocalServer() throws Exception {
		HttpServer server = echoServer();
		String base = "http://localhost:" + server.getAddress().getPort();
		ConnectionManager connection = new ConnectionManager();
		try {
			// A GET sends no content type, no X-Test header and no body.
			assertEquals("GET|null|null|", connection.performURLConnection(base + "/text"));
			InputStream stream = connection.performOpenHttpConnection(base + "/stream");
			assertEquals("GET|null|null|", connection.retrieveStringFromStream(stream));
			// On a 404, performOpenHttpConnection returns null, while performURLConnection throws
			// an IOException naming the status and the URL.
			assertNull(connection.performOpenHttpConnection(base + "/missing"));
			try {
				connection.performURLConnection(base + "/missing");
				fail("a 404 must throw");
			} catch (java.io.IOException expected) {
				assertEquals("HTTP 404 for " + base + "/missing", expected.getMessage());
			}
			// "<a>ñ</a>" comes back unchanged, so the POST body is sent and read back as UTF-8
			// with the given content type and header.
			assertEquals("POST|text/xml|yes|<a>ñ</a>", connection.performHttpPostConnection(base + "/post", "<a>ñ</a>", "text/xml", "X-Test", "yes", 5000));

			ArrayList<BasicNameValuePair> form = new ArrayList<BasicNameValuePair>();
			form.add(new BasicNameValuePair("nombre", "José"));
			// The form is URL-encoded as UTF-8: é becomes the two bytes C3 A9, written as %C3%A9.
			assertEquals("POST|application/x-www-form-urlencoded; charset=UTF-8|null|nombre=Jos%C3%A9", connection.performDefaultHttpConnection(base + "/form", form));
			try {
				connection.performDefaultHttpConnection(base + "/missing", form);
				fail("a 404 must throw");
			} catch (HttpResponseException expected) {
				// performDefaultHttpConnection reports a 404 as an HttpResponseException carrying
				// the status code.
				assertEquals(404, expected.getStatusCode());
			}
			List<NameValuePair> entities = new ArrayList<NameValuePair>();
			entities.add(new BasicNameValuePair("q", "1"));
			// The answer "<b>q=1</b> &amp; m&aacute;s" comes back as "q=1 & más", with tags
			// dropped and entities decoded.
			assertEquals("q=1 & más", connection.performHttpConnectionWithEntities(base + "/html", entities));
			assertEquals("partidas", connection.retrieveStringFromStream(new ByteArrayInputStream("partidas".getBytes(StandardCharsets.US_ASCII))));
		} finally {
			// Stopped in finally, so the port is released even when an assertion fails.
			server.stop(0);
		}
	}
}
