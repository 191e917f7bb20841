/*
 * Handles choices from a topic's action menu; the topic comes from the position given at
 * construction, and the choice from the tapped item's index.
 */
package com.android.valmetro.feed;

import android.view.View;

import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.ItemActionListener;

class TopicMenuListener implements ItemActionListener {
	 final FindTabActivity activity;
	 
	/**
	 * The topic's index in the repository list, fixed when the menu is built.
	 */
	private final int position;
	 TopicMenuListener(FindTabActivity activity,int position) {
		this.activity = activity;
		this.position=position;
	}
	@Override
	public void onItemAction(ActionDialog dialog, Object data,
			View ownerView, int itemPosition) {
		// The topic is read before the switch, so position must still be valid even for a choice
		// that only closes the dialog.
		TopicVo topicVo = activity.feedRepository.getTopicList().get(position);
		// Index 1 redraws the list and index 3 closes the dialog; indexes with no case fall
		// through with no effect.
		switch (itemPosition) {
		case 0:
			topicVo.getFeedId();
			break;
		case 1:
			activity.feedAdapter.notifyDataSetChanged();
			break;
		case 3:
			dialog.dismiss();
			break;
		}

	}
}
