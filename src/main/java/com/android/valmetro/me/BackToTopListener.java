/*
 * Click handler that jumps the activity's list back to its first row, the profile header.
 */
package com.android.valmetro.me;

import android.view.View;

class BackToTopListener implements View.OnClickListener {
	final MyTabActivity activity;
	BackToTopListener(MyTabActivity fragment) {
		this.activity = fragment;
	}

	@Override
	public void onClick(View v) {
		if (activity.	listView.getCount() >= 0) {
			activity.	listView.setSelection(0);
		}
	}
}
