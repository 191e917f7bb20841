/*
 * Forwards a tap to the feed adapter's vote listener with the bound topic, and ignores the tap
 * when no vote listener is registered.
 */
package feed;

import android.view.View;

import com.android.valmetro.db.data.TopicVo;

class SecondaryActionClickListener implements View.OnClickListener {
	final FeedAdapter adapter;
	private final TopicVo topic;

	SecondaryActionClickListener(FeedAdapter feedAdapter, TopicVo topicVo) {
		adapter = feedAdapter;
		topic = topicVo;
	}

	@Override
	public void onClick(View view) {
		if (adapter.topicVoteListener != null)
			adapter.topicVoteListener.onTopicVote(topic);
	}
}
