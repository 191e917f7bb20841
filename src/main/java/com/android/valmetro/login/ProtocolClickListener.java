/*
 * Opens the service rules page in ProtocolActivity when its view is tapped, with the protocol
 * string as the title.
 */
package com.android.valmetro.login;

import android.view.View;

import com.android.valmetro.R;

class ProtocolClickListener implements View.OnClickListener {
	final RegisterFragment fragment;
	
	ProtocolClickListener(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ProtocolActivity.start(fragment, "http://www.app-server.example/rules.html", fragment.getString(R.string.protocol));
	}
}
