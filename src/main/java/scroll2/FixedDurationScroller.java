/*
 * A Scroller whose scrolls all take the same fixed duration, which both startScroll overloads
 * substitute for whatever the caller asks.
 */
package scroll2;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
	/**
	 * Milliseconds; there is no setter, so every scroll runs for 1000 ms.
	 */
	private int duration = 1000;
	
	public FixedDurationScroller(Context context) {
		super(context);
	}

	public FixedDurationScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	public FixedDurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
		super(context, interpolator, flywheel);
	}

	// The requested duration is ignored; every scroll uses the fixed duration.
	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		super.startScroll(startX, startY, dx, dy, this.duration);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		// Without this override the four-argument call would use the Scroller default duration.
		super.startScroll(startX, startY, dx, dy, this.duration);
	}
}
