package com.talvatec.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the valley's news page in a WebView that fills the screen.
 */
public class WebViewActivity extends Activity {

	public static final String NEWS_URL = "http://www.benasque.com";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_web_view);
		WebView webView = (WebView) findViewById(R.id.webview);
		// Links open inside this WebView instead of the browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(NEWS_URL);
	}
}
