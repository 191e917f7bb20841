/*
 * Handles a follow tap on a channel row of ClassifySortActivity. A user who is not logged in is
 * sent to InitActivity, and a logged-in user with incomplete registration goes to
 * RegisterPerfectFragment with a right-to-left slide. Only a fully registered user sends a follow
 * vote for the channel at that position. SortEventHandler later reads the position tag to flip the
 * follow state.
 */
package com.android.valmetro.home.activity;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;

import api.TopicApi;

import app.photogrid.FollowListAdapter;

class ChannelFollowCallback
  implements FollowListAdapter.OnFollowClickListener
{
  final ClassifySortActivity activity;

  ChannelFollowCallback(ClassifySortActivity paramClassifySortActivity)
  {
    activity = paramClassifySortActivity;
  }

  @Override
  public void onFollowClick(int paramInt)
  {
    UserSession.getInstance();
    if (!UserSession.isLoggedIn())
    {
      InitActivity.start(activity, 1);
    }
    else if (!UserSession.isRegistrationComplete())
    {
      RegisterPerfectFragment.start(activity);
      activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
    else
    {
      // get(paramInt) treats the row position as an index into channelManager's channel list, so
      // both must share the same order.
      ChannelVo vo = activity.channelManager.getChannels().get(paramInt);
      // A null entry sends no request. The vote is "1" when isFollow is "0", and "0" in every
      // other case, including a null isFollow.
      if (vo != null) {
        // the position is passed as the tag so the result can find the item again
        TopicApi.voteTopic(vo.getTopicId(), String.valueOf(paramInt), "http://core.zliao.org/topic/follow",
            "0".equalsIgnoreCase(vo.getIsFollow()) ? "1" : "0");
      }
    }
  }
}
