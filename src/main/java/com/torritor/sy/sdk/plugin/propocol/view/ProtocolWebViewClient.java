/*
 * A WebView client for the protocol activity that logs each link the page navigates to and opens
 * it in the same WebView.
 */
package com.torritor.sy.sdk.plugin.propocol.view;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProtocolWebViewClient extends WebViewClient {

	private final ProtocolWebActivity activity;

	ProtocolWebViewClient(ProtocolWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Log.w("sy-ProtocolWebActivity", "wxProtocolPrivate: \n" + url);
		// Loading the URL here and returning true keeps every navigation inside this WebView
		// instead of handing it to the default handling.
		view.loadUrl(url);
		return true;
	}
}
