/*
 * ScrollDelegate backed by android.widget.OverScroller, which needs API level 9 as the annotation
 * marks. Calls pass straight through, including the overscroll distances of fling.
 */
package app.scroll;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class OverScrollerAdapter extends ScrollDelegate {

	/**
	 * Protected so that subclasses can reach the OverScroller directly.
	 */
	protected OverScroller scroller;
	
	private boolean restartPending = false;
	
	public OverScrollerAdapter(Context context) {
		scroller = new OverScroller(context);
	}
	
	@Override
	public boolean computeScrollOffset() {
		// When restartPending is set, one extra OverScroller step runs and the flag is cleared
		// first. The value returned comes from the second step.
		if (restartPending) {
			scroller.computeScrollOffset();
			restartPending = false;
		}
		return scroller.computeScrollOffset();
	}

	@Override
	public void fling(int startX, int startY, int velocityX, int velocityY,
			int minX, int maxX, int minY, int maxY, int overX, int overY) {
		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
	}

	@Override
	public void forceFinished(boolean finished) {
		scroller.forceFinished(finished);
	}

	@Override
	public boolean isFinished() {
		return scroller.isFinished();
	}

	@Override
	public int getCurrX() {
		return scroller.getCurrX();
	}

	@Override
	public int getCurrY() {
		return scroller.getCurrY();
	}

}
