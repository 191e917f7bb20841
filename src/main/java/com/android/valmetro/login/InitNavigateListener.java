package com.android.valmetro.login;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;
import com.android.zhiliao.tab.MainTabActivity;

class InitNavigateListener implements View.OnClickListener {

	InitNavigateListener(InitActivity activity) {
		this.initActivity = activity;
	}

	private final InitActivity initActivity;

	@Override
	public void onClick(View arg0) {
		// Clearing sessionKey drops any target queued to open after login.
		ZLApplication.sessionKey = "";
		Intent intent = new Intent(initActivity, MainTabActivity.class);
		// A tabIndex of -1 opens the tabs at 0 and keeps this screen. A tab (0 and up) just closes
		// it, back to the screen that asked for the login; -2 forwards -2.
		if (InitActivity.tabIndex == -1) {
			intent.putExtra("tabIndex", 0);
			initActivity.startActivity(intent);
		} else if (InitActivity.tabIndex >= 0) {
			initActivity.finish();
			initActivity.overridePendingTransition(0, R.anim.slide_out_bottom);
		} else if (InitActivity.tabIndex == -2) {
			intent.putExtra("tabIndex", -2);
			initActivity.startActivity(intent);
			initActivity.finish();
			initActivity.overridePendingTransition(0, R.anim.slide_out_bottom);
		}
	}
}
