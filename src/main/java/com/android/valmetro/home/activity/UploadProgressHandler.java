/*
 * Progress callback for one image upload. At full progress it records the uploaded key under the
 * task's file path. Once keys exist for as many paths as pageCache has loaded images, it checks
 * the content and posts the reply with the keys. The reply goes to channelId when set, otherwise
 * to the selected channel.
 */
package com.android.valmetro.home.activity;

import android.text.TextUtils;

import com.android.valmetro.feed.support.UploadImageInfo;
import com.qiniu.android.storage.UpProgressHandler;

import api.PostApi;

import java.util.ArrayList;
import java.util.List;

class UploadProgressHandler
  implements UpProgressHandler
{
  final PublishTopicActivity.UploadImageTask task;

  UploadProgressHandler(PublishTopicActivity.UploadImageTask paramUploadImageTask)
  {
    task = paramUploadImageTask;
  }

  @Override
  public void progress(String paramString, double paramDouble)
  {
    // Only exactly 1.0 counts as finished; partial progress values are ignored.
    if (paramDouble == 1.0D)
    {
      // paramString is the key of the uploaded file. Because entries are keyed by file path, a
      // repeated 1.0 report for the same image replaces its entry instead of adding one.
      task.activity.uploadParams.put(task.filePath, paramString);
      // once every image is uploaded, post the reply with the uploaded keys
      if (task.activity.uploadParams.size() == task.activity.pageCache.countLoaded())
      {
        task.activity.titleEdit.getText().toString().trim();
        String content = task.activity.contentEdit.getText().toString().trim();
        // If the content check fails, no reply is posted.
        if (task.activity.checkContentValid(false))
        {
          List<String> localArrayList = new ArrayList<>();
          // Keys are collected in pageCache order, not completion order, and only for selected
          // images whose path matches, ignoring case.
          for (UploadImageInfo info : task.activity.pageCache.getPages()) {
            for (String path : task.activity.uploadParams.keySet()) {
              // A key is added only for a picked image whose path matches an uploaded path,
              // ignoring case, so pages without a path add nothing.
              if ((info.isPickedImage()) && (!TextUtils.isEmpty(info.getImagePath())) && (info.getImagePath().equalsIgnoreCase(path))) {
                localArrayList.add(task.activity.uploadParams.get(path));
              }
            }
          }
          // A non-empty channelId takes priority over selectedChannel; with neither set, no reply
          // is sent.
          if (!TextUtils.isEmpty(task.activity.channelId))
          {
            PostApi.postReply(localArrayList, content, task.activity.channelId, null, PublishTopicActivity.TAG);
            return;
          }
          if (task.activity.selectedChannel != null) {
            PostApi.postReply(localArrayList, content, task.activity.selectedChannel.getTopicId(), null, PublishTopicActivity.TAG);
          }
          return;
        }
      }
    }
  }
}
