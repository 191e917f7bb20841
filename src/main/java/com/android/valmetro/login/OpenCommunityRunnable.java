/*
 * Opens SelectCommunityActivity for a result with request code 0x101 and isFromChangeCommu set to
 * false, sliding it in from the bottom.
 */
package com.android.valmetro.login;

import android.content.Intent;

import com.android.valmetro.R;

class OpenCommunityRunnable implements Runnable {
	
	final BuildingClickListener clickListener;
	
	OpenCommunityRunnable(BuildingClickListener clickListener){
		this.clickListener=clickListener;
	}

	@Override
	public void run() {
		Intent intent = new Intent(clickListener.fragment, SelectCommunityActivity.class);
		intent.putExtra("isFromChangeCommu", false);
		clickListener.fragment.startActivityForResult(intent, 0x101);
		clickListener.fragment.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
	}

}
