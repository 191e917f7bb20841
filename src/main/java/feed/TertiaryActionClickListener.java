/*
 * Forwards a tap to the feed adapter's share listener with the bound topic, and ignores the tap
 * when no share listener is registered.
 */
package feed;

import android.view.View;

import com.android.valmetro.db.data.TopicVo;

class TertiaryActionClickListener implements View.OnClickListener {
	final FeedAdapter adapter;
	private final TopicVo topic;

	TertiaryActionClickListener(FeedAdapter feedAdapter, TopicVo topicVo) {
		adapter = feedAdapter;
		topic = topicVo;
	}

	@Override
	public void onClick(View view) {
		if (adapter.topicShareListener != null)
			adapter.topicShareListener.onTopicShare(topic);
	}
}
