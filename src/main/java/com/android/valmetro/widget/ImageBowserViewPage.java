package com.android.valmetro.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ImageBowserViewPage extends ViewPager{
	private boolean locked = false;
	
	public ImageBowserViewPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ImageBowserViewPage(Context context) {
		super(context);
	}

	/**
	 * While locked, paging never intercepts or consumes touches, so swiping between pages is off
	 * and children still receive events.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return !locked && checkIllegal(ev);
		
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent ev) {
    	return !locked && super.onTouchEvent(ev);
    }
	
	/**
	 * An IllegalArgumentException from ViewPager's interception is swallowed and reported as no
	 * interception.
	 */
	private boolean checkIllegal(MotionEvent ev){
		try{			
			return super.onInterceptTouchEvent(ev);			
		}catch (IllegalArgumentException e){			
		}
		return false;
	}
	/**
	 * Enable/disable swipe
	 */
	public void toggleLock() {
		locked = !locked;
	}
	public void setLocked(boolean flag) {
		locked = flag;
	}
	public boolean isLocked() {
		return locked;
	}
	
}
