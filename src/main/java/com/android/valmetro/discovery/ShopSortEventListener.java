/*
 * Turns event-bus replies for the merchant-list request into updates of ShopSortActivity's list,
 * page state and load-more footer. A successful reply carries the fetched list in its extras and a
 * tag in data2 that tells a first page from a later one. A first page goes to updateList with true
 * as its second argument, and a later page with false. Every reply for that request schedules
 * MSG_REFRESH on the activity's handler, success or failure, and so does every
 * ErrorMessageDataEvent. Error events are sorted by the same two tags.
 */
package com.android.valmetro.discovery;

import android.os.Bundle;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.widget.LoadState;

import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;

import java.util.List;

class ShopSortEventListener extends EventSubscriber {
    final ShopSortActivity activity;

    ShopSortEventListener(final ShopSortActivity activity) {
        this.activity = activity;
    }

    public void onEvent(ServerHandlerMessage event) {
        final String apiName = event.getName();
        // The event's success flag serves as the has-more flag for paging, and it is applied after
        // either tag is handled.
        final boolean hasMore = event.success;
        if ("http://core.service.example/merchant/list".equalsIgnoreCase(apiName)) {
            // A non-zero code is a server-side failure: its message is shown and MSG_REFRESH is
            // still scheduled, but the list, page state and paging flags stay as they were.
            if (event.code != 0) {
                activity.showTrip(event.errorMessage);
                activity.handler.sendEmptyMessageDelayed(ShopSortActivity.MSG_REFRESH, 200);
            } else {
                final Bundle extras = event.getExtras();
                List data = null;

                if (extras != null) {
                    data = (List) extras
                            .getSerializable(ShopSortActivity.EXTRA_SORT_SEARCH_RESULT);
                }

                // For a first page, null data changes nothing, and an empty list switches to the
                // EMPTY view without touching the adapter.
                if ("sort_uptodate".equalsIgnoreCase(event.data2)) {
                    if (data != null) {
                        if (data.size() > 0) {
                            activity.updateList(data, true, false);
                            activity.showPageState(LoadState.CONTENT);
                            activity.adapter.notifyDataSetChanged();
                        } else {
                            activity.showPageState(LoadState.EMPTY);
                        }
                    }
                } else if ("sort_nextpage".equalsIgnoreCase(event.data2)) {
                    if (data != null) {
                        activity.updateList(data, false, false);
                        activity.adapter.notifyDataSetChanged();
                    }
                }
                activity.dataSource.setHasMore(hasMore);
                activity.loadMoreContainer.setAutoLoadMore(hasMore);
                activity.handler.sendEmptyMessageDelayed(ShopSortActivity.MSG_REFRESH, 300);
                // Reports completion to the footer using the list's emptiness after the update and
                // the has-more flag just stored.
                activity.loadMoreContainer.loadMoreFinish(
                        activity.dataSource.getItems().isEmpty(), activity.dataSource.hasMore());
            }
        }
    }

    public void onEvent(ErrorMessageDataEvent data) {
        activity.handler.sendEmptyMessageDelayed(ShopSortActivity.MSG_REFRESH, 300);
        // A failed first page shows the ERROR view and closes pull-to-refresh; a failed next page
        // only shows the message and keeps the rows already loaded.
        if ("sort_uptodate".equalsIgnoreCase(data.dataTag)) {
            activity.showToast(false, data.message, R.color.transparent);
            activity.showPageState(LoadState.ERROR);
            activity.ptrFrame.refreshComplete();
            activity.loadMoreContainer.loadMoreFinish(activity.dataSource.getItems().isEmpty(), activity.dataSource.hasMore());
        } else if ("sort_nextpage".equalsIgnoreCase(data.dataTag)) {
            activity.showTrip(data.message);
            activity.loadMoreContainer.loadMoreFinish(activity.dataSource.getItems().isEmpty(), activity.dataSource.hasMore());
        }
    }
}
