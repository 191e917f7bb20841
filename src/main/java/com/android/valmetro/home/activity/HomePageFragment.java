/*
 * Shows a channel list under a placeholder header whose top padding is set by the host, and relays
 * this list's scroll events to the listener held by ScrollFragment. The host drives the header
 * through onItemSelected, which changes its padding, and onItemDeselected, which repositions the
 * first channel row. onCreateView must assign listView before onActivityCreated builds the header
 * and adapter on it.
 */
package com.android.valmetro.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;

import java.util.List;

import app.photogrid.ChannelAdapter;

/**
 * 首页fragment
 */
@SuppressLint("ValidFragment")
public class HomePageFragment extends ScrollFragment implements AbsListView.OnScrollListener {

  /**
   * True when every row fits on screen (visible count equals total and there is more than one
   * row); the list cannot scroll then, so onItemDeselected leaves its position alone.
   */
  private boolean isFullyLoaded = false;
  private int headerPadding = 0;

  /**
   * Latest state from onScrollStateChanged; onScroll forwards events for a scrollable list only
   * while this is not idle.
   */
  private int scrollState = 0;
  private ListView listView;
  private View headerView = null;
  ChannelAdapter adapter;

  public HomePageFragment() {

  }

  private List<ChannelVo> channels;
  Context context;

  public HomePageFragment(Context context, List<ChannelVo> channels,
      int headerPadding) {
    this.channels = channels;
    this.headerPadding = headerPadding;
    this.context = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Inflated against listView without attaching, so the header gets ListView layout params;
    // listView is null here unless onCreateView has already run.
    headerView =
        LayoutInflater.from(getActivity()).inflate(R.layout.view_header_placeholder, listView,
            false);
    headerView.setPadding(0, headerPadding, 0, 0);
   // The header takes list position 0, so every channel row sits one position above its adapter
   // index, which HomePageItemClickListener relies on.
   listView.addHeaderView(headerView);
    listView.setOnScrollListener(this);
    listView.setOverScrollMode(AbsListView.OVER_SCROLL_NEVER);
    adapter = new ChannelAdapter(channels, getActivity());
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new HomePageItemClickListener(this));
    adapter.notifyDataSetChanged();
    if (listener != null) {
      listener.onScrollStart();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
  }



  @Override
  public void onResume() {
    super.onResume();
    // adapter stays null until onActivityCreated has run.
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onItemSelected(int ty) {
    if (headerView != null) {
      headerView.setPadding(0, ty, 0, 0);
    }
  }

  @Override
  public void onItemDeselected(int ty) {
    if (!isFullyLoaded && listView != null) {
      // With ty 0 and the list already scrolled past the header, its position is kept; otherwise
      // the first channel row is placed ty pixels from the top, e.g. ty 120 puts it 120 px down.
      if (ty == 0 && listView.getFirstVisiblePosition() >= 1) {
        return;
      }
      listView.setSelectionFromTop(1, ty);
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    // Example: 3 rows all visible forwards once here and sets isFullyLoaded, so the second forward
    // below is skipped; a longer list forwards only during a touch scroll or fling.
    if (visibleItemCount == totalItemCount && totalItemCount > 1) {
      if (listener != null) {
        listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
      }
      isFullyLoaded = true;
    } else {
      isFullyLoaded = false;
    }
    if (listener != null && !isFullyLoaded && scrollState != SCROLL_STATE_IDLE) {
      listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    this.scrollState = scrollState;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent; the returned view is attached by the fragment manager.
    View view = inflater.inflate(R.layout.fragment_home_page, null);
    listView = (ListView) view.findViewById(R.id.home_somenew_listview);
    return view;
  }
}
