/*
 * Acts on the option picked in the topic menu: a value of -1 goes to the feed adapter's topic
 * action listener, if one is set, and any other value is sent through SocialApi as the report
 * reason for the topic's object id.
 */
package feed;

import com.android.valmetro.db.data.TopicVo;
import com.valmetro.util.AppActionUtils;

import api.SocialApi;
import app.constants.AppConstants;

class ReportSelectListener implements AppActionUtils.OnOptionSelectedListener {
	final ReportMenuClickListener menuListener;
	private final TopicVo topic;

	ReportSelectListener(ReportMenuClickListener menuClickListener, TopicVo topicVo) {
		menuListener = menuClickListener;
		topic = topicVo;
	}

	public void onSelected(int type) {
		if (type == -1) {
			if (menuListener.adapter.topicActionListener != null)
				menuListener.adapter.topicActionListener.onTopicAction(topic);
		} else
			SocialApi.reportContent("http://core.example/report", AppConstants.REPORT_TYPE_TOPIC, topic.getObjId(),
					type + "");
	}
}
