package com.android.valmetro.vote;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final PublishVoteActivity activity;

	CancelDialogListener(PublishVoteActivity publishvoteactivity) {
		super();
		activity = publishvoteactivity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		// Only closes the dialog; the screen and its picked images stay as they are.
		dialoginterface.dismiss();
	}
}
