package dialog;

/**
 * The layout an ActionDialog inflates as its content.
 */
public class LayoutResource {
	private final int layoutId;

	public LayoutResource(int layoutId) {
		this.layoutId = layoutId;
	}

	public int getLayoutId() {
		return layoutId;
	}
}
