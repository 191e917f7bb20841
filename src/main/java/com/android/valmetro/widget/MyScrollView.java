package com.android.valmetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

 public class MyScrollView extends ScrollView {
	 private OnScrollChangedListener scrollListener;
	 
	public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public void setOnScrollListener(OnScrollChangedListener listener) {
    	scrollListener = listener;
    }

	/**
	 * Widened from protected to public so outside code can read the content height.
	 */
	@Override
	public int computeVerticalScrollRange() {
		 return super.computeVerticalScrollRange();
	 }
	 
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener != null)
			scrollListener.onScrolled(t);
	}
	
    // Interfaces
    public interface OnScrollChangedListener {
        void onScrolled(int yPos);
    }
}
