/*
 * Applies property-notice server replies to PropertyListActivity. A refresh reply replaces the
 * shown notices, a next-page reply appends to them, and a page shorter than PAGE_SIZE_DEFAULT
 * stops further paging. A successful refresh also zeroes the stored unread property-message count
 * and posts a zero RemindModel. Error events switch to the error state only when nothing is
 * listed.
 */
package com.android.valmetro.me.activity;

import android.os.Bundle;

import app.constants.AppConstants;
import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.event.EventSubscriber;
import app.vo.FeedType;
import app.vo.NoticeMessage;
import app.vo.RemindModel;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.widget.LoadState;
import com.valmetro.util.Remember;

import java.util.List;

class PropertyListEventHandler extends EventSubscriber {

    final PropertyListActivity activity;

    PropertyListEventHandler(PropertyListActivity activity) {
        this.activity = activity;
    }

    /**
     * A reply must match both the data name and the request name. Other ServerHandlerMessage
     * events skip both branches and only reach the final loadMoreFinish call.
     */
    public void onEvent(ServerHandlerMessage msg) {
        String msgName = msg.getName();
        String dataName = msg.data2;
        if ("PropertyListData_Refresh".equalsIgnoreCase(dataName)
                && "http://core.app.example/user/propertyNotices".equalsIgnoreCase(msgName)) {
            if (msg.code != 0) {
                activity.showState(LoadState.ERROR);
                activity.showTrip(msg.errorMessage);
            } else {
                final Bundle bundle = msg.getExtras();
                if (bundle != null) {
                    List<NoticeMessage> list = (List<NoticeMessage>) bundle.getSerializable("PropertyListData_Refresh");
                    activity.showState(LoadState.CONTENT);
                    // Cleared only when extras exist, so a refresh replaces the list. A missing
                    // bundle keeps the old items and shows the empty state.
                    activity.messages.clear();
                    // Example: a refresh with 0 notices sets CONTENT then EMPTY, disables the
                    // adapter and turns off auto load-more. A full page of PAGE_SIZE_DEFAULT
                    // notices turns both on, so the next page can load.
                    if (list.size() < AppConstants.PAGE_SIZE_DEFAULT) {
                        if (list.size() == 0) {
                            activity.showState(LoadState.EMPTY);
                        }
                        activity.adapter.setEnabled(false);
                        activity.loadMoreContainer.setAutoLoadMore(false);
                    } else {
                        activity.adapter.setEnabled(true);
                        activity.loadMoreContainer.setAutoLoadMore(true);
                    }
                    activity.messages.addAll(list);
                } else {
                    activity.showState(LoadState.EMPTY);
                }

                //清零未读消息数并发出提醒更新
                Remember.putInt("USER_UNREAD_PROPERTY_MESSAGENUM", 0);
                // Posted for FeedType.MyZone even when the bundle was missing.
                RemindModel rModel = new RemindModel();
                rModel.setRemindType(FeedType.MyZone.getValue());
                rModel.setRemindCount(0);
                EventBus.getBus().post(rModel);
            }
            activity.adapter.notifyDataSetChanged();
        } else if ("PropertyListData_NextPage".equalsIgnoreCase(dataName)
                && "http://core.app.example/user/propertyNotices".equalsIgnoreCase(msgName)) {
            // A failed next page keeps the existing notices and returns to content rather than the
            // error screen.
            if (msg.code != 0) {
                activity.showTrip(msg.errorMessage);
                activity.showState(LoadState.CONTENT);
            } else {
                final Bundle bundle = msg.getExtras();
                if (bundle != null) {
                    List<NoticeMessage> list = (List<NoticeMessage>) bundle.getSerializable("PropertyListData_NextPage");
                    activity.showState(LoadState.CONTENT);
                    if (list.size() < AppConstants.PAGE_SIZE_DEFAULT) {
                        activity.adapter.setEnabled(false);
                        activity.loadMoreContainer.setAutoLoadMore(false);
                    } else {
                        activity.adapter.setEnabled(true);
                        activity.loadMoreContainer.setAutoLoadMore(true);
                    }
                    // Added without clearing, so pages build up in arrival order.
                    activity.messages.addAll(list);
                } else {
                    // Without extras, paging stops, while the existing items and the view state
                    // stay as they were.
                    activity.adapter.setEnabled(false);
                }
            }
            activity.adapter.notifyDataSetChanged();
        }
        // Ends the load-more indicator using the adapter's emptiness and enabled flag as set just
        // above.
        activity.loadMoreContainer.loadMoreFinish(activity.adapter.isEmpty(), activity.adapter.getEnabled());
    }

    /**
     * Shows the error state only when the adapter holds no notices, so content that has already
     * loaded stays on screen.
     */
    public void onEvent(ErrorMessageDataEvent msg) {
        activity.showTrip(msg.message);
        if (activity.adapter.getCount() == 0)
            activity.showState(LoadState.ERROR);
    }
}
