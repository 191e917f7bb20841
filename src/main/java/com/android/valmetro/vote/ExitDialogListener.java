/*
 * Confirms leaving the vote editor: it drops the picked image pages, closes the dialog, finishes
 * the activity and plays the slide-out-to-bottom exit animation.
 */
package com.android.valmetro.vote;

import android.content.DialogInterface;

import com.android.valmetro.R;

class ExitDialogListener implements DialogInterface.OnClickListener {
	final PublishVoteActivity activity;

	ExitDialogListener(PublishVoteActivity publishvoteactivity) {
		super();
		activity = publishvoteactivity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		activity.imageSelector.clearPages();
		dialoginterface.dismiss();
		activity.finish();
		activity.overridePendingTransition(0, R.anim.slide_out_bottom);
	}
}
