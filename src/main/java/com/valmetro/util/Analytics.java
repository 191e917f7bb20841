package com.valmetro.util;

/**
 * Keeps the time device information was last collected for the statistics parameter (_st).
 */
class Analytics {
	private static final Analytics instance = new Analytics();

	private long refreshedAt;

	static Analytics getInstance() {
		return instance;
	}

	void refresh() {
		refreshedAt = System.currentTimeMillis();
	}
}
