package com.android.valmetro.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.zhiliao.tab.MainTabActivity;
import com.valmetro.util.AndroidUtils;

import app.constants.AppConstants;

class WelcomeEnterClickListener implements View.OnClickListener{
	
	final WelcomeActivity activity;
	
	WelcomeEnterClickListener(WelcomeActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// Nothing happens until the banner has loaded and the network check allows it.
		if (!activity.bannerLoaded||!AndroidUtils.checkNetworkAndPrompt(activity)) {
			return;
			
		}
		
		// The button's tag holds the launch mode. Without a non-empty tag, nothing opens and the
		// splash still redirects when its time is up.
		if (v.getTag()!=null) {
			String launchMode = (String) v.getTag();
			if (!TextUtils.isEmpty(launchMode)) {
				activity.redirected = true;
				Intent in = new Intent(activity, MainTabActivity.class);
				in.putExtra(AppConstants.LAUNCH_MODE_KEY, launchMode);
				activity.startActivity(in);
				activity.finish();
			}
		}
	}
}
