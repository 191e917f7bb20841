/*
 * Opens FeedDetailActivity for the bound topic when a row's content area is tapped, passing -1 as
 * the last argument, then replaces the default transition with right-to-left slide animations.
 * Both casts need the adapter's context to be an Activity.
 */
package feed;

import android.app.Activity;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.FeedDetailActivity;

/**
 * 图吧listView点击事件
 */
class TopicClickListener implements View.OnClickListener {

    final TopicListAdapter2 adapter;

    private final TopicVo topic;

    TopicClickListener(TopicListAdapter2 adapter, TopicVo topic) {
        super();
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        FeedDetailActivity.start((Activity) adapter.context, topic, -1);
        ((Activity)adapter.context).overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
}
