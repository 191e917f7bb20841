/*
 * Shows the property notice list with paging and pull-to-refresh. onCreate wires the adapter, the
 * pull-to-refresh frame, the load-more container, item and retry taps, the title's back button and
 * an event handler. It then shows the loading state and asks for the first page. Later pages
 * repeat the request with the last shown notice's id as the cursor.
 */
package com.android.valmetro.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.android.valmetro.R;
import com.android.valmetro.widget.LoadState;

import api.NoticeApi;
import app.event.EventBus;
import app.vo.NoticeMessage;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

import message.SystemMessageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Property-management notices (/user/propertyNotices), paged by the last notice's id. Opening the
 * list clears the unread count (PropertyListEventHandler); a notice with a web link opens it.
 */
public class PropertyListActivity extends TitleBaseActivity {
    static final String NOTICES_URL = "http://core.app.example/user/propertyNotices";

    /**
     * Shared with the adapter, so changes made to it appear once the adapter is notified.
     */
    List<NoticeMessage> messages = new ArrayList<NoticeMessage>();
    SystemMessageAdapter adapter;
    LoadMoreListViewContainer loadMoreContainer;
    /**
     * Built with this activity when the field is initialised, before onCreate runs.
     */
    PropertyListHandler handler = new PropertyListHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        setHeaderTitle(getString(R.string.property_list_title));
        this.mTitleHeaderBar.setLeftOnClickListener(new PropertyListBackClickListener(this));
        this.adapter = new SystemMessageAdapter(this, this.messages);
        ListView listView = (ListView) findViewById(R.id.notice_list_view);
        ((PtrFrameLayout) findViewById(R.id.notice_ptr_frame)).setPtrHandler(new PropertyListPtrHandler(this));
        // Must be assigned before showState runs, because showState sets this container's
        // visibility.
        this.loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.notice_load_more_container);
        this.loadMoreContainer.useDefaultHeader();
        this.loadMoreContainer.setLoadMoreHandler(new PropertyListLoadMoreListener(this));
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new PropertyListItemClickListener(this));
        findViewById(R.id.tv_trip_error).setOnClickListener(new PropertyListRetryClickListener(this));
        // Registered before the first request is sent, so a listener is in place when the reply
        // comes back.
        EventBus.bind(this, new PropertyListEventHandler(this)).registerNow();
        showState(LoadState.LOADING);
        loadFirstPage();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PropertyListActivity.class));
        activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }

    final void loadFirstPage() {
        // An empty cursor asks for the first page, and its tag differs from the next-page tag.
        NoticeApi.getInteractNotices("", NOTICES_URL, "PropertyListData_Refresh");
    }

    final void loadNextPage() {
        // The cursor is the id of the last notice in the list. With no notices it falls back to
        // "", the same cursor that loadFirstPage sends.
        String lastId = this.messages.isEmpty() ? "" : this.messages.get(this.messages.size() - 1).getId();
        NoticeApi.getInteractNotices(lastId, NOTICES_URL, "PropertyListData_NextPage");
    }

    /**
     * Shows only the part that matches state: loading, error, empty, or the list container for
     * CONTENT. Any other state hides all four.
     */
    final void showState(LoadState state) {
        findViewById(R.id.notice_loading).setVisibility(state == LoadState.LOADING ? View.VISIBLE : View.GONE);
        findViewById(R.id.notice_error).setVisibility(state == LoadState.ERROR ? View.VISIBLE : View.GONE);
        findViewById(R.id.notice_empty).setVisibility(state == LoadState.EMPTY ? View.VISIBLE : View.GONE);
        this.loadMoreContainer.setVisibility(state == LoadState.CONTENT ? View.VISIBLE : View.GONE);
    }
}
