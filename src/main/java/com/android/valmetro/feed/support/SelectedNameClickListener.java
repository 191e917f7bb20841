package com.android.valmetro.feed.support;

import android.view.View;

/**
 * The folder name at the bottom opens the folder list.
 */
class SelectedNameClickListener implements View.OnClickListener {
	final SelectPhotoActivity activity;

	SelectedNameClickListener(SelectPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDirPopup();
	}
}
