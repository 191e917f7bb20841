package app.vo;

/**
 * The list a reminder (RemindModel) is about: the circle feed or the user's own zone.
 */
public enum FeedType {

	Circle("Circle"), MyZone("MyZone");

	private String value;

	private FeedType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
