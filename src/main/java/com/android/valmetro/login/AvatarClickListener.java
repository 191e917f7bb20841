/*
 * Avatar tap handler: it hides the keyboard, then opens the account manager's photo pick dialog
 * with an AvatarSelectCallback that resets the upload state.
 */
package com.android.valmetro.login;

import android.view.View;

class AvatarClickListener implements View.OnClickListener {
	final RegisterPerfectFragment fragment;
	
	AvatarClickListener(RegisterPerfectFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.hideKeyboardForCurrentFocus();
		fragment. accountManager.showPickDialogWithListener(fragment, new AvatarSelectCallback(this));

	}
}
