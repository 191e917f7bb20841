/*
 * Sends a topic report for the channel the activity holds at the moment of selection, with the
 * selected index as text; index 2 becomes "2".
 */
package com.android.valmetro.feed.activity;

import api.SocialApi;
import app.constants.AppConstants;
import com.valmetro.util.AppActionUtils;

class ReportItemSelectListener implements AppActionUtils.OnOptionSelectedListener {

    final ReportClickListener outerListener;

    ReportItemSelectListener(ReportClickListener reportclicklistener) {
        outerListener = reportclicklistener;
    }

    public void onSelected(int i) {
        SocialApi.reportContent("http://service.example/report", AppConstants.REPORT_TYPE_TOPIC,
                outerListener.outerActivity.channel.getTopicId(),(new StringBuilder()).append(i).toString());
    }
}
