/*
 * Handles a tap on the vote option list's add entry by inserting a new selectable option at the
 * first unselected slot, then keeps one trailing slot while the list is below COLUMN_COUNT and
 * refreshes the send button and the adapter.
 */
package com.android.valmetro.vote;

import app.vote.VoteOptionAdapter;
import app.constants.AppConstants;
import vote.VoteOptionInfo;

class AddOptionListener implements VoteOptionAdapter.OnOptionClickListener {
	final PublishVoteActivity activity;

	AddOptionListener(PublishVoteActivity publishvoteactivity) {
		super();
		activity = publishvoteactivity;
	}

	@Override
	public void onOptionClick() {
		// A result of -1 means no unselected option exists, so nothing is inserted.
		int i = activity.voteOptions.indexOfFirstUnselected();
		if (i != -1) {
			VoteOptionInfo voteoptioninfo = new VoteOptionInfo();
			voteoptioninfo.setCanSelected(true);
			// the last slot is replaced instead of growing past the limit
			if (i == AppConstants.COLUMN_COUNT - 1) {
				activity.voteOptions.getOptions().remove(AppConstants.COLUMN_COUNT - 1);
				activity.voteOptions.getOptions().add(AppConstants.COLUMN_COUNT - 1, voteoptioninfo);
			} else {
				activity.voteOptions.getOptions().add(i, voteoptioninfo);
			}
		}
		// An empty slot is appended only when no unselected option remains and the list is still
		// shorter than COLUMN_COUNT.
		if (!activity.voteOptions.hasUnselectedOption() && activity.voteOptions.getOptions().size() < AppConstants.COLUMN_COUNT) {
			activity.voteOptions.addOption();
		}
		activity.refreshSendButton();
		activity.voteAdapter.notifyDataSetChanged();
	}
}
