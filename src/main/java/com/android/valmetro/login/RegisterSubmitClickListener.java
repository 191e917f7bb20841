/*
 * Submit handler shared by register, password reset and login. Once checkPassword passes and a
 * network is present, it shows a loading dialog and sends the phone number and the password passed
 * through encryptPassword. It calls register when isRegisterMode is set, retrievePwd when
 * isChangingSecret is set, and login otherwise.
 */
package com.android.valmetro.login;

import android.view.View;

import com.android.valmetro.R;
import com.valmetro.util.AndroidUtils;

import api.AccountApi;
import api.RegisterApi;

class RegisterSubmitClickListener implements View.OnClickListener {
	final RegisterFragment fragment;
	
	RegisterSubmitClickListener(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View view) {

		 if(fragment.checkPassword()){ 

		// This check runs after the password check, so an invalid password is reported even when
		// offline.
		if (!AndroidUtils.isNetworkAvailable(fragment.getApplicationContext())) {
			 fragment.showTrips(R.string.request_error_network);
			return;
		}

		if (fragment.isRegisterMode) {
		 fragment.showLoadingDialog("");	
			RegisterApi.getInstance();  
			 // Only register mode disables the submit button, which stops a second tap while that
			 // request runs.
			 fragment.loginButton.setEnabled(false);
		 RegisterApi.register(fragment.phoneEdit.getPhoneNumber(), fragment.codeEdit.getText().toString()
		 .trim(), fragment.encryptPassword(fragment.pwdEdit.getText().toString().trim()), AndroidUtils
		 .getDeviceUniqueId(fragment));

		} else {
			if (fragment.isChangingSecret) {
			     fragment.showLoadingDialog("");
					AccountApi.retrievePwd(fragment.phoneEdit.getPhoneNumber(),
							fragment.encryptPassword(fragment.pwdEdit.getText().toString().trim()), fragment.codeEdit
									.getText().toString().trim());

				
			} else {
				// 登录
				fragment. hideKeyboardForCurrentFocus();
  		     fragment. showLoadingDialog("");
				// Only login also sends the last known longitude and latitude, turned into strings
				// by concatenation with "".
				AccountApi.login(fragment.phoneEdit.getPhoneNumber(), fragment.encryptPassword(fragment.pwdEdit
						.getText().toString().trim()),fragment.lastLongitude+"", fragment.lastLatitude+"");

			}
		}
  		  }

	}

}
