/*
 * Hands the bound topic to the feed adapter's topic select listener when its view is tapped;
 * nothing happens while that listener is unset.
 */
package feed;

import android.view.View;

import com.android.valmetro.db.data.TopicVo;

class ItemActionClickListener implements View.OnClickListener {
	final FeedAdapter adapter;
	private final TopicVo topic;

	ItemActionClickListener(FeedAdapter feedAdapter, TopicVo topicVo) {
		adapter = feedAdapter;
		topic = topicVo;
	}

	@Override
	public void onClick(View view) {
		if (adapter.topicSelectListener != null)
			adapter.topicSelectListener.onTopicSelected(topic);
	}
}
