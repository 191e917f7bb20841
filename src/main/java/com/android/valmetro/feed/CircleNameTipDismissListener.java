/*
 * Click handler that closes the activity's tip dialog and stores false under the
 * "is_show_circlename" key through Remember.
 */
package com.android.valmetro.feed;

import android.view.View;

import com.valmetro.util.Remember;

class CircleNameTipDismissListener implements View.OnClickListener {
	 final FindTabActivity activity;
	 CircleNameTipDismissListener(FindTabActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// The dialog may not exist yet, so it is dismissed only when the field is set.
		if(activity.tripDialog!=null)       
			activity.tripDialog.dismiss();
		Remember.put("is_show_circlename", false);
	}
}
