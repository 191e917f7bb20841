/*
 * Opens an options dialog for a feed topic. Every user gets the report option; a user whose
 * registration is complete and whose id equals the topic's uid, ignoring case, also gets the
 * delete option. The chosen option is handled by ReportSelectListener.
 */
package feed;

import android.app.Activity;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AppActionUtils;

import java.util.ArrayList;
import java.util.List;

class ReportMenuClickListener implements View.OnClickListener {
	final FeedAdapter adapter;
	private final TopicVo topic;

	ReportMenuClickListener(FeedAdapter feedAdapter, TopicVo topicVo) {
		adapter = feedAdapter;
		topic = topicVo;
	}

	@Override
	public void onClick(View view) {
		List<String> optionList = new ArrayList<String>();
		if ((!UserSession.isRegistrationComplete()) || (!UserSession.getUserId().equalsIgnoreCase(topic.getUid())))
			optionList.add("举报");
		else {
			optionList.add("举报");
			optionList.add("删除");
		}
		AppActionUtils.showMoreDialog((Activity) adapter.context, optionList, R.array.report_topic, new ReportSelectListener(
				this, topic));
	}
}
