/*
 * Applies server replies for channel search to HomeSearchActivity. Replies for the discovery
 * action either replace the result list when tagged REFRESH_ACTION or append to it when tagged
 * NEXTPAGE_ACTION, then set the load state and refresh resultAdapter. searchManager's enabled flag
 * records whether more pages may follow and is passed to the load-more footer. Both handlers end
 * by hiding the keyboard.
 */
package com.android.valmetro.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.widget.LoadState;

import java.util.Collections;
import java.util.List;

import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;

class SearchEventHandler extends EventSubscriber {

  final HomeSearchActivity activity;

  SearchEventHandler(HomeSearchActivity _activity) {
    activity = _activity;
  }

  @SuppressWarnings("unchecked")
  public void onEvent(ServerHandlerMessage event) {
    String actionName = event.getName();
    // data2 carries the tag given when the request was made, e.g. NEXTPAGE_ACTION from
    // LoadMoreListener.
    String tag = event.data2;
    if ("http://search.example/discovery".equalsIgnoreCase(actionName)) {
      if (event.code == 0) {
        Bundle bundle = event.getExtras();
        if (bundle != null) {
          List<ChannelVo> channels =
              (List<ChannelVo>) bundle.getSerializable("CHANNELLSIT");
          // A missing list counts as empty, which yields the EMPTY state for a first search.
          if (channels == null) {
            channels = Collections.emptyList();
          }
          Log.d("TAG",
              "搜索" + tag + "---" + channels.size() + "--" + channels.toString());
          if (HomeSearchActivity.REFRESH_ACTION.equalsIgnoreCase(tag)) {// 首次搜索显示
            if (channels.size() == 0) {
              activity.setLoadState(LoadState.EMPTY);
            } else {
              activity.setLoadState(LoadState.CONTENT);
              // Clearing before addAll makes a new search replace earlier results, and paging is
              // switched back on for it.
              activity.searchManager.getChannels().clear();
              activity.searchManager.getChannels().addAll(channels);
              activity.searchManager.setEnabled(true);
            }
          } else if (HomeSearchActivity.NEXTPAGE_ACTION.equalsIgnoreCase(tag)) {// 加载更多
            // A short page marks the last one: e.g. 12 results turn paging off, while exactly 20
            // keep it on for another request.
            if (channels != null && channels.size() < 20) {
              activity.searchManager.setEnabled(false);
            }
            activity.searchManager.getChannels().addAll(channels);
          }
        }

      } else {
        // On failure the ERROR state appears only for a first search with nothing already shown;
        // the toast appears in every case.
        if (HomeSearchActivity.REFRESH_ACTION.equalsIgnoreCase(tag)) {
          if (activity.searchManager.getChannels().size() == 0) {
            activity.setLoadState(LoadState.ERROR);
          }
        }
        Toast.makeText(activity, event.errorMessage, Toast.LENGTH_SHORT).show();
      }
      activity.resultAdapter.notifyDataSetChanged();
    }
    // Runs for every ServerHandlerMessage, including other actions, telling the footer whether the
    // list is empty and whether more pages may load.
    activity.loadMoreContainer.loadMoreFinish(activity.searchManager.getChannels().isEmpty(),
        activity.searchManager.isEnabled());
    activity.hideKeyboardForCurrentFocus();
  }

  public void onEvent(ErrorMessageDataEvent event) {

    // Only failures tagged by this screen's two requests are reported and close the footer; the
    // keyboard is hidden for any error event.
    if (HomeSearchActivity.REFRESH_ACTION.equalsIgnoreCase(event.dataTag)
        || HomeSearchActivity.NEXTPAGE_ACTION.equalsIgnoreCase(event.dataTag)) {
      Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show();
      if (activity.searchManager.getChannels().size() == 0) {
        activity.setLoadState(LoadState.ERROR);
      }
      activity.loadMoreContainer.loadMoreFinish(activity.searchManager.getChannels().isEmpty(),
          activity.searchManager.isEnabled());
    }
    activity.hideKeyboardForCurrentFocus();
  }
}
