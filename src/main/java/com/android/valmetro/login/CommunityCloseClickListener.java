/*
 * Closes the community picker without setting a result, using the top-in, bottom-out slide
 * animation.
 */
package com.android.valmetro.login;

import android.view.View;

import com.android.valmetro.R;

class CommunityCloseClickListener implements View.OnClickListener {
	
	final SelectCommunityActivity activity;
	
	CommunityCloseClickListener(SelectCommunityActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		
		activity.finish();
		// Called right after finish() so that it replaces the default exit transition.
		activity.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
	}

}
