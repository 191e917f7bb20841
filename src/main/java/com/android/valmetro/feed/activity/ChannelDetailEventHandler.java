/*
 * Event subscriber for the channel detail screen. On a loaded channel it stores the channel in the
 * activity, marks it selected and binds it to the views. It also handles follow replies from the
 * server, acting only when the reply name is the follow service and its data2 echoes the
 * activity's followTag. FollowClickListener sends that tag with the request.
 */
package com.android.valmetro.feed.activity;

import android.text.TextUtils;

import app.event.EventSubscriber;
import app.event.ErrorMessageDataEvent;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.ChannelDetailDataEvent;
import com.android.valmetro.dataevent.ServerHandlerMessage;

class ChannelDetailEventHandler extends EventSubscriber {

    final ChannelDetailActivity outerActivity;

    ChannelDetailEventHandler(ChannelDetailActivity channeldetailactivity) {
        outerActivity = channeldetailactivity;
    }

    public void onEvent(ChannelDetailDataEvent channeldetaildataevent) {
        // Any non-zero status is a failure: its message is shown and the stored channel stays
        // unchanged.
        if (channeldetaildataevent.status != 0) {
            outerActivity.showTrip(channeldetaildataevent.message);
        } else {
            outerActivity.channel = channeldetaildataevent.getChannel();
            // FollowClickListener refuses to send a follow request until this flag is set.
            outerActivity.selected = true;
            outerActivity.bindChannel(outerActivity.channel);
        }
    }

    public void onEvent(ErrorMessageDataEvent errormessagedataevent) {
    }

    public void onEvent(ServerHandlerMessage serverhandlermessage) {
        if ("http://service.example/topic/follow".equalsIgnoreCase(serverhandlermessage.getName())) {
            if (serverhandlermessage.code != 0) {
                outerActivity.showTrip(serverhandlermessage.errorMessage);
            } else {
                String s = serverhandlermessage.data2;
                // Replies carrying another tag belong to other requests and are ignored.
                if (outerActivity.followTag.equalsIgnoreCase(s)) {
                    // toggle the local follow state once the server has confirmed it
                    if (outerActivity.channel != null) {
                        // "1" becomes "0"; any other value, including "0", becomes "1".
                        outerActivity.channel.setIsFollow("1".equalsIgnoreCase(outerActivity.channel.getIsFollow()) ? "0" : "1");
                    }
                    // An empty or null flag leaves the button label as it was.
                    if (outerActivity.channel != null && !TextUtils.isEmpty(outerActivity.channel.getIsFollow())) {
                        if ("1".equalsIgnoreCase(outerActivity.channel.getIsFollow())) {
                            outerActivity.attentionTripView.setText(R.string.bt_attention_theme_ok);
                        } else if ("0".equalsIgnoreCase(outerActivity.channel.getIsFollow())) {
                            outerActivity.attentionTripView.setText(R.string.bt_attention_theme);
                        }
                    }
                }
            }
        }
    }
}
