/*
 * Long-press handler on a photo. It shows the popup, binds the popup's first child to save this
 * bitmap and binds its third child to CancelPopupClickListener.
 */
package com.android.valmetro.feed.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.android.valmetro.R;

class SaveImageLongClickListener implements View.OnLongClickListener {

    final PhotoLongPressBinder outerHolder;

    private final Bitmap bitmap;

    SaveImageLongClickListener(PhotoLongPressBinder photolongpressbinder, Bitmap bitmap1) {
        outerHolder = photolongpressbinder;
        bitmap = bitmap1;
    }

    public boolean onLongClick(View view) {
        outerHolder.adapter.activity.findViewById(R.id.pop_layout).setVisibility(0);
        // The listeners are rebound on every long press, so the save action always uses the bitmap
        // pressed last.
        outerHolder.adapter.activity.popLayout.getChildAt(0).setOnClickListener(new SaveImageClickListener(this, bitmap));
        outerHolder.adapter.activity.popLayout.getChildAt(2).setOnClickListener(new CancelPopupClickListener(this));
        // Returning true consumes the long press, so no regular click fires after it.
        return true;
    }
}
