/*
 * Runs once after the detail description is laid out. If the text spans more than three lines, it
 * truncates it and appends a clickable expand link, whose handler receives the channel.
 */
package com.android.valmetro.feed.activity;

import android.text.SpannableString;
import android.view.ViewTreeObserver;

import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.feed.support.ChannelSpan;

class ContentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ChannelDetailActivity outerActivity;

    private final ChannelVo chapterVo;

    ContentLayoutListener(ChannelDetailActivity channeldetailactivity, ChannelVo channelvo) {
        outerActivity = channeldetailactivity;
        chapterVo = channelvo;
    }

    public void onGlobalLayout() {
        // Removed first, so that the setText below, which triggers another layout, does not
        // truncate the text a second time.
        outerActivity.descView1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // cut long descriptions short and append an expand link
        if (outerActivity.descView1.getLineCount() > 3) {
            // Line indexes start at zero, so this is the offset just past the fourth line. If that
            // offset is 120, characters 0 to 116 are kept before the suffix.
            int i = outerActivity.descView1.getLayout().getLineEnd(3);
            outerActivity.sourceName = (new StringBuilder())
                .append(outerActivity.descView1.getText().subSequence(0, i - 3))
                .append(".....\u67E5\u770B\u5168\u6587").toString();
            outerActivity.descView1.setText(outerActivity.sourceName);
            SpannableString spannablestring = new SpannableString(outerActivity.descView1.getText());
            // The span is attached over the appended link text, and ExpandSpanListener later uses
            // the same channel to show the full description.
            outerActivity.linkSpan(outerActivity.descView1, spannablestring, "\u67E5\u770B\u5168\u6587",
                                   new ChannelSpan(new ExpandSpanListener(this, chapterVo)));
        }
    }
}
