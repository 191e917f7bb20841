/*
 * Completion callback for one image upload. A response carrying an error restores the send button,
 * clears uploadParams, shows a network error prompt and hides the loading dialog; any other
 * completion does nothing here.
 */
package com.android.valmetro.home.activity;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class UploadCompletionHandler
  implements UpCompletionHandler
{
  final PublishTopicActivity.UploadImageTask task;

  UploadCompletionHandler(PublishTopicActivity.UploadImageTask paramUploadImageTask)
  {
    task = paramUploadImageTask;
  }

  @Override
  public void complete(String paramString, ResponseInfo paramResponseInfo, JSONObject paramJSONObject)
  {
    if ((paramResponseInfo != null) && (paramResponseInfo.error != null))
    {
      task.activity.sendButton.setEnabled(true);
      task.activity.uploadParams.clear();
      task.activity.showTrip("网络环境异常，请重新尝试发送");
      task.activity.dismissLoadingDialog();
    }
  }
}
