package com.android.valmetro.widget;

import android.view.View;

/**
 * Told which entry of an ActionDialog's list was chosen: the adapter's item, its view and its
 * position.
 */
public interface ItemActionListener {
	void onItemAction(ActionDialog dialog, Object item, View view, int position);
}
