/*
 * Adds rubber-band dragging to the base scroll state. Upward moves keep the base behaviour.
 * Downward moves follow the finger at half speed up to an elastic range of four fifths of total,
 * then add a damped extra that levels off. The ratio and position are saved on stop or settle so
 * getElasticProgress can scale progress with later position changes.
 */
package scroll;

public class ElasticScrollState extends ScrollState {
	private float dragStartY;
	private float baseOffset;
	private float ratio;
	private int savedCurrent;
	private float elasticity = 0.5f;
	private float elasticRange = 0;
	private float savedProgress = -1;

	@Override
	public void startDrag(float x, float y) {
		super.startDrag(x, y);
		this.dragStartY = y;
		this.baseOffset = this.getCurrent();
	}

	@Override
	public void stopDragging() {
		super.stopDragging();
		this.savedCurrent = this.getCurrent();
		this.savedProgress = ratio;
	}

	@Override
	public void markSettlePoint() {
		this.savedCurrent = this.getCurrent();
		this.savedProgress = this.getElasticProgress();
	}

	@Override
	public void setTotal(int total) {
		super.setTotal(total);
		// For example, total 500 gives a range of 400, which getOffset and getLimit then return;
		// setTotal must come before a downward drag, since the range divides the offset.
		this.elasticRange = total * 4f / 5f;
	}

	@Override
	protected void onDrag(float downX, float downY, float currentX,
			float currentY) {
		if (currentY < dragStartY) {
			super.onDrag(downX, downY, currentX, currentY);
		} else {
			float offset = this.baseOffset + (currentY - dragStartY)
					* elasticity;
			float ratio = offset / elasticRange;

			if (ratio < 0) {
				// A negative offset pins lastY to 0 and leaves the stored ratio at its previous
				// value.
				setLastPoint(currentX, 0f);
			} else {
				this.ratio = ratio;
				// linear up to the elastic range, then a damped extra offset
				float slowRatio1 = Math.min(1, Math.abs(ratio));
				// Example: with range 400 and offset 600, c2 is 0.5 and the extra is (0.125 -
				// 0.015625) * 400 = 43.75, so the target is 443 and dy is 443 minus current. The
				// extra peaks at a quarter of the range once offset reaches three ranges.
				float c2 = Math.max(0, Math.min(offset - elasticRange, elasticRange * 2) / elasticRange);
				float extraOffset = (float) ((c2 / 4) - Math.pow(c2 / 4, 2)) * 2 * elasticRange / 2;
				int dy = (int) (extraOffset + slowRatio1 * elasticRange) - this.getCurrent();
				setLastPoint(downX, dy);
			}
		}
	}

	private float computeElastic(float offset) {
		this.ratio = offset / elasticRange;

		float slowRatio1 = Math.min(1, Math.abs(this.ratio));
		float c = Math.min(offset - elasticRange, elasticRange * 2) / elasticRange;
		float c2 = Math.max(0, c);
		float slowRatio2 = (float) (2 * ((c2 / 4) - Math.pow(c2 / 4, 2)));
		float extraOffset = elasticRange * slowRatio2 / 2;
		int current = (int) (elasticRange * slowRatio1 + extraOffset);
		return 0;
	}

	@Override
	public int getLimit() {
		return this.getOffset();
	}

	@Override
	public int getOffset() {
		return (int) this.elasticRange;
	}

	public float getElasticProgress() {
		if (this.isDragging()) {
			return this.ratio;
		}

		// With no saved progress this is current / range. Otherwise the saved ratio is scaled by
		// position: saved 1.2 at 480, now at 240, gives 0.6.
		return this.savedProgress <= 0 || this.savedCurrent == 0 ? (1f * this.getCurrent() / this
				.getLimit()) : this.savedProgress * this.getCurrent()
				/ this.savedCurrent;
	}
}
