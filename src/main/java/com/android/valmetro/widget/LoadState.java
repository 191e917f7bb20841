package com.android.valmetro.widget;

/**
 * What a page shows: the loading pane, the error pane, the empty pane or its content.
 */
public enum LoadState {
	LOADING, ERROR, EMPTY, CONTENT
}
