/*
 * Receives server replies and error events for the feedback send and moves FeedBackActivity
 * through it. A successful upload-token reply hands the token and file prefix to the activity's
 * upload step. A successful feedback reply ends sending, shows a success notice and closes the
 * screen. Any non-zero code, and any error event while a send is running, goes through fail.
 */
package com.android.valmetro.me.activity;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.ServerHandlerMessage;

import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;
import app.net.JsonNode;

/**
 * The feedback screen's replies: the upload token starts the picture uploads; the /feedback reply
 * closes the screen or shows the server's message.
 */
class FeedBackMessageHandler extends EventSubscriber {
    /**
     * This is the reply name for upload tokens, compared ignoring case.
     */
    static final String UPLOAD_TOKEN_URL = "http://core.zliao.org/upload/beforeUpload_1";

    final FeedBackActivity activity;

    FeedBackMessageHandler(FeedBackActivity activity) {
        this.activity = activity;
    }

    public void onEvent(ServerHandlerMessage message) {
        String name = message.getName();
        // The token reply must also carry this screen's tag in data2, so token replies requested
        // elsewhere are ignored.
        if (UPLOAD_TOKEN_URL.equalsIgnoreCase(name) && FeedBackSubmitListener.UPLOAD_TAG.equals(message.data2)) {
            // Code 0 means success, and the reply body is parsed from the action field.
            if (message.code == 0) {
                JsonNode result = JsonNode.parse(message.action);
                activity.uploadSelected(result.getString("token"), result.getString("file_prefix"));
            } else {
                fail(message.errorMessage);
            }
        } else if (FeedBackSubmitListener.FEEDBACK_URL.equalsIgnoreCase(name)) {
            if (message.code == 0) {
                activity.sending = false;
                activity.dismissLoadingDialog();
                activity.showTrips(R.string.feedback_success);
                activity.finish();
                activity.overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
            } else {
                fail(message.errorMessage);
            }
        }
    }

    public void onEvent(ErrorMessageDataEvent event) {
        // Error events that arrive while nothing is being sent are dropped, so they never show a
        // message on an idle screen.
        if (activity.sending) {
            fail(event.message);
        }
    }

    /** Ends the sending; the text and pictures stay for another try. */
    void fail(String message) {
        activity.sending = false;
        activity.dismissLoadingDialog();
        activity.showTrip(message);
    }
}
