package com.android.valmetro.login;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {

	ReloadClickListener(ProtocolActivity activity) {
		protocolActivity = activity;
	}

	private final ProtocolActivity protocolActivity;

	@Override
	public void onClick(View arg0) {
		// Takes the error view away and reloads whatever page the WebView is showing now.
		protocolActivity.removeErrorView();
		protocolActivity.webView.reload();
	}
}
