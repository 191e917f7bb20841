/*
 * Click target for the collapse link shown under the full description. It shows the truncated view
 * again and hides the full one, using a fixed link color with no underline.
 */
package com.android.valmetro.feed.activity;

import android.graphics.Color;
import android.text.TextPaint;

class CollapseSpanListener implements com.android.valmetro.feed.activity.ChannelDetailActivity.SpanClickListener {

    final ExpandSpanListener outerListener;

    CollapseSpanListener(ExpandSpanListener expandspanlistener) {
        outerListener = expandspanlistener;
    }

    public void updateDrawState(TextPaint textpaint) {
        textpaint.setColor(Color.parseColor("#3572ff"));
        textpaint.setUnderlineText(false);
    }

    public void onReady() {
        // Reaches the activity through ExpandSpanListener and ContentLayoutListener. Visibility 0
        // is VISIBLE and 8 is GONE.
        outerListener.outerListener.outerActivity.descView1.setVisibility(0);
        outerListener.outerListener.outerActivity.descView2.setVisibility(8);
    }
}
