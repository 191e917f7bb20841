package app.scroll;

/**
 * One face over Scroller and OverScroller (ScrollerAdapter, OverScrollerAdapter), so a fling is run
 * the same way with either.
 */
public abstract class ScrollDelegate {

	public abstract boolean computeScrollOffset();

	/**
	 * overX and overY are how far the fling may run past the bounds, where the scroller allows it.
	 */
	public abstract void fling(int startX, int startY, int velocityX, int velocityY,
			int minX, int maxX, int minY, int maxY, int overX, int overY);

	public abstract void forceFinished(boolean finished);

	public abstract boolean isFinished();

	public abstract int getCurrX();

	public abstract int getCurrY();
}
