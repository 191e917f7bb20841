/*
 * Draws a single arc: onDraw insets the ring bounds by half the stroke so the whole stroke stays
 * inside the view, then sweeps progress degrees clockwise from startAngle.
 */
package in.srain.cube.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with its progress, out of 360, from a start angle. The screens lay
 * it around an avatar to show an upload or a like countdown.
 */
public class DonutProgress extends View {

    private static final int MAX = 360;

    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private final float strokeWidth;

    private int progress;
    /**
     * Canvas angles run clockwise from the 3 o'clock position, so -90 starts the ring at the top.
     */
    private int startAngle = -90;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 2 dp in pixels; e.g. a density of 3 gives a 6 px stroke.
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(strokeWidth);
        finishedPaint.setColor(Color.rgb(118, 152, 255));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setDefaultStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = strokeWidth / 2;
        ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // With MAX equal to 360 the sweep equals progress in degrees; e.g. 90 draws a quarter ring
        // from 12 round to 3 o'clock.
        float sweep = progress * 360f / MAX;
        canvas.drawArc(ringBounds, startAngle, sweep, false, finishedPaint);
    }
}
