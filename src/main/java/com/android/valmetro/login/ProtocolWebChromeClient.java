/*
 * Chrome client that copies each received page title into the protocol activity's header, but only
 * while the static ProtocolActivity.showTitle flag is set.
 */
package com.android.valmetro.login;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProtocolWebChromeClient extends WebChromeClient {

	private final ProtocolActivity protocolActivity;

	ProtocolWebChromeClient(ProtocolActivity activity) {
		super();
		this.protocolActivity = activity;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		if (ProtocolActivity.showTitle) {
			protocolActivity.setHeaderTitle(title);
		}
	}
}
