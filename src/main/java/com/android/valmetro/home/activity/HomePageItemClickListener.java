/*
 * Opens ChannelListActivity for a tapped channel row in HomePageFragment's list, passing the
 * channel's id, title and attribute as extras.
 */
package com.android.valmetro.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.feed.activity.ChannelListActivity;

class HomePageItemClickListener implements AdapterView.OnItemClickListener {

  final HomePageFragment fragment;

  HomePageItemClickListener(HomePageFragment _fragment){
    fragment=_fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // header就不跳转了
    if (position == 0) {
      return;
    }
    // One is subtracted because the placeholder header holds position 0, so list position 1 maps
    // to adapter item 0.
    Object obj = fragment.adapter.getItem(position - 1);
    if (obj != null && obj instanceof ChannelVo) {
      ChannelVo vo = (ChannelVo) obj;
      Intent intent = new Intent(fragment.getActivity(), ChannelListActivity.class);
      intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_ID, vo.getTopicId());
      intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_NAME, vo.getTopicTitle());
      intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_TYPE, vo.getTopicAttr());
      // The right-to-left slide is then requested on the parent of the activity stored in
      // fragment.context, not on the fragment's own activity.
      fragment.startActivity(intent);
      ((Activity) fragment.context).getParent()
          .overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
  }
}
