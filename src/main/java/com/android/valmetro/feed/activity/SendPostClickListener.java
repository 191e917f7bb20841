/*
 * Send button of the channel list's reply box. After the login, registration and non-empty-draft
 * checks, it disables a view, shows a loading dialog and then sends. Plain text is posted as a
 * reply at once; when pictures are selected, an upload request is started instead.
 */
package com.android.valmetro.feed.activity;

import android.view.View;
import android.widget.Toast;

import api.PostApi;

import com.android.valmetro.R;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;

class SendPostClickListener implements View.OnClickListener {

    final ChannelListActivity outerActivity;

    SendPostClickListener(ChannelListActivity channellistactivity) {
        outerActivity = channellistactivity;
    }

    public void onClick(View view) {
        UserSession.getInstance();
        UserSession.getInstance();
        if (!UserSession.isLoggedIn()) {
            InitActivity.start(outerActivity, 0);
        } else if (!UserSession.isRegistrationComplete()) {
            RegisterPerfectFragment.start(outerActivity);
            outerActivity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
        } else if (!outerActivity.hasDraft()) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(outerActivity, "\u4E0D\u53EF\u53D1\u9001\u7A7A\u5185\u5BB9", 0).show();
        } else {
            // A disabled view receives no clicks until it is enabled again.
            outerActivity.attentionTripView.setEnabled(false);
            outerActivity.forceHideKeyboard();
            // Selected keys are cleared before the request goes out.
            outerActivity.selectedKeys.clear();
            outerActivity.showLoadingDialog("");
            // plain text is posted directly, pictures are uploaded first
            if (outerActivity.selectedPics.size() == 0) {
                // Leading and trailing spaces are trimmed, so "  hi " is posted as "hi".
                PostApi.postReply(null, outerActivity.inputEdit.getText().toString().trim(),
                                  outerActivity.channelId, null, com.android.valmetro.feed.activity.ChannelListActivity.TAG);
            } else {
                PostApi.requestUpload("", "1");
            }
        }
    }
}
