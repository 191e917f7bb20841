/*
 * A clickable text span that passes both the click and the styling of its text to a listener given
 * at construction, so that listener must be non-null.
 */
package com.android.valmetro.feed.support;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.valmetro.feed.activity.ChannelDetailActivity;

public class ChannelSpan extends ClickableSpan{
	private ChannelDetailActivity.SpanClickListener mListener;
	
	public ChannelSpan(ChannelDetailActivity.SpanClickListener listener){
		mListener = listener;
	}

	@Override
	public void onClick(View widget) {
		mListener.onReady();
	}	
    @Override
    public void updateDrawState(TextPaint ds) {
    	mListener.updateDrawState(ds);
    }
	
}
