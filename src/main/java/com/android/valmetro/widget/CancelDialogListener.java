package com.android.valmetro.widget;

import android.view.View;

/**
 * The click a nine-grid picture has until setData gives it its ImageClickListener: it does
 * nothing.
 */
class CancelDialogListener implements View.OnClickListener {
	final NineGridlayout grid;

	CancelDialogListener(NineGridlayout grid) {
		this.grid = grid;
	}

	@Override
	public void onClick(View v) {
	}
}
