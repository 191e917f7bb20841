/*
 * Opens the image browser activity for a topic tapped in the feed, passing the topic as an intent
 * extra, and then applies a centered fade transition.
 */
package feed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.BrowserImagesActivity;

class OpenImageBrowserListener implements View.OnClickListener {
	final FeedAdapter adapter;
	private final TopicVo topic;

	OpenImageBrowserListener(FeedAdapter feedAdapter, TopicVo topicVo) {
		adapter = feedAdapter;
		topic = topicVo;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context, BrowserImagesActivity.class);
		intent.putExtra(BrowserImagesActivity.browserImagesExtra, topic);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.context.startActivity(intent);
		// The adapter's context must be an Activity for these casts; when it sits inside a parent
		// activity the transition is applied to the parent, otherwise to the activity itself.
		if (((Activity) adapter.context).getParent() == null)
			((Activity) adapter.context).overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
		else
			((Activity) adapter.context).getParent().overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
	}
}
