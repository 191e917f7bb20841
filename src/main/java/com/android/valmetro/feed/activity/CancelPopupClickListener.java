/*
 * Cancel button of the image popup menu: SaveImageLongClickListener binds a new one to the popup's
 * third child on each long press, and a click only hides the popup.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.R;

class CancelPopupClickListener implements View.OnClickListener {

    /**
     * Used to reach the activity that owns the popup.
     */
    final SaveImageLongClickListener outerListener;

    CancelPopupClickListener(SaveImageLongClickListener saveimagelongclicklistener) {
        outerListener = saveimagelongclicklistener;
    }

    /**
     * Hides the popup menu (8 is GONE) without saving anything.
     */
    public void onClick(View view) {
        outerListener.outerHolder.adapter.activity.findViewById(R.id.pop_layout).setVisibility(8);
    }
}
