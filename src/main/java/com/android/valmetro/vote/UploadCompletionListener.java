/*
 * Handles the end of one image upload. Only an error acts here: it restores the send button,
 * clears the collected tokens, shows a retry message and dismissing the loading dialog.
 */
package com.android.valmetro.vote;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class UploadCompletionListener implements UpCompletionHandler {
	final PublishVoteActivity.UploadImageTask callbacks;

	UploadCompletionListener(PublishVoteActivity.UploadImageTask uploadimagetask) {
		super();
		callbacks = uploadimagetask;
	}

	@Override
	public void complete(String s, ResponseInfo responseinfo, JSONObject jsonobject) {
		// Success is handled in UploadProgressListener, which records the key at full progress.
		if (responseinfo == null || responseinfo.error == null)
			return;
		callbacks.activity.sendButton.setEnabled(true);
		callbacks.activity.uploadTokens.clear();
		callbacks.activity.showTrip("发送图片出错,请重试！");
		callbacks.activity.dismissLoadingDialog();
	}
}
