/*
 * Upload completion callback. When the response info reports an error, it restores the compose
 * screen: the send control is enabled, keys are cleared, a failure message is shown and the
 * loading dialog is closed. A null info or a completion without an error does nothing here.
 */
package com.android.valmetro.feed.activity;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class UploadCompletionHandler implements UpCompletionHandler {
	final ChannelListActivity activity;

	UploadCompletionHandler(ChannelListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void complete(String key, ResponseInfo rinfo, JSONObject response) {
		if (rinfo != null) {
			if (rinfo.error != null) {
				activity.attentionTripView.setEnabled(true);
				activity.selectedKeys.clear();
				activity.showTrip("发送图片失败，请检测您的网络环境");
				activity.dismissLoadingDialog();
			}
		}
	}

}
