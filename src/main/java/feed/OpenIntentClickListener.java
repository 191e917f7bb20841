/*
 * Logs an ad click for the topic's feed id, then starts the prepared intent from the feed
 * adapter's context.
 */
package feed;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.db.data.TopicVo;
import com.valmetro.util.AppActionUtils;

class OpenIntentClickListener implements View.OnClickListener {
	final FeedAdapter adapter;
	private final TopicVo topic;
	private final Intent intent;

	OpenIntentClickListener(FeedAdapter feedAdapter, TopicVo topicVo, Intent startIntent) {
		adapter = feedAdapter;
		topic = topicVo;
		intent = startIntent;
	}

	@Override
	public void onClick(View view) {
		AppActionUtils.logClickAd(adapter.context, topic.getFeedId());
		// setFlags replaces every flag on the intent with NEW_TASK alone, on each click.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.context.startActivity(intent);
	}
}
