/*
 * A ListView that switches off CustomScrollView's touch interception while a gesture runs on it
 * and switches it back on when the gesture ends, so an enclosing scroll view does not take over
 * the list's scrolling. The flag is static and therefore shared across all instances.
 */
package com.android.valmetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class CustomListVeiw extends ListView {  
  
    public CustomListVeiw(Context context) {  
        super(context);  
    }  
  
    public CustomListVeiw(Context context, AttributeSet attrs) {  
        super(context, attrs);  
    }  
      
    public CustomListVeiw(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);  
    }  
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
    	return super.dispatchTouchEvent(ev);
    }
    @Override 
    public boolean onTouchEvent(MotionEvent ev) {
    	int action = ev.getAction();
         // UP, CANCEL and OUTSIDE fall through to re-enable interception, and every other action,
         // including DOWN and MOVE, disables it.
         switch (action) {

         case MotionEvent.ACTION_UP:

         case MotionEvent.ACTION_CANCEL:

         case MotionEvent.ACTION_OUTSIDE:

              CustomScrollView.interceptEnabled = true;

                    break;

         default:

              CustomScrollView.interceptEnabled = false;

                    break;

         }

         return super.onTouchEvent(ev);
         
    }
    

}
