/*
 * Empty handler that showSortDialog installs as the cancel listener, so cancelling the dialog
 * leaves refreshArrow untouched.
 */
package com.android.valmetro.discovery;

import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.ArrowEventListener;

class SortDialogDismissListener implements ArrowEventListener {
    final ShopSortActivity activity;

    SortDialogDismissListener(ShopSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onArrowEvent(ActionDialog dialog) {
    }
}
