/*
 * Close handler that finishes the protocol activity at once with a left-to-right slide, without
 * stepping back through the WebView history first.
 */
package com.android.valmetro.login;

import android.view.View;

import com.android.valmetro.R;

class ProtocolCloseListener implements View.OnClickListener {

	ProtocolCloseListener(ProtocolActivity activity) {
		protocolActivity = activity;
	}

	private final ProtocolActivity protocolActivity;

	@Override
	public void onClick(View arg0) {
		protocolActivity.finish();
		protocolActivity.overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
	}
}
