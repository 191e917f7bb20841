/*
 * Send-code button handler. If a network is present and checkPhone passes, it requests an SMS code
 * from the password-recovery endpoint when isChangingSecret is set, or from the mobile
 * registration endpoint otherwise, then disables the button and shows a loading dialog.
 */
package com.android.valmetro.login;

import android.view.View;

import com.android.valmetro.R;
import com.valmetro.util.AndroidUtils;

import api.MobileApi;

class CaptchaClickListener implements View.OnClickListener {
	final RegisterFragment fragment;
	
	CaptchaClickListener(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Without a network it only shows the timeout tip and returns before any field is touched.
		if (!AndroidUtils.isNetworkAvailable(fragment)) {
			fragment.showTrips(R.string.server_connect_timeout);
			return;
		}
		
		fragment.phoneEdit.setSelection(fragment.phoneEdit.getText().toString().length());

		if (fragment.checkPhone()) {

						if (fragment.isChangingSecret) {
						     MobileApi.sendMobileCode(fragment.phoneEdit.getPhoneNumber(), "http://server.example/captcha/findPwd");

						} else {
							 MobileApi.sendMobileCode(fragment.phoneEdit.getPhoneNumber(), "http://server.example/captcha/mobile");

						}
						
						fragment.sendCodeButton.setEnabled(false);
		
		    fragment.showLoadingDialog("");
		}
	}


   
}
