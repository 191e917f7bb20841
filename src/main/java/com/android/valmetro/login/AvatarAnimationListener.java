package com.android.valmetro.login;

import android.view.View;

import com.android.valmetro.R;

/**
 * Only c has behaviour; a, b and d are empty.
 */
class AvatarAnimationListener implements t.a_2.a_3 {
	final AvatarUploadHandler handler;
	
	AvatarAnimationListener(AvatarUploadHandler handler) {
		this.handler = handler;
	}

	@Override
	public void a(t.a_2 animation) {
	}

	@Override
	public void b(t.a_2 animation) {
	}

	@Override
	public void c(t.a_2 animation) {
		// The avatar background is hidden only if it is still in the layout.
		if(handler.fragment.findViewById(R.id.register_avatar_bg) != null){
			handler.fragment.findViewById(R.id.register_avatar_bg).setVisibility(
					View.GONE);
		}
		handler. fragment.showTrips(R.string.upload_avatar_success);
		// Resets the progress to 0 so the next upload starts empty.
		if (handler.fragment.uploadProgress != null) {
			handler.fragment.uploadProgress.setProgress(0);
		}
	}

	@Override
	public void d(t.a_2 animation) {

	}
}
