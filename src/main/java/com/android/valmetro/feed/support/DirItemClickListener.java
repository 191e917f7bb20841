package com.android.valmetro.feed.support;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A folder picked in the folder list: the grid shows that folder's images (names reversed, as
 * at the start), the folder is marked and the list closes.
 */
class DirItemClickListener implements AdapterView.OnItemClickListener {
	final SelectPhotoActivity activity;

	DirItemClickListener(SelectPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ImageRef dir = activity.dirInfos.get(position);
		activity.largestDir = new File(dir.getDirPath());
		String[] names = activity.largestDir.list(new ImageFileFilter(activity));
		List<String> images = new ArrayList<String>(names == null ? new ArrayList<String>() : Arrays.asList(names));
		Collections.reverse(images);
		activity.imageNames = images;
		for (ImageRef ref : activity.dirInfos) {
			ref.setSelected(ref == dir);
		}
		if (activity.imageAdapter != null) {
			activity.imageAdapter.updatePaths(images, dir.getDirPath());
		}
		activity.selectedNameText.setText(dir.getDirName());
		activity.dirAdapter.notifyDataSetChanged();
		activity.dirPopup.dismiss();
	}
}
