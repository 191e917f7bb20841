/*
 * Routes the image-source dialog's choice to its activity: item 0 takes a photo, item 1 picks from
 * the gallery, and any other index does nothing.
 */
package com.android.valmetro.base;

import android.content.DialogInterface;

class MultimediaDialogClickListener implements DialogInterface.OnClickListener {
    final MultimediaActivity activity;

    MultimediaDialogClickListener(MultimediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.takePhoto();
        } else if (which == 1) {
            activity.pickFromGallery();
        }
    }
}
