/*
 * Opens ChannelListActivity for a tapped hot-topic row, passing the channel's topic id, title and
 * attribute as extras and playing a right-to-left slide.
 */
package com.callatia.valmetro.feed_ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.feed.activity.ChannelListActivity;

/**
 * A hot-topic row on HomeTabFragment opens that channel's posts.
 */
class ChannelItemClickListener implements AdapterView.OnItemClickListener {
	final HomeTabFragment fragment;

	ChannelItemClickListener(HomeTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list header is the parent's first item, so rows come through the parent's adapter.
		Object item = parent.getItemAtPosition(position);
		// The header, or any row that isn't a ChannelVo, is ignored, so tapping it does nothing.
		if (!(item instanceof ChannelVo)) {
			return;
		}
		ChannelVo channel = (ChannelVo) item;
		Intent intent = new Intent(fragment.getActivity(), ChannelListActivity.class);
		intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_ID, channel.getTopicId());
		intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_NAME, channel.getTopicTitle());
		intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_TYPE, channel.getTopicAttr());
		fragment.startActivity(intent);
		// The transition is set right after startActivity so that it applies to this launch.
		fragment.getActivity().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
	}
}
