package com.android.valmetro.feed.support;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.feed.activity.TopicPublishBrowseImagesActivity;

import feed.ImagePickerAdapter;

import java.util.ArrayList;

/**
 * The picker's preview button: opens the picked images in the browse screen, where they can be
 * unchecked before they are taken.
 */
class FileUtils implements View.OnClickListener {
	final SelectPhotoActivity activity;

	FileUtils(SelectPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, TopicPublishBrowseImagesActivity.class);
		intent.putExtra(TopicPublishBrowseImagesActivity.EXTRA_IMAGES,
				new ArrayList<String>(ImagePickerAdapter.selectedPaths));
		intent.putExtra(TopicPublishBrowseImagesActivity.EXTRA_MAX_IMAGES, activity.maxCount);
		activity.startActivity(intent);
	}
}
