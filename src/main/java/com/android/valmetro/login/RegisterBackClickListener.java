/*
 * Back button handler that closes the registration screen with the left-right exit animation in
 * place of the default one.
 */
package com.android.valmetro.login;

import android.view.View;

import com.android.valmetro.R;

class RegisterBackClickListener implements View.OnClickListener{
	
	final RegisterPerfectFragment fragment;
	
	RegisterBackClickListener(RegisterPerfectFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.finish();
		//设置Activity退出时的切换动画
		fragment.overridePendingTransition(R.anim.radar_left_right_in,R.anim.radar_left_right_out);
	}
	
	
}
