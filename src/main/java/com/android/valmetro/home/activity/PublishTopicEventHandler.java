/*
 * Reacts to picker and server events for PublishTopicActivity, dispatching on the message name.
 * Picker events add or remove image paths. The pre-upload response either hands the upload token
 * and file prefix to uploadAllImages or resets the send state. Topic-add and reply responses clear
 * the form and close the screen on success. Replies are handled only when their tag equals
 * PublishTopicActivity.TAG. Failures restore the send button, clear uploadParams and hide the
 * loading dialog so the user can retry.
 */
package com.android.valmetro.home.activity;

import android.os.Bundle;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.ServerHandlerMessage;

import app.event.EventBus;
import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;
import app.net.JsonNode;

import java.util.Collections;
import java.util.List;

class PublishTopicEventHandler
  extends EventSubscriber
{
  final PublishTopicActivity activity;

  PublishTopicEventHandler(PublishTopicActivity paramPublishTopicActivity)
  {
    activity = paramPublishTopicActivity;
  }

  public void onEvent(ServerHandlerMessage paramServerHandlerMessage)
  {
    String str = paramServerHandlerMessage.getName();
    // data2 carries the request tag; only the reply branch reads it.
    String tag = paramServerHandlerMessage.data2;
    if ("TransFromPic".equalsIgnoreCase(str)) {
      Bundle bundle = paramServerHandlerMessage.getExtras();
      if (bundle != null) {
        List selected = (List)bundle.getSerializable("SELETEDIMAGES");
        // A missing or empty selection adds nothing.
        if ((selected != null) && (selected.size() > 0)) {
          for (String path : (List<String>)selected) {
            activity.addImage(path);
          }
          return;
        }
      }
    } else if ("TransFromPicDelete".equalsIgnoreCase(str)) {
      Bundle bundle = paramServerHandlerMessage.getExtras();
      if (bundle != null) {
        List removed = (List)bundle.getSerializable("SELETEDIMAGES");
        for (int i = 0; i < removed.size(); i++) {
          // A null comparator means natural String order, so each path is found only while
          // getLoadedUrls() stays sorted.
          int index = Collections.binarySearch(activity.pageCache.getLoadedUrls(), (String)removed.get(i), null);
          // remove(int) drops the entry at the found index, so the list shrinks by one per path
          // and the next search runs on the shorter list.
          activity.pageCache.getLoadedUrls().remove(index);
        }
        // A single notifyDataSetChanged after all removals redraws the image grid once.
        activity.imageAdapter.notifyDataSetChanged();
        return;
      }
    } else if ("http://search.example/topic/oncreate".equalsIgnoreCase(str)) {
      // Code 0 marks success; on failure the server's error text is shown.
      if (paramServerHandlerMessage.code == 0) {
        Bundle bundle = paramServerHandlerMessage.getExtras();
        if (bundle != null) {
          List channels = (List)bundle.getSerializable("CHANNELLSIT");
        }
      } else {
        activity.showTrip(paramServerHandlerMessage.errorMessage);
      }
    } else if ("http://core.zliao.org/upload/beforeUpload_1".equalsIgnoreCase(str)) {
      if (paramServerHandlerMessage.code == 0)
      {
        // The action field holds the JSON body of the pre-upload response, and its token and
        // file_prefix are passed to uploadAllImages.
        JsonNode node = JsonNode.parse(paramServerHandlerMessage.action);
        String token = node.getString("token");
        String filePrefix = node.getString("file_prefix");
        activity.uploadAllImages(token, filePrefix);
      }
      else
      {
        // Clearing uploadParams matters because UploadProgressHandler posts only when its size
        // equals the loaded image count, so stale keys would throw that count off on the next
        // attempt.
        activity.sendButton.setEnabled(true);
        activity.uploadParams.clear();
        activity.dismissLoadingDialog();
        activity.showTrip(paramServerHandlerMessage.errorMessage);
      }
    } else if ("http://core.zliao.org/topic/add".equalsIgnoreCase(str)) {
      if (paramServerHandlerMessage.code == 0)
      {
        // On success the cached images and the text are cleared, the selected sort is reset to -1
        // (none), the tag view is hidden (8 is View.GONE) and the activity finishes.
        activity.pageCache.clearPages();
        activity.showTrips(R.string.send_complete);
        activity.contentEdit.setText("");
        activity.selectedSortIndex = -1;
        activity.selectedTagView.setVisibility(8);
        activity.imageAdapter.notifyDataSetChanged();
        activity.dismissLoadingDialog();
        activity.finish();
      }
      else
      {
        activity.showTrip(paramServerHandlerMessage.errorMessage);
      }
      // These lines run for both outcomes, so the send state is reset even after a finish() call.
      activity.uploadParams.clear();
      activity.dismissLoadingDialog();
      activity.sendButton.setEnabled(true);
    } else if (("http://core.zliao.org/post/replyNormal".equalsIgnoreCase(str)) && (PublishTopicActivity.TAG.equalsIgnoreCase(tag)))
    {
      if (paramServerHandlerMessage.code == 0)
      {
        // A bare publishMessage event is posted on the shared EventBus so any subscriber to that
        // name hears of the new post.
        ServerHandlerMessage published = new ServerHandlerMessage();
        published.setName("publishMessage");
        EventBus.getBus().post(published);
        activity.forceHideKeyboard();
        activity.selectedChannel = null;
        activity.sendButton.setEnabled(true);
        activity.pageCache.clearPages();
        activity.uploadParams.clear();
        activity.dismissLoadingDialog();
        activity.showTrips(R.string.send_complete);
        activity.contentEdit.setText("");
        activity.imageAdapter.notifyDataSetChanged();
        activity.finish();
        // 0 means no enter animation; the closing screen slides out toward the bottom.
        activity.overridePendingTransition(0, R.anim.slide_out_bottom);
      }
      else
      {
        activity.sendButton.setEnabled(true);
        activity.uploadParams.clear();
        activity.showTrip(paramServerHandlerMessage.errorMessage);
      }
      activity.dismissLoadingDialog();
    }
  }

  public void onEvent(ErrorMessageDataEvent paramErrorMessageDataEvent)
  {
    // Errors for the three send-related requests re-enable sending and hide both the loading
    // dialog and the loading_bg view (8 is View.GONE).
    if (("http://core.zliao.org/topic/add".equalsIgnoreCase(paramErrorMessageDataEvent.dataTag)) || ("http://core.zliao.org/post/replyNormal".equalsIgnoreCase(paramErrorMessageDataEvent.dataTag)) || ("http://core.zliao.org/upload/beforeUpload_1".equalsIgnoreCase(paramErrorMessageDataEvent.dataTag)))
    {
      activity.sendButton.setEnabled(true);
      activity.dismissLoadingDialog();
      activity.findViewById(R.id.loading_bg).setVisibility(8);
    }
    if ("http://core.zliao.org/post/replyNormal".equalsIgnoreCase(paramErrorMessageDataEvent.dataTag)) {
      activity.selectedChannel = null;
    }
    // The message of every error event is shown, whatever its tag.
    activity.showTrip(paramErrorMessageDataEvent.message);
  }
}
