/*
 * Web page Activity opened by an Intent that carries the URL under EXTRA_URL.
 * ProtocolWebViewClient decides how links inside the page load.
 */
package com.torritor.sy.sdk.plugin.propocol.view;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 在 WebView 中显示 intent 的网址，页面中的链接在同一个 WebView 中打开
 */
public class ProtocolWebActivity extends Activity {
	public static final String EXTRA_URL = "url";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		// Set before loadUrl so that links followed from the first page go through this client.
		webView.setWebViewClient(new ProtocolWebViewClient(this));
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
	}
}
