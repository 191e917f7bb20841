/*
 * Three feed kinds, each carrying a label equal to its constant's name.
 */
package com.android.valmetro.feed.support;

public enum FeedType {

	FeedList("FeedList"), Channelist("Channelist"), ZoneList("ZoneList");

	private String label;

	private FeedType(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

}
