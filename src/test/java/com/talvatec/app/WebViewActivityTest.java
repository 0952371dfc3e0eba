/*
 * Checks that WebViewActivity loads the valley news page into its WebView during setup.
 */
package com.talvatec.app;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

	@Test
	public void showsTheValleyNewsPage() {
		WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.webview);
		// The shadow reports the last URL passed to the WebView, so this holds without any network
		// access.
		assertEquals("http://www.benasque.com", shadowOf(webView).getLastLoadedUrl());
	}
}
