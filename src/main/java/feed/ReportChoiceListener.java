package feed;

import com.android.valmetro.db.data.TopicVo;
import com.valmetro.util.AppActionUtils;

import api.SocialApi;
import app.constants.AppConstants;

/**
 * 动态举报选择事件
 */
class ReportChoiceListener implements AppActionUtils.OnOptionSelectedListener {
    final ReportMenuListener owner;

    private final TopicVo topic;

    ReportChoiceListener(ReportMenuListener owner, TopicVo topic) {
        super();
        this.owner = owner;
        this.topic = topic;
    }

    /**
     * Option -1 means delete: it is handed to the adapter's delete listener, if set, and nothing
     * is sent. Any other option is sent as a report with REPORT_TYPE_TOPIC, the topic's object id and the
     * option as a string.
     */
    @Override
    public void onSelected(int option) {

        //点击删除选项
        if (option==-1) {
            if (owner.adapter.topicDeleteListener != null) {
                owner.adapter.topicDeleteListener.onTopicDeleted(topic);
            }
            return;
        }

        SocialApi.reportContent("http://core.social.example/report",
                AppConstants.REPORT_TYPE_TOPIC, topic.getObjId(), option+"");
    }
}
