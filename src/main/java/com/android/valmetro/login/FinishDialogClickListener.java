/*
 * Dialog button handler that dismisses the dialog, closes the register screen and plays the
 * left-to-right slide; the transition is set after finish so it applies to this exit.
 */
package com.android.valmetro.login;

import android.content.DialogInterface;

import com.android.valmetro.R;

class FinishDialogClickListener implements DialogInterface.OnClickListener {
	final RegisterFragment fragment;
	
	FinishDialogClickListener(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		fragment.finish();
		fragment.overridePendingTransition( R.anim.radar_left_right_in, R.anim.radar_left_right_out);
	}
}
