/*
 * Shows the operation notice list with paging. onCreate wires the adapter, the load-more
 * container, item and retry taps and an event handler, then puts the screen into its loading state
 * and asks for the first page. Later pages repeat the request with the last shown notice's id as
 * the cursor. The handler field redraws the list when it receives message 0.
 */
package com.android.valmetro.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.android.valmetro.R;
import com.android.valmetro.widget.LoadState;

import api.NoticeApi;
import app.event.EventBus;
import app.vo.MessageData;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;

import message.MessageListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Operation notices (/user/noticesList), paged by the last notice's id. Opening the list clears
 * the unread count (MessageEventHandler); a notice opens the page its link names.
 */
public class MessageListActivity extends TitleBaseActivity {
    static final String NOTICES_URL = "http://core.app.example/user/noticesList";

    /**
     * Shared with the adapter, so changes made to it appear after notifyDataSetChanged.
     */
    List<MessageData> messages = new ArrayList<MessageData>();
    MessageListAdapter adapter;
    LoadMoreListViewContainer loadMoreContainer;
    /**
     * Redraws the list only for what 0; every other message code is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        setHeaderTitle(getString(R.string.message_list_title));
        this.adapter = new MessageListAdapter(this, this.messages);
        ListView listView = (ListView) findViewById(R.id.notice_list_view);
        // Must be assigned before showState runs, because showState sets this container's
        // visibility.
        this.loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.notice_load_more_container);
        this.loadMoreContainer.useDefaultHeader();
        this.loadMoreContainer.setLoadMoreHandler(new MessageLoadMoreListener(this));
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new MessageItemClickListener(this));
        findViewById(R.id.tv_trip_error).setOnClickListener(new MessageRetryClickListener(this));
        // Registered before the first request is sent, so a listener is in place when the reply
        // comes back.
        EventBus.bind(this, new MessageEventHandler(this)).registerNow();
        showState(LoadState.LOADING);
        loadFirstPage();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MessageListActivity.class));
        activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }

    final void loadFirstPage() {
        // An empty cursor asks for the first page, and its tag differs from the next-page tag.
        NoticeApi.getOperationNotices("", NOTICES_URL, "MessageListData_Refresh");
    }

    final void loadNextPage() {
        // The cursor is the id of the last notice in the list. With no notices yet it falls back
        // to "", the same cursor that loadFirstPage sends.
        String lastId = this.messages.isEmpty() ? "" : this.messages.get(this.messages.size() - 1).getId();
        NoticeApi.getOperationNotices(lastId, NOTICES_URL, "MessageListData_NextPage");
    }

    /**
     * Shows only the part that matches state: the loading, error or empty panel, or the list
     * container for CONTENT. Any other state hides all four.
     */
    final void showState(LoadState state) {
        findViewById(R.id.notice_loading).setVisibility(state == LoadState.LOADING ? View.VISIBLE : View.GONE);
        findViewById(R.id.notice_error).setVisibility(state == LoadState.ERROR ? View.VISIBLE : View.GONE);
        findViewById(R.id.notice_empty).setVisibility(state == LoadState.EMPTY ? View.VISIBLE : View.GONE);
        this.loadMoreContainer.setVisibility(state == LoadState.CONTENT ? View.VISIBLE : View.GONE);
    }
}
