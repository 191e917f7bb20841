/*
 * Lets the grid grow to its full content height instead of the height its parent offers.
 */
package com.android.valmetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 
 * 以最大高度测量，显示全部行
 */
public class CustomGridView extends GridView
{  
      
      
    public CustomGridView(Context context, AttributeSet attrs)  
    {  
        super(context, attrs);  
    }  
  
  
    @Override  
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)  
    {  
        // A MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest size
        // it can carry.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,  
                MeasureSpec.AT_MOST);  
        super.onMeasure(widthMeasureSpec, expandSpec);  
    }  
  
  
   
  
  
}
