/*
 * Cancellation signal for the avatar upload that reports cancelled whenever the fragment's
 * genderSelected flag is true.
 */
package com.android.valmetro.login;

import com.qiniu.android.storage.UpCancellationSignal;

class AvatarUploadCancellation implements UpCancellationSignal {
	
	final RegisterPerfectFragment fragment;
	
	AvatarUploadCancellation(RegisterPerfectFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public boolean isCancelled() {
		return fragment.genderSelected;
	}
}
