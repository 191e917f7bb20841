package com.android.valmetro.login;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {

	ReloadClickListener(ProtocolActivity activity) {
		protocolActivity = activity;
	}

	private final ProtocolActivity protocolActivity;

	@Override
	public void onClick(View arg0) {
		// Reloads whatever page the WebView is showing now.
		protocolActivity.webView.reload();
	}
}
