// Stand-in for the com.zhy.view HorizontalProgressBarWithNumber widget (no registry serves it): a
// horizontal progress bar that draws the part reached in the reached colour, then the percentage
// as text, then the part not reached in grey.
package com.zhy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/**
 * Draws the reached bar, then the percentage, then the unreached bar, all from the ProgressBar's
 * progress and max. The library widget reads its colours, bar heights, text size and text offset
 * from custom XML attributes; this stub ignores those attributes and uses fixed values.
 */
public class HorizontalProgressBarWithNumber extends ProgressBar {
    private static final int UNREACHED_COLOR = 0xFFD3D6DA;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int reachedBarColor = 0xFFFC00D1;
    private final float barHeight;
    private final float textOffset;

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        setMax(100);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
        barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        textOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    }

    public void setReachedBarColor(int color) {
        this.reachedBarColor = color;
        invalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float textHeight = paint.descent() - paint.ascent();
        int wanted = (int) (Math.max(textHeight, barHeight) + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;
        int max = getMax();
        float ratio = max > 0 ? getProgress() * 1f / max : 0f;
        String text = (int) (ratio * 100) + "%";
        float textWidth = paint.measureText(text);

        float reachedEnd = left + ratio * width;
        boolean noRoom = reachedEnd + textWidth > left + width;
        if (noRoom) {
            reachedEnd = left + width - textWidth;
        }
        float barEnd = reachedEnd - textOffset / 2;
        paint.setStrokeWidth(barHeight);
        if (barEnd > left) {
            paint.setColor(reachedBarColor);
            canvas.drawLine(left, centerY, barEnd, centerY, paint);
        }
        paint.setColor(reachedBarColor);
        canvas.drawText(text, reachedEnd, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        if (!noRoom) {
            float unreachedStart = reachedEnd + textWidth + textOffset / 2;
            paint.setColor(UNREACHED_COLOR);
            canvas.drawLine(unreachedStart, centerY, left + width, centerY, paint);
        }
    }
}
