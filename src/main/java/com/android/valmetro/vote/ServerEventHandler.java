/*
 * Receives bus events for the vote-publishing screen and drives the send flow from them.
 * Picked-image results add images, and a successful upload-token reply starts the image uploads. A
 * successful post reply resets the form and closes the screen. Names are matched
 * case-insensitively, and unlisted names are ignored. The upload-token, topic-add and reply
 * failure branches re-enable the send button and clear uploadTokens, so the next tap starts from
 * an empty token map.
 */
package com.android.valmetro.vote;

import android.content.Intent;
import android.os.Bundle;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.zhiliao.tab.MainTabActivity;

import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;
import app.event.EventBus;
import app.net.JsonNode;
import com.valmetro.util.ActivityCollector;

import java.util.List;

class ServerEventHandler extends EventSubscriber {
	final PublishVoteActivity activity;

	ServerEventHandler(PublishVoteActivity publishvoteactivity) {
		super();
		activity = publishvoteactivity;
	}

	public void onEvent(ServerHandlerMessage serverhandlermessage) {
		String s = serverhandlermessage.getName();
		String s1 = serverhandlermessage.data2;
		// The extras carry picked paths as a serializable list of strings, and each path is
		// appended through addImage; a missing bundle or an empty list changes nothing.
		if ("TransFromPic".equalsIgnoreCase(s)) {
			Bundle bundle1 = serverhandlermessage.getExtras();
			if (bundle1 != null) {
				List list1 = (List) bundle1
						.getSerializable("SELETEDIMAGES");
				if (list1 != null && list1.size() > 0) {
					java.util.Iterator iterator = list1.iterator();
					while (iterator.hasNext()) {
						String s3 = (String) iterator.next();
						activity.addImage(s3);
					}
				}
			}
		} else if ("http://search.app.example/topic/oncreate".equalsIgnoreCase(s)) {
			if (serverhandlermessage.code == 0) {
				Bundle bundle = serverhandlermessage.getExtras();
				if (bundle != null) {
					List list = (List) bundle
							.getSerializable("CHANNELLSIT");
				}
			} else {
				activity.showTrip(serverhandlermessage.errorMessage);
			}
		} else if ("http://core.zliao.org/upload/beforeUpload_1".equalsIgnoreCase(s)) {
			if (serverhandlermessage.code == 0) {
				// On success the action field holds JSON with the upload token and file prefix,
				// which uploadSelectedImages needs before any image can be sent.
				JsonNode jsonnode = JsonNode.parse(serverhandlermessage.action);
				String s2 = jsonnode.getString("token");
				String s4 = jsonnode.getString("file_prefix");
				activity.uploadSelectedImages(s2, s4);
			} else {
				activity.sendButton.setEnabled(true);
				activity.uploadTokens.clear();
				activity.dismissLoadingDialog();
				activity.showTrip(serverhandlermessage.errorMessage);
			}
		} else if ("http://core.app.example/topic/add".equalsIgnoreCase(s)) {
			// After a successful topic add the form is reset, ActivityCollector.finishAll is
			// called, and the main tab screen opens on tab 1.
			if (serverhandlermessage.code == 0) {
				activity.sendButton.setEnabled(true);
				activity.imageSelector.clearPages();
				activity.uploadTokens.clear();
				activity.showTrips(R.string.send_complete);
				activity.contentEdit.setText("");
				activity.selectedSortIndex = -1;
				// 8 is View.GONE.
				activity.selectedTagText.setVisibility(8);
				activity.imageAdapter.notifyDataSetChanged();
				activity.dismissLoadingDialog();
				Intent intent = new Intent(activity, MainTabActivity.class);
				intent.putExtra("tabIndex", 1);
				ActivityCollector.finishAll();
				activity.startActivity(intent);
				activity.finish();
			} else {
				activity.sendButton.setEnabled(true);
				activity.uploadTokens.clear();
				activity.dismissLoadingDialog();
				activity.showTrip(serverhandlermessage.errorMessage);
			}
		} else if ("http://core.zliao.org/post/replyNormal".equalsIgnoreCase(s)
				&& PublishVoteActivity.TAG_NAME.equalsIgnoreCase(s1)) {
			// Only replies tagged with TAG_NAME reach this branch. On success, other subscribers
			// are told through a publishMessage event, and then the form is cleared and the screen
			// closes.
			if (serverhandlermessage.code == 0) {
				activity.forceHideKeyboard();
				ServerHandlerMessage serverhandlermessage1 = new ServerHandlerMessage();
				serverhandlermessage1.setName("publishMessage");
				EventBus.getBus().post(serverhandlermessage1);
				activity.sendButton.setEnabled(true);
				activity.imageSelector.clearPages();
				activity.uploadTokens.clear();
				activity.showTrips(R.string.send_complete);
				activity.contentEdit.setText("");
				activity.imageAdapter.notifyDataSetChanged();
				activity.finish();
				activity.overridePendingTransition(0, R.anim.slide_out_bottom);
			} else {
				activity.sendButton.setEnabled(true);
				activity.uploadTokens.clear();
				activity.showTrip(serverhandlermessage.errorMessage);
			}
			// This runs for both outcomes, so the dialog closes whether or not the reply
			// succeeded.
			activity.dismissLoadingDialog();
		}
	}

	public void onEvent(ErrorMessageDataEvent errormessagedataevent) {
		// Errors for the reply and the upload-token request unlock the send flow and hide the
		// loading background, while errors with any tag still show their message.
		if ("http://core.zliao.org/post/replyNormal".equalsIgnoreCase(errormessagedataevent.dataTag)
				|| "http://core.zliao.org/upload/beforeUpload_1".equalsIgnoreCase(errormessagedataevent.dataTag)) {
			activity.sendButton.setEnabled(true);
			activity.dismissLoadingDialog();
			activity.findViewById(R.id.loading_bg).setVisibility(8);
		}
		activity.showTrip(errormessagedataevent.message);
	}
}
