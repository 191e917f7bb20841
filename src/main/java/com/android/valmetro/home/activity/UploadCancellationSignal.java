package com.android.valmetro.home.activity;

import com.qiniu.android.storage.UpCancellationSignal;

/**
 * The upload library polls the activity's sending flag to stop uploads in flight.
 */
class UploadCancellationSignal
  implements UpCancellationSignal
{
  final PublishTopicActivity.UploadImageTask task;

  UploadCancellationSignal(PublishTopicActivity.UploadImageTask paramUploadImageTask)
  {
    task = paramUploadImageTask;
  }

  @Override
  public boolean isCancelled()
  {
    return task.activity.sending;
  }
}
