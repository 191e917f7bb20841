/*
 * Ends photo picking by copying the picker adapter's static selection into the result intent,
 * returning RESULT_OK to the caller and finishing the picker.
 */
package com.android.valmetro.feed.support;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import feed.ImagePickerAdapter;

import java.util.ArrayList;

/**
 * Done: hands the picked paths back to the publish screen (REQUEST_CODE_TYPE 2) and closes.
 */
class DoneClickListener implements View.OnClickListener {
	final SelectPhotoActivity activity;

	DoneClickListener(SelectPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("REQUEST_CODE_TYPE", 2);
		// The shared static selection is copied into a new list, so the result does not hold the
		// adapter's own list.
		intent.putExtra(SelectPhotoActivity.SELECTED_IMAGES,
				new ArrayList<String>(ImagePickerAdapter.selectedPaths));
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
}
