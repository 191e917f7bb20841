/*
 * Runnable that moves the user off the welcome screen at most once, guarded by the redirected
 * flag. It tries these targets in order. First comes a Base64 "link" query parameter on the launch
 * URI, then a launch-mode string extra. Next is the profile-completion screen for a logged-in user
 * whose registration is unfinished, then the init screen stacked over the main tabs for a
 * logged-out user when hasNewVersion is set. The main tabs alone come last. Each path sets
 * redirected and finishes the activity before returning.
 */
package com.android.valmetro.login;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import app.constants.AppConstants;

import com.android.valmetro.R;
import com.android.zhiliao.tab.MainTabActivity;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.Remember;

class WelcomeRedirectTask implements Runnable {

	WelcomeRedirectTask(WelcomeActivity activity) {
		welcomeActivity = activity;
	}

	private final WelcomeActivity welcomeActivity;

	private static byte[] decodeLink(String uriString) {
		try {
			return Base64.decode(uriString, Base64.DEFAULT);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public void run() {
		// A repeated run after a redirect does nothing, so screens are never started twice.
		if (!welcomeActivity.redirected) {
			final Intent branchFootIntent = new Intent(welcomeActivity, MainTabActivity.class);
			Uri branchFootUri = welcomeActivity.getIntent().getData();
			if (null != branchFootUri) {
				String uriString = branchFootUri.getQueryParameter("link");
				// Base64.decode throws IllegalArgumentException when the input is malformed, so
				// such a link yields null here and the other launch paths are tried.
				byte[] byteslinks = TextUtils.isEmpty(uriString) ? null : decodeLink(uriString);
				if (byteslinks != null) {
					// The decoded bytes become a string in the platform default charset and are
					// passed on as the launch-mode extra.
					String footActivity = new String(byteslinks);
					branchFootIntent.putExtra(AppConstants.LAUNCH_MODE_KEY, footActivity);
					welcomeActivity.startActivity(branchFootIntent);
					welcomeActivity.redirected = true;
					welcomeActivity.finish();
					return;
				}
			}

			if (welcomeActivity.getIntent().getStringExtra(AppConstants.LAUNCH_MODE_KEY) != null) {
				branchFootIntent.putExtra(AppConstants.LAUNCH_MODE_KEY, welcomeActivity.getIntent().getStringExtra(AppConstants.LAUNCH_MODE_KEY));
				welcomeActivity.startActivity(branchFootIntent);
				welcomeActivity.redirected = true;
				welcomeActivity.finish();
				return;
			}

			Intent intent = new Intent(welcomeActivity, MainTabActivity.class);
			if (UserSession.isLoggedIn() && !UserSession.isRegistrationComplete()) {
				Intent registerIntent = new Intent(welcomeActivity, RegisterPerfectFragment.class);
				welcomeActivity.startActivity(registerIntent);
				welcomeActivity.redirected = true;
				welcomeActivity.finish();
				welcomeActivity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
				return;
			}
			// A logged-out user without a new version falls through to the plain main tabs below.
			if (!UserSession.isLoggedIn()) {
				if (welcomeActivity.hasNewVersion) {
					Remember.put("LASTVERSIONCODE", AndroidUtils.getVersionCode(welcomeActivity));
					Intent initIntent = new Intent(welcomeActivity, InitActivity.class);
					initIntent.putExtra(InitActivity.FROM_EXTRA, false);
					Remember.put("isGuest", true);
					Remember.put("is_show_circlename", true);
					initIntent.putExtra("tabindex", 0);
					// Starting both intents puts InitActivity on top, with the main tabs beneath
					// it on the back stack.
					Intent[] intents = { new Intent(welcomeActivity, MainTabActivity.class), initIntent };
					welcomeActivity.startActivities(intents);
					welcomeActivity.redirected = true;
					welcomeActivity.finish();
					return;
				}
			}
			welcomeActivity.startActivity(intent);
			welcomeActivity.redirected = true;
			welcomeActivity.finish();
			welcomeActivity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
		}
	}
}
