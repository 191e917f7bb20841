/*
 * Decodes one image with decodeFileScaled using 800 by 800 bounds, compresses it with
 * compressToSize at 100, and appends the bytes with the source path to the activity's
 * selectedPics, which the upload step later reads.
 */
package com.android.valmetro.feed.activity;

import android.graphics.Bitmap;

import com.android.valmetro.feed.support.UploadImageInfo;
import com.valmetro.util.ThumbnailUtils;

class ImageCompressTask implements Runnable {
	final ChannelListActivity activity;
	private final String imagePath;

	ImageCompressTask(ChannelListActivity activity, String path) {
		this.activity = activity;
		this.imagePath = path;
	}

	@Override
	public void run() {
		UploadImageInfo in = new UploadImageInfo();
		in.setImagePath(imagePath);
		Bitmap bitmap = ThumbnailUtils.decodeFileScaled(activity, imagePath,
				800, 800);
		byte[] data = ThumbnailUtils.compressToSize(bitmap, 100);
		in.setData(data);
		activity.selectedPics.add(in);
	}

}
