package com.callatia.valmetro.feed_ui;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.FeedListDataEvent;

import app.event.EventSubscriber;

/**
 * Sets the right button of CircleFeedBinderActivity's title bar after each loaded feed page: a
 * guest or an account without a community (the reply's show_change_button) gets the community
 * picker, everyone else the publish button.
 */
class CircleFeedEventHandler extends EventSubscriber {
    final CircleFeedBinderActivity activity;

    CircleFeedEventHandler(CircleFeedBinderActivity activity) {
        this.activity = activity;
    }

    public void onEvent(FeedListDataEvent event) {
        if (event.status != 0) {
            return;
        }
        if (event.isRefresh) {
            activity.rightButton.setImageResource(R.drawable.umeng_socialize_location);
            activity.mTitleHeaderBar.setRightOnClickListener(new SelectCommunityClickListener(this));
        } else {
            activity.rightButton.setImageResource(R.drawable.ic_publish_add);
            activity.mTitleHeaderBar.setRightOnClickListener(new PublishTopicClickListener(this));
        }
        activity.mTitleHeaderBar.getRightViewContainer().setVisibility(View.VISIBLE);
    }
}
