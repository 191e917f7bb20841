/*
 * Tracks a one-dimensional scroll position against a total, with a derived offset (scale times
 * total), an optional limit and drag input. setCurrent keeps the prior value, so the crossed,
 * start and leaving checks describe the single step between two updates. A drag runs startDrag,
 * then moveDrag for each move, which calls the overridable onDrag and records a last point for the
 * caller to read, and ends with stopDragging.
 */
package scroll;

import android.graphics.PointF;

import com.valmetro.util.AndroidUtils;

import app.core.AppContext;

public class ScrollState {
	/**
	 * Computed once, when the class loads, from AppContext, which must already hold a context.
	 */
	private static final int SLOP_PX = AndroidUtils.dpToPxInt(
			AppContext.getInstance().getContext(), 50f);
	public final static int STATE_IDLE = 0;
	public int duration = 500;
	protected int offset = 0;
	private PointF anchor = new PointF();
	private int current = 0;
	private int previous = 0;
	private int downPosition = 0;
	private float scale = 1.2f;

	private float dragFactor = 1.7f;

	public boolean isDragging() {
		return dragging;
	}

	public float getDragFactor() {
		return dragFactor;
	}

	public void setDragFactor(float dragFactor) {
		this.dragFactor = dragFactor;
	}

	private boolean dragging = false;
	private int limitOverride = -1;
	private int settlePosition = 0;

	public void stopDragging() {
		dragging = false;
	}

	public void markSettlePoint() {
		settlePosition = current;
	}

	public boolean isSettled() {
		return current >= settlePosition;
	}

	protected void onDrag(float downX, float downY, float currentX,
			float currentY) {
		// For example, y 340 with a factor of 1.7 stores 200.
		float gy = currentY / dragFactor;
		setLastPoint(currentX, gy);
	}

	public void setScale(float val) {
		scale = val;
		// Uses total as it stands now, so with total 500 a scale of 1.2 gives 600; setTotal later
		// recomputes offset from the stored scale.
		offset = (int) (total * val);
	}

	public float getScale() {
		return scale;
	}

	public int getOffset() {
		return offset;
	}

	public void setSpan(int span) {
		// Inverse of setScale: span 400 with total 500 gives scale 1.25 and offset 400.
		scale = (float) total / span;
		offset = span;
	}

	public void startDrag(float x, float y) {
		dragging = true;
		downPosition = current;
		anchor.set(x, y);
	}

	public final void moveDrag(float x, float y) {
		// The anchor passed as the down point is the previous move point, not the initial press,
		// because it is reset after each call.
		onDrag(anchor.x, anchor.y, x, y);
		anchor.set(x, y);
	}

	protected void setLastPoint(float lastX, float lastY) {
		this.lastX = lastX;
		this.lastY = lastY;
	}

	public float getLastX() {
		return lastX;
	}

	public float getLastY() {
		return lastY;
	}

	private float lastX;
	private float lastY;

	public int getPrevious() {
		return previous;
	}

	public int getCurrent() {
		return current;
	}

	public final void setCurrent(int current) {
		this.previous = this.current;
		this.current = current;
		onPositionChanged(current, previous);
	}

	protected void onPositionChanged(int current, int previous) {

	}

	private int total;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
		recomputeOffset();
	}

	protected void recomputeOffset() {
		offset = (int) (scale * total);
	}

	public void copyFrom(ScrollState source) {
		// Only position and total are copied; offset, scale, limit and drag state stay as they
		// were.
		this.current = source.current;
		this.previous = source.previous;
		this.total = source.total;
	}

	public boolean isNegative(int delta) {
		return delta < 0;
	}

	public boolean hasMoved() {
		return (current > 0);
	}

	public boolean isBeforeEnd() {
		return current <= duration;
	}

	public boolean isAtStart() {
		return previous == 0 && hasMoved();
	}

	public boolean isLeaving() {
		return previous != 0 && isZero();
	}

	public boolean reachedOffset() {
		return current >= getOffset();
	}

	public boolean hasChanged() {
		return current != downPosition;
	}

	public boolean isZero() {
		return current == 0;
	}

	public boolean reachedThreshold() {
		return current >= SLOP_PX;
	}

	public boolean crossedOffset() {
		// True only on the update that crosses the offset: with offset 600, 590 to 610 gives true,
		// and the next update from 610 to 620 gives false.
		return previous < getOffset() && current >= getOffset();
	}

	public boolean crossedTotal() {
		return previous < total && current >= total;
	}

	public boolean pastLimit() {
		return current > getLimit();
	}
	
	public void setLimit(int limit) {
		this.limitOverride = limit;
	}

	public int getLimit() {
		// The default limitOverride of -1 falls back to total, while setLimit(0) really does make
		// the limit 0.
		return limitOverride >= 0 ? limitOverride : total;
	}

	public boolean isAt(int position) {
		return current == position;
	}

	public float getStartProgress() {
		// Zero total yields 0 instead of dividing; otherwise the value is a fraction, such as 250
		// of 500, which gives 0.5.
		return total == 0 ? 0 : ((previous * 1f) / total);
	}

	public float getProgress() {
		return total == 0 ? 0 : ((current * 1f) / total);
	}
}
