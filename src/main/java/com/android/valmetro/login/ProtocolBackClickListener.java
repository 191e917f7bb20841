/*
 * Back handler for the protocol web page. It steps back through the WebView history while any
 * exists, and only once none is left does it finish the activity with a left-to-right slide.
 */
package com.android.valmetro.login;

import android.view.View;

import com.android.valmetro.R;

class ProtocolBackClickListener implements View.OnClickListener {

	ProtocolBackClickListener(ProtocolActivity activity) {
		protocolActivity = activity;
	}

	private final ProtocolActivity protocolActivity;

	@Override
	public void onClick(View arg0) {
		if (protocolActivity.webView.canGoBack()) {
			protocolActivity.webView.goBack();
		} else {
			protocolActivity.finish();
			protocolActivity.overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
		}
	}

}
