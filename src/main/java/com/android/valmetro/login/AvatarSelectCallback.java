/*
 * Receives the option chosen in the avatar pick dialog. For every option except 2, it cancels the
 * pending upload timer, clears the field and resets the progress bar to zero.
 */
package com.android.valmetro.login;

import app.photo.PhotoPicker;

class AvatarSelectCallback  implements PhotoPicker.PickListener {
	final AvatarClickListener clickListener;
	
	AvatarSelectCallback(AvatarClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onOptionPicked(int option) {
		if (option != 2) {
			if (clickListener.fragment. uploadTimerTask != null) {
				clickListener.fragment.uploadTimerTask.cancel();
				clickListener.fragment. uploadTimerTask = null;
			}
			clickListener.fragment.uploadProgress.setProgress(0);
		}
	}
}
