/*
 * LinearLayout that implements Checkable, so list choice modes can mark it. The checked flag lives
 * in a field and is shown as a partly transparent gray background, which is removed again when the
 * item is unchecked.
 */
package com.android.valmetro.feed.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

@SuppressLint("NewApi")
public class CheckableLinearLayout extends LinearLayout implements Checkable {
	
	private boolean checked;  
    
    public CheckableLinearLayout(Context context, AttributeSet attrs) {  
        super(context, attrs);  
    }  
  
    @SuppressWarnings("deprecation")
	@Override  
    public void setChecked(boolean checked) {  
        this.checked = checked;  
    	// A null background clears any background, including one set in XML, so unchecking never
    	// restores an earlier drawable.
    	setBackgroundDrawable(checked ? new ColorDrawable(0x6DC0C0C0)  
        : null); 
    }  
  
    @Override  
    public boolean isChecked() {  
        return checked;  
    }  
  
    @Override  
    public void toggle() {  
        setChecked(!checked);  
    }  
  
}
