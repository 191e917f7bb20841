package com.android.valmetro.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.zhiliao.tab.MainTabActivity;

import app.constants.AppConstants;

class WelcomeEnterClickListener implements View.OnClickListener{
	
	final WelcomeActivity activity;
	
	WelcomeEnterClickListener(WelcomeActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// Nothing happens until entering is enabled and the network check allows it.
		if (!activity.enterEnabled||!NetworkDialogNeutralListener.canEnter()) {
			return;
			
		}
		activity.hasEntered = true;
		
		// The button's tag holds the launch mode. Without a non-empty tag, nothing opens, even
		// though hasEntered is already set.
		if (v.getTag()!=null) {
			String launchMode = (String) v.getTag();
			if (!TextUtils.isEmpty(launchMode)) {
				Intent in = new Intent(activity, MainTabActivity.class);
				in.putExtra(AppConstants.LAUNCH_MODE_KEY, launchMode);
				activity.startActivity(in);
				activity.finish();
			}
		}
	}
}
