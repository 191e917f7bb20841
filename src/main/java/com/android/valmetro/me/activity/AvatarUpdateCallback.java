package com.android.valmetro.me.activity;

import app.photo.PhotoPicker;

/**
 * Told which source the user picked in the avatar dialog (0 camera, 1 album, 2 cancel). Choosing a
 * new photo stops the progress of an earlier upload and empties the ring.
 */
class AvatarUpdateCallback implements PhotoPicker.PickListener {
    final ChangeAvatarClickListener clickListener;

    AvatarUpdateCallback(ChangeAvatarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onOptionPicked(int option) {
        if (option != 2) {
            ChangeProfileActivity activity = clickListener.activity;
            if (activity.progressTask != null) {
                activity.progressTask.cancel();
                activity.progressTask = null;
            }
            activity.progressView.setProgress(0);
        }
    }
}
