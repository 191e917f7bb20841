/*
 * Hides the keyboard when the building row is clicked, then opens the community picker 200 ms
 * later through OpenCommunityRunnable.
 */
package com.android.valmetro.login;

import android.os.Handler;
import android.view.View;

class BuildingClickListener implements View.OnClickListener {
	
	final RegisterPerfectFragment fragment;
	
	BuildingClickListener(RegisterPerfectFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.forceHideKeyboard();
		new Handler().postDelayed(new OpenCommunityRunnable(this), 200);
	}
}
