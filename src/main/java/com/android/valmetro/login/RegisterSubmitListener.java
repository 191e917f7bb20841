/*
 * Click handler for the register screen's main button. Once checkPassword passes, it disables the
 * button, checks connectivity, and sends a register, password-reset or login request according to
 * the fragment's mode flags. It then shows a loading dialog until RegisterServerEventHandler
 * handles the reply.
 */
package com.android.valmetro.login;

import android.view.View;

import com.android.valmetro.R;
import com.valmetro.util.AndroidUtils;

import api.AccountApi;
import api.RegisterApi;

class RegisterSubmitListener implements View.OnClickListener {

	RegisterSubmitListener(RegisterFragment fragment) {
		this.registerFragment = fragment;
	}

	private final RegisterFragment registerFragment;

	@Override
	public void onClick(View v) {
		registerFragment.hideKeyboardForCurrentFocus();
		// 验证用户填写的信息
		boolean check = registerFragment.checkPassword();
		// A failed check sends nothing and leaves the button enabled.
		if (check) {
			registerFragment.loginButton.setEnabled(false);
			// With no network the button is re-enabled at once, because no reply will come back to
			// re-enable it.
			if (!AndroidUtils.isNetworkAvailable(registerFragment.getApplicationContext())) {
				registerFragment.showTrips(R.string.request_error_network);
				registerFragment.loginButton.setEnabled(true);
			} else {
				// isRegisterMode takes priority over isChangingSecret. With neither flag set the
				// click is a login, which also sends the last stored location as strings.
				if (registerFragment.isRegisterMode) {
					RegisterApi.getInstance();
					registerFragment.loginButton.setEnabled(false);
					RegisterApi.register(registerFragment.phoneEdit.getPhoneNumber(), registerFragment.codeEdit.getText().toString().trim(),
							registerFragment.encryptPassword(registerFragment.pwdEdit.getText().toString().trim()), AndroidUtils.getDeviceUniqueId(registerFragment));
				} else if (registerFragment.isChangingSecret) {
					AccountApi.retrievePwd(registerFragment.phoneEdit.getPhoneNumber(), registerFragment.encryptPassword(registerFragment.pwdEdit.getText().toString().trim()),
							registerFragment.codeEdit.getText().toString().trim());
				} else {
					AccountApi.login(registerFragment.phoneEdit.getPhoneNumber(), registerFragment.encryptPassword(registerFragment.pwdEdit.getText().toString().trim()),
							registerFragment.lastLongitude + "", registerFragment.lastLatitude + "");
				}
				registerFragment.showLoadingDialog("");
				registerFragment.forceHideKeyboard();
			}
		}
	}
}
