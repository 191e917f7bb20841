/*
 * Relative layout that reports soft keyboard visibility on every measure pass, not only on
 * changes. It subtracts the visible window top and the height offered by the parent from the
 * screen height, and tells the listener whether that gap exceeds 128 pixels.
 */
package in.srain.cube.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeThatDetectsSoftKeyboard extends RelativeLayout {

    public RelativeThatDetectsSoftKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Rect windowVisibleFrame = new Rect();
    private SoftKeyboardVisibleListener listener;

    public void setSoftKeyboardVisibleListener(SoftKeyboardVisibleListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {

            final int proposedheight = MeasureSpec.getSize(heightMeasureSpec);
            // The cast needs the view's context to be an Activity; any failure here is swallowed,
            // so measuring still goes ahead.
            final Activity activity = (Activity) getContext();
            windowVisibleFrame.set(0, 0, 0, 0);
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(windowVisibleFrame);

            final int windowTop = windowVisibleFrame.top;
            final int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();

            // Example: screen 1920, window top 60, proposed height 1000 gives 860, reported as
            // visible; a proposed height of 1860 gives 0, reported as hidden.
            final int heightDifference = screenHeight - windowTop - proposedheight;

            // a height loss of more than 128 pixels is taken as the soft keyboard being shown
            if (null != listener) {
                listener.onVisibilityChanged(heightDifference > 128);
            }

        } catch (Exception e) {
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface SoftKeyboardVisibleListener {
        public void onVisibilityChanged(boolean visible);
    }
}
