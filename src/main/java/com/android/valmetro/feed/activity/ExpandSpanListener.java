/*
 * Click target for the expand link added by ContentLayoutListener. It hides the truncated
 * description and shows the full channel description in the second view, with a collapse link
 * appended. It wires that link to CollapseSpanListener, so the two views can be switched back and
 * forth.
 */
package com.android.valmetro.feed.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;

import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.feed.support.ChannelSpan;

class ExpandSpanListener implements com.android.valmetro.feed.activity.ChannelDetailActivity.SpanClickListener {

    final ContentLayoutListener outerListener;

    private final ChannelVo chapterVo;

    ExpandSpanListener(ContentLayoutListener contentlayoutlistener, ChannelVo channelvo) {
        outerListener = contentlayoutlistener;
        chapterVo = channelvo;
    }

    public void updateDrawState(TextPaint textpaint) {
        // Same link styling as CollapseSpanListener: a fixed color with no underline.
        textpaint.setColor(Color.parseColor("#3572ff"));
        textpaint.setUnderlineText(false);
    }

    public void onReady() {
        outerListener.outerActivity.descView1.setVisibility(8);
        outerListener.outerActivity.descView2.setVisibility(0);
        outerListener.outerActivity.descView2.setText((new StringBuilder(String.valueOf(chapterVo.getTopicDesc() ))).append("\u6536\u8D77\u5168\u6587").toString());
        // The span is built over the text just set, so linkSpan can find the appended link text in
        // it.
        SpannableString spannablestring = new SpannableString(outerListener.outerActivity.descView2.getText());
        outerListener.outerActivity.linkSpan(outerListener.outerActivity.descView2, spannablestring, "\u6536\u8D77\u5168\u6587",
                   new ChannelSpan(new CollapseSpanListener(this)));
    }
}
