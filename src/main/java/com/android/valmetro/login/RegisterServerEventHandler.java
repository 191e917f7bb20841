/*
 * Event subscriber that turns server replies for the register screen into UI steps, matching each
 * reply to a request URL tag while ignoring case. A code of 0 moves the flow on. Registration
 * opens the profile-completion screen, a sent captcha starts codeTimer, login posts a
 * "loginmessage" event and opens the main tabs, and a password reset reopens the screen in login
 * mode. Any other code re-enables the button that sent the request and shows the server's message.
 * Transport errors arrive through the ErrorMessageDataEvent overload.
 */
package com.android.valmetro.login;

import android.content.Intent;
import android.text.TextUtils;

import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.event.EventSubscriber;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.zhiliao.tab.MainTabActivity;
import com.valmetro.util.AppActionUtils;

class RegisterServerEventHandler extends EventSubscriber {

	RegisterServerEventHandler(RegisterFragment fragment) {
		super();
		this.registerFragment = fragment;
	}

	private final RegisterFragment registerFragment;

	public void onEvent(ServerHandlerMessage result) {
		String requestTag = result.getName();
		// 注册
		if ("http://core.example/reg".equalsIgnoreCase(requestTag)) {
			// Any nonzero code keeps the user on the form with the register button usable again.
			if (result.code == 0) {
				registerFragment.startActivity(new Intent(registerFragment, RegisterPerfectFragment.class));
				registerFragment.finish();
				registerFragment.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
			} else {
				registerFragment.loginButton.setEnabled(true);
				registerFragment.hideKeyboardForCurrentFocus();
				registerFragment.showTrip(result.errorMessage);
			}
			registerFragment.dismissLoadingDialog();
		}

		else if ("http://server.example/captcha/mobile".equalsIgnoreCase(requestTag)) {
			if (result.code == 0) {
				// On success the countdown starts, and sendCodeButton is re-enabled here only on
				// failure.
				registerFragment.codeTimer.start();
			} else {
				registerFragment.showTrip(result.errorMessage);
				registerFragment.sendCodeButton.setEnabled(true);
			}
			registerFragment.dismissLoadingDialog();
		}

		// 登录
		else if ("http://core.service.example/login".equalsIgnoreCase(requestTag)) {
			registerFragment.dismissLoadingDialog();
			if (result.code == 0) {
				AppActionUtils.pushForAllAliases(true);
				registerFragment.forceHideKeyboard();
				// A nonempty sessionKey is passed to buildIntent. If that returns an Intent, it is
				// stacked above the main tabs and the key is cleared; a null Intent opens the tabs
				// alone and keeps the key.
				String sessionKey = ZLApplication.sessionKey;

				ServerHandlerMessage eventMsg = new ServerHandlerMessage();
				eventMsg.setName("loginmessage");
				EventBus.getBus().post(eventMsg);

				if (!TextUtils.isEmpty(sessionKey)) {
					Intent toObijectActivity = ZLApplication.buildIntent(sessionKey);
					if (toObijectActivity != null) {
						Intent[] intents = { new Intent(registerFragment, MainTabActivity.class), toObijectActivity };
						registerFragment.startActivities(intents);
						ZLApplication.sessionKey = "";
					} else {
						registerFragment.startActivity(new Intent(registerFragment, MainTabActivity.class));
					}
				} else {
					Intent intentSuncest = new Intent(registerFragment, MainTabActivity.class);
					// A tabIndex of -1 adds no extra. Any other value, for example 2, is forwarded
					// to the tabs as tabIndex.
					if (registerFragment.tabIndex != -1) {
						intentSuncest.putExtra("tabIndex", registerFragment.tabIndex);
					}
					registerFragment.startActivity(intentSuncest);
				}
				registerFragment.finish();
				registerFragment.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
			} else {
				registerFragment.loginButton.setEnabled(true);
				registerFragment.showTrip(result.errorMessage);
			}
		}

		else if ("http://server.example/captcha/findPwd".equalsIgnoreCase(requestTag)) {
			if (result.code == 0) {
				registerFragment.codeTimer.start();
			} else {
				registerFragment.sendCodeButton.setEnabled(true);
				registerFragment.showTrip(result.errorMessage);
			}
			registerFragment.dismissLoadingDialog();
		}

		else if ("http://core.service.example/user/retrievePwd".equalsIgnoreCase(requestTag)) {
			registerFragment.dismissLoadingDialog();
			if (result.code == 0) {
				// After a reset, the screen is reopened in login mode with
				// FLAG_ACTIVITY_CLEAR_TOP, and the reply's data2 is passed under phoneExtraKey.
				registerFragment.showTrips(R.string.change_secret_seccess);
				Intent intent = new Intent(registerFragment, RegisterFragment.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("isFrom", "isFromLogin");
				intent.putExtra(registerFragment.phoneExtraKey, result.data2);
				registerFragment.startActivity(intent);
				registerFragment.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
			} else {
				registerFragment.showTrip(result.errorMessage);
				registerFragment.loginButton.setEnabled(true);
			}
		}
		// Every event, including one whose tag matches no branch, ends with the loading dialog
		// dismissed.
		registerFragment.dismissLoadingDialog();
	}

	/**
	 * For a failed request, the button tied to the failed tag is re-enabled before the error
	 * message shows. The captcha tags restore sendCodeButton, and the register, login and reset
	 * tags restore loginButton.
	 */
	public void onEvent(ErrorMessageDataEvent result) {
		registerFragment.dismissLoadingDialog();
		if ("http://server.example/captcha/mobile".equalsIgnoreCase(result.dataTag)
				|| "http://server.example/captcha/findPwd".equalsIgnoreCase(result.dataTag)) {
			registerFragment.sendCodeButton.setEnabled(true);
		}
		if ("http://core.example/reg".equalsIgnoreCase(result.dataTag)) {
			registerFragment.loginButton.setEnabled(true);
		}
		if ("http://core.service.example/login".equalsIgnoreCase(result.dataTag)) {
			registerFragment.loginButton.setEnabled(true);
		}
		if ("http://core.service.example/user/retrievePwd".equalsIgnoreCase(result.dataTag)) {
			registerFragment.loginButton.setEnabled(true);
		}
		registerFragment.showTrip(result.message);
		registerFragment.dismissLoadingDialog();
	}
}
