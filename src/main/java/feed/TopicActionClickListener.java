/*
 * Sends the bound topic to the topic list adapter's action listener on tap; TopicListAdapter
 * attaches it to each row's feed layout.
 */
package feed;

import android.view.View;

import com.android.valmetro.db.data.TopicVo;

class TopicActionClickListener implements View.OnClickListener {
	final TopicListAdapter adapter;
	private final TopicVo topic;

	TopicActionClickListener(TopicListAdapter listAdapter, TopicVo topicVo) {
		adapter = listAdapter;
		topic = topicVo;
	}

	@Override
	public void onClick(View view) {
		if (adapter.topicActionListener != null)
			adapter.topicActionListener.onTopicAction(topic);
	}
}
