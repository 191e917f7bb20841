/*
 * On click, cancels every AppMsgToast and clears the fragment's toast field.
 */
package com.callatia.valmetro.feed_ui;

import android.view.View;

import toast.AppMsgToast;

class PopupDismissListener
		implements View.OnClickListener {
	final FeedListFragment feedFragment;

	PopupDismissListener(FeedListFragment feedListFragment) {
		feedFragment = feedListFragment;
	}

	@Override
	public void onClick(View view) {
		AppMsgToast.cancelAll();
		feedFragment.toast = null;
	}
}
