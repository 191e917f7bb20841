/*
 * Records each image's uploaded key under the task's file path when its progress reaches 1.0. Once
 * the map holds as many entries as there are loaded images, it posts the reply with those keys.
 */
package com.android.valmetro.vote;

import android.text.TextUtils;

import com.android.valmetro.feed.support.UploadImageInfo;
import com.qiniu.android.storage.UpProgressHandler;

import api.PostApi;

import java.util.ArrayList;
import java.util.List;

class UploadProgressListener implements UpProgressHandler {
	final PublishVoteActivity.UploadImageTask callbacks;

	UploadProgressListener(PublishVoteActivity.UploadImageTask uploadimagetask) {
		super();
		callbacks = uploadimagetask;
	}

	@Override
	public void progress(String s, double d) {
		if (d == 1.0D) {
			callbacks.activity.uploadTokens.put(callbacks.filePath, s);
			// once every picked image is uploaded, post with the keys in display order
			if (callbacks.activity.uploadTokens.size() == callbacks.activity.imageSelector.countLoaded()) {
				callbacks.activity.topicTopText.getText().toString().trim();
				String s1 = callbacks.activity.contentEdit.getText().toString().trim();
				if (callbacks.activity.canPublish(false)) {
					List<String> arraylist = new ArrayList<>();
					// Pages are walked in display order and matched to tokens by path, ignoring
					// case, so the key list follows the grid order rather than the order uploads
					// finished; pages with an empty path are skipped.
					for (UploadImageInfo uploadimageinfo : callbacks.activity.imageSelector.getPages()) {
						for (String s2 : callbacks.activity.uploadTokens.keySet()) {
							if (uploadimageinfo.isPickedImage() && !TextUtils.isEmpty(uploadimageinfo.getImagePath()) && uploadimageinfo.getImagePath().equalsIgnoreCase(s2))
								arraylist.add(callbacks.activity.uploadTokens.get(s2));
						}
					}
					PostApi.postReply(arraylist, s1, callbacks.activity.channelId, callbacks.activity.voteOptions.getSelectedTexts(), PublishVoteActivity.TAG_NAME);
				}
			}
		}
	}
}
