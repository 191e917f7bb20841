/*
 * Opens ChannelListActivity for a tapped search result, passing the channel's topic id and title,
 * then applies a right-to-left slide transition.
 */
package com.android.valmetro.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.valmetro.R;
import com.android.valmetro.feed.activity.ChannelListActivity;

class SearchChannelClickListener implements AdapterView.OnItemClickListener {

  final HomeSearchActivity activity;

  SearchChannelClickListener(HomeSearchActivity _activity) {
    activity = _activity;
  }

  @Override
  public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
    Intent intent = new Intent();
    intent.setClass(activity, ChannelListActivity.class);
    // position indexes searchManager's channel list directly, so the result list must carry no
    // header rows; unlike the home list, no channel type extra is sent.
    intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_ID,
        activity.searchManager.getChannels().get(position).getTopicId());
    intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_NAME,
        activity.searchManager.getChannels().get(position).getTopicTitle());
    activity.startActivity(intent);
    activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
  }
}
