/*
 * Opens the full-screen image browser for a topic. It passes the whole topic and the tapped
 * thumbnail's position as extras, so the browser starts on that image, and uses a centred fade
 * transition.
 */
package com.android.valmetro.feed.activity;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;

class TopicImageClickListener implements View.OnClickListener {
    final FeedDetailActivity activity;
    private final TopicVo topic;
    private final int position;

    TopicImageClickListener(final FeedDetailActivity activity, final TopicVo topic, final int position) {
        this.activity = activity;
        this.topic = topic;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null or empty thumbs list leaves the tap without effect, so this listener never opens
        // the browser with nothing to show.
        if (topic.getThumbs() != null) {
            if (topic.getThumbs().size() > 0) {
                Intent intent = new Intent(activity, BrowserImagesActivity.class);
                intent.putExtra(BrowserImagesActivity.browserImagesExtra, topic);
                intent.putExtra(BrowserImagesActivity.browserIndexExtra, position);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
            }
        }
    }
}
