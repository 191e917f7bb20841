/*
 * Applies server responses for ClassifySortActivity's sort list and its follow toggles. Sort-list
 * responses split on the request tag in data2: sort_uptodate replaces the first page and
 * sort_nextpage appends one, and any page shorter than 20 items turns further loading off. Every
 * sort-list response sends message 0 to the activity handler after a delay, and successful ones
 * also report to loadMoreContainer. A follow response finds the channel by the position tag set in
 * ChannelFollowCallback, flips its state and count, and saves it.
 */
package com.android.valmetro.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.widget.LoadState;

import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;

import java.util.List;

class SortEventHandler
  extends EventSubscriber
{
  final ClassifySortActivity activity;

  SortEventHandler(ClassifySortActivity paramClassifySortActivity)
  {
    activity = paramClassifySortActivity;
  }

  public void onEvent(ServerHandlerMessage paramServerHandlerMessage)
  {
    String str = paramServerHandlerMessage.getName();
    if ("http://core.zliao.org/topic/sortTopics".equalsIgnoreCase(str))
    {
      if (paramServerHandlerMessage.code != 0)
      {
        Toast.makeText(activity, paramServerHandlerMessage.errorMessage, 0).show();
        // The error state shows only when nothing is stored for this sort, so cached items stay
        // visible after a failed refresh.
        if (activity.channelManager.countSort(activity.sortId) == 0) {
          activity.setLoadState(LoadState.ERROR);
        }
        // Message 0 goes out here too, after 200 ms instead of the 300 ms used on success.
        activity.handler.sendEmptyMessageDelayed(0, 200L);
      }
      else
      {
        Bundle bundle = paramServerHandlerMessage.getExtras();
        List localObject = null;
        if (bundle != null) {
          localObject = (List)bundle.getSerializable(ClassifySortActivity.SORT_RESULT_EXTRA);
        }
        // data2 is the request tag; sort_uptodate marks a refresh of the first page.
        if ("sort_uptodate".equals(paramServerHandlerMessage.data2))
        {
          if (localObject != null)
          {
            if (localObject.size() > 0)
            {
              // The refresh saves with (list, true, false) and the next page with (list, false,
              // false); the second argument is the only difference.
              activity.saveChannels(localObject, true, false);
              activity.setLoadState(LoadState.CONTENT);
              activity.adapter.notifyDataSetChanged();
              // 20 items counts as a full page: 20 keeps load-more on, while 19 turns it off.
              if (localObject.size() < 20) {
                activity.channelManager.setEnabled(false);
              } else {
                activity.channelManager.setEnabled(true);
              }
            }
            else if (activity.channelManager.countSort(activity.sortId) == 0)
            {
              // An empty refresh shows the empty state only when nothing is stored for this sort;
              // otherwise the old list stays.
              activity.setLoadState(LoadState.EMPTY);
            }
          }
        }
        else if (("sort_nextpage".equals(paramServerHandlerMessage.data2)) && (localObject != null))
        {
          // A null next-page list skips this block but still finishes load-more below.
          if (localObject.size() < 20) {
            activity.channelManager.setEnabled(false);
          } else {
            activity.channelManager.setEnabled(true);
          }
          activity.saveChannels(localObject, false, false);
          activity.adapter.notifyDataSetChanged();
        }
        activity.handler.sendEmptyMessageDelayed(0, 300L);
        // loadMoreFinish receives whether the list is empty and whether more may load, both read
        // after the updates above.
        activity.loadMoreContainer.loadMoreFinish(activity.channelManager.getChannels().isEmpty(), activity.channelManager.isEnabled());
      }
    }
    else if ("http://core.zliao.org/topic/follow".equalsIgnoreCase(str))
    {
      if (paramServerHandlerMessage.code != 0)
      {
        activity.showTrip(paramServerHandlerMessage.errorMessage);
      }
      else
      {
        // the tag holds the list position of the followed channel
        String tag = paramServerHandlerMessage.data2;
        if (!TextUtils.isEmpty(tag))
        {
          // The tag must be the decimal position sent by ChannelFollowCallback, and the list must
          // keep its order until the response arrives.
          ChannelVo vo = activity.channelManager.getChannels().get(Integer.parseInt(tag));
          if ("0".equalsIgnoreCase(vo.getIsFollow()))
          {
            vo.setIsFollow("1");
            // For example, following with count "12" gives isFollow "1" and count "13";
            // unfollowing from count "0" keeps "0", so the count never goes below zero.
            vo.setFollowNum(String.valueOf(Integer.parseInt(vo.getFollowNum()) + 1));
          }
          else if ("1".equalsIgnoreCase(vo.getIsFollow()))
          {
            vo.setIsFollow("0");
            if (Integer.parseInt(vo.getFollowNum()) > 0) {
              vo.setFollowNum(String.valueOf(Integer.parseInt(vo.getFollowNum()) - 1));
            }
          }
          activity.adapter.notifyDataSetChanged();
          // The changed item is saved back so the stored copy matches the list.
          activity.channelManager.saveSort(vo);
        }
      }
    }
  }

  public void onEvent(ErrorMessageDataEvent paramErrorMessageDataEvent)
  {
    // Every error event sends message 0 after 300 ms, whatever its tag.
    activity.handler.sendEmptyMessageDelayed(0, 300L);
    if ("sort_uptodate".equalsIgnoreCase(paramErrorMessageDataEvent.dataTag))
    {
      // A failed refresh shows a message on a transparent background plus the error state; a
      // failed next page shows only a short tip; other tags show nothing here.
      activity.showMessage(false, paramErrorMessageDataEvent.message, R.color.transparent);
      activity.setLoadState(LoadState.ERROR);
      activity.loadMoreContainer.loadMoreFinish(activity.channelManager.getChannels().isEmpty(), activity.channelManager.isEnabled());
    }
    else if ("sort_nextpage".equalsIgnoreCase(paramErrorMessageDataEvent.dataTag))
    {
      activity.showTrip(paramErrorMessageDataEvent.message);
      activity.loadMoreContainer.loadMoreFinish(activity.channelManager.getChannels().isEmpty(), activity.channelManager.isEnabled());
    }
  }
}
