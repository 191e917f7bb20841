/*
 * Opens the options dialog for one topic when its more-actions area is tapped. It offers report
 * plus delete when registration is complete and the session user id equals the topic's uid,
 * ignoring case, and report alone otherwise. A ReportChoiceListener for the same topic handles the
 * chosen option.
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

/**
 * 动态菜单点击事件处理类
 */
class ReportMenuListener implements View.OnClickListener {
    final TopicListAdapter2 adapter;
    private final TopicVo topic;
    ReportMenuListener(TopicListAdapter2 adapter, TopicVo topic) {
        super();
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        List<String> optionTexts = new ArrayList<String>();

        if(UserSession.isRegistrationComplete()&&UserSession.getUserId()
                .equalsIgnoreCase(topic.getUid())) {
            optionTexts.add("举报");
            optionTexts.add("删除");
        }else {
            optionTexts.add("举报");
        }

        // adapter.context must be an Activity, or this cast throws ClassCastException.
        AppActionUtils.showMoreDialog((Activity) adapter.context, optionTexts,
                R.array.report_topic, new ReportChoiceListener(this, topic));
    }
}
