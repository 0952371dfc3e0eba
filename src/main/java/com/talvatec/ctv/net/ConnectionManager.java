/*
 * Wraps the app's HTTP calls: plain GETs go through HttpURLConnection and POSTs go through the
 * Apache DefaultHttpClient. Each returns the reply body as a string, except
 * performOpenHttpConnection, which returns an open stream. Each call builds its own connection or
 * client, so no state is shared between calls or instances. A stream from
 * performOpenHttpConnection is meant to become text through retrieveStringFromStream, which reads
 * to the end and closes it. The two stream readers decode bytes with the platform default charset,
 * while the POST helpers leave decoding to HttpClient.
 */
package com.talvatec.ctv.net;

import android.text.Html;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EntityUtils;

public class ConnectionManager {

	/**
	 * GETs the URL and returns the whole body as a string. The body stream is opened only when the
	 * response code is 200; any other status throws an IOException that names it.
	 */
	public String performURLConnection(String _url) throws MalformedURLException, IOException {
		URL url = new URL(_url);
		InputStream inputStream = null;
		URLConnection conn = url.openConnection();

		// The cast requires an http or https URL.
		HttpURLConnection httpConn = (HttpURLConnection) conn;
		httpConn.setRequestMethod("GET");
		// Only the connect phase is bounded, at 30 s; no read timeout is set here.
		httpConn.setConnectTimeout(30000);

		httpConn.connect();

		if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK)
			inputStream = httpConn.getInputStream();
		else
			throw new IOException("HTTP " + httpConn.getResponseCode() + " for " + _url);

		// Bytes are collected in 2048-byte chunks into a buffer that grows as needed, so a body of
		// any length is read whole before decoding.
		ByteArrayBuffer byteBuff = new ByteArrayBuffer(2048);
		int bytesRead;
		byte[] buf = new byte[2048];
		try {
			while ((bytesRead = inputStream.read(buf)) != -1)
				byteBuff.append(buf, 0, bytesRead);
		} finally {
			// Runs even when a read fails, so once a 200 has arrived the stream and connection are
			// released on every path.
			inputStream.close();
			httpConn.disconnect();
		}

		// Decodes with the platform default charset.
		String reply = new String(byteBuff.toByteArray());
		return reply;
	}

	/**
	 * Returns the open body stream for a 200 reply, or null for any other status or for any
	 * exception raised while connecting. The caller owns a non-null stream and must close it, as
	 * retrieveStringFromStream does.
	 */
	public InputStream performOpenHttpConnection(String _url) throws IOException {
		InputStream inputStream = null;
		// A malformed URL still throws here, because this line is outside the try.
		URL url = new URL(_url);
		URLConnection conn = url.openConnection();
		try {
			HttpURLConnection httpConn = (HttpURLConnection) conn;
			httpConn.setRequestMethod("GET");
			// The connect timeout is 300000 ms, five minutes, ten times the one in
			// performURLConnection.
			httpConn.setConnectTimeout(300000);
			httpConn.connect();
			if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK)
				inputStream = httpConn.getInputStream();
		} catch (Exception ex) {
		}

		return inputStream;
	}

	/**
	 * POSTs the string as a UTF-8 body with the given content type and one extra header. It
	 * returns the reply body whatever the status code, since the response is read without checking
	 * it. The same _timeout, in milliseconds, bounds both connecting and waiting for data.
	 */
	public String performHttpPostConnection(String _url, String _requestToSend, String _contentType, String _nameHeader,
			String _valueHeader, int _timeout) throws ClientProtocolException, IOException {

		HttpPost httppost = new HttpPost(_url);

		// Add the post body
		StringEntity se = new StringEntity(_requestToSend, HTTP.UTF_8);
		se.setContentType(_contentType);

		httppost.setHeader(_nameHeader, _valueHeader);
		httppost.setEntity(se);

		HttpParams httpParameters = new BasicHttpParams();
		// Set the timeout in milliseconds until a connection is established.
		int timeoutConnection = _timeout;
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
		// Set the default socket timeout (SO_TIMEOUT)
		// in milliseconds which is the timeout for waiting for data.
		int timeoutSocket = _timeout;
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

		HttpClient httpclient = new DefaultHttpClient(httpParameters);
		HttpResponse httpResponse = httpclient.execute(httppost);
		HttpEntity resEntity = httpResponse.getEntity();
		String response = EntityUtils.toString(resEntity);

		return response;
	}

	/**
	 * Sends the pairs as a UTF-8 form body; BasicResponseHandler returns the body for statuses
	 * below 300 and throws HttpResponseException otherwise.
	 */
	public String performDefaultHttpConnection(String _url, ArrayList<BasicNameValuePair> _entitiesToSend)
			throws ClientProtocolException, IOException {
		Thread.dumpStack();
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(_url);
		httppost.setEntity(new UrlEncodedFormEntity(_entitiesToSend, HTTP.UTF_8));
		BasicResponseHandler basicResponseHandler = new BasicResponseHandler();
		String reply = httpclient.execute(httppost, basicResponseHandler);
		return reply;
	}

	
	public String performHttpConnectionWithEntities(String _url, List<NameValuePair> listEntities)
			throws ClientProtocolException, IOException {
		Thread.dumpStack();
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(_url);
		// No charset is passed, so the form is encoded with the entity's default charset, unlike
		// the UTF-8 form in performDefaultHttpConnection.
		httppost.setEntity(new UrlEncodedFormEntity(listEntities));
		BasicResponseHandler basicResponseHandler = new BasicResponseHandler();
		// Html.fromHtml strips tags and decodes entities, so callers get plain text rather than
		// the raw markup.
		String response = Html.fromHtml(httpclient.execute(httppost, basicResponseHandler)).toString();
		return response;
	}
	
	/**
	 * Reads the stream to its end and closes it even when a read fails; the bytes are decoded with
	 * the platform default charset.
	 */
	public String retrieveStringFromStream(InputStream is) throws IOException {
		ByteArrayBuffer byteBuff = new ByteArrayBuffer(2048);
		int bytesRead;
		byte[] buf = new byte[2048];
		try {
			while ((bytesRead = is.read(buf)) != -1)
				byteBuff.append(buf, 0, bytesRead);
		} finally {
			is.close();
		}

		String reply = new String(byteBuff.toByteArray());
		return reply;

	}
}
