/*
 * Removes a vote option when its delete icon is tapped and keeps one blank option available while
 * the list is under COLUMN_COUNT. It then refreshes the send button colour and the option list.
 */
package com.android.valmetro.vote;

import android.widget.ImageView;

import app.vote.VoteOptionAdapter;
import app.constants.AppConstants;

class OptionRemoveListener implements VoteOptionAdapter.OnDeleteListener {
	final PublishVoteActivity activity;

	OptionRemoveListener(PublishVoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDeleteClick(int index, ImageView imageView) {
		activity.voteOptions.getOptions().remove(index);
		if (!activity.voteOptions.hasUnselectedOption() // 无空选项
				&& activity.voteOptions.getOptions().size() < AppConstants.COLUMN_COUNT) {
			activity.voteOptions.addOption();
		}
		activity.refreshSendButton();
		activity.voteAdapter.notifyDataSetChanged();

	}
}
