/*
 * Opens the channel list for the topic shown on the feed detail screen. The new screen gets the
 * topic's attribute, id and title alias as extras and slides in from the right. A tap does nothing
 * until the activity's topicVo has been set.
 */
package com.android.valmetro.feed.activity;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;

class ChannelOpenClickListener implements View.OnClickListener {
    final FeedDetailActivity activity;

    ChannelOpenClickListener(final FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.topicVo != null) {
            Intent intent = new Intent(activity, ChannelListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_TYPE, activity.topicVo.getTopicAttr());
            // Appending an empty string turns the id into text whatever its type; a null id
            // becomes the text "null".
            intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_ID, activity.topicVo.getTopicId() + "");
            intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_NAME, activity.topicVo.getTopicTitleAlias());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
        }
    }
}
