/*
 * Opens ChannelListActivity for the tapped row of the sort list, passing the channel's topic id
 * and title as extras and sliding right to left.
 */
package com.android.valmetro.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.feed.activity.ChannelListActivity;

class ChannelOpenItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ClassifySortActivity activity;

  ChannelOpenItemClickListener(ClassifySortActivity paramClassifySortActivity)
  {
    activity = paramClassifySortActivity;
  }

  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    Intent intent = new Intent(activity, ChannelListActivity.class);
    // The item is read from the adapter at the tapped position. If it is null, the intent built
    // above is dropped and nothing opens.
    ChannelVo item = (ChannelVo)activity.adapter.getItem(paramInt);
    if (item != null)
    {
      intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_ID, item.getTopicId());
      intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_NAME, item.getTopicTitle());
      activity.startActivity(intent);
      // Called after startActivity so the slide applies to this launch.
      activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
  }
}
