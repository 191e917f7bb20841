/*
 * GridView that takes the full height of all its rows instead of scrolling, so it can sit inside
 * another scrolling container.
 */
package com.android.valmetro.feed.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MultiGridView extends GridView {

	public MultiGridView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 以最大高度测量，使所有行都显示出来
		int measuredHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		// MeasureSpec keeps the mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
		// height that fits. AT_MOST then lets the grid take all the height its rows need.
		super.onMeasure(widthMeasureSpec, measuredHeight);
	}

}
