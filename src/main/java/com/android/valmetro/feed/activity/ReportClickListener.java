/*
 * Shows a one-entry option dialog for reporting the shown channel's topic, using the report_topic
 * array. It passes the chosen index to ReportItemSelectListener.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.R;
import com.valmetro.util.AppActionUtils;

import java.util.ArrayList;
import java.util.List;

class ReportClickListener implements View.OnClickListener {

    final ChannelDetailActivity outerActivity;

    ReportClickListener(ChannelDetailActivity channeldetailactivity) {
        outerActivity = channeldetailactivity;
    }

    public void onClick(View view) {
        // No dialog is shown before the channel is loaded.
        if (outerActivity.channel != null) {
            List<String> list = new ArrayList<>();
            list.add("\u4E3E\u62A5");
            AppActionUtils.showMoreDialog(outerActivity, list, R.array.report_topic, new ReportItemSelectListener(this));
        }
    }
}
