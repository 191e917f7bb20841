/*
 * Routes the me tab's event-bus replies to the activity by a reply's name and its data2 tag: own
 * actions, header refresh, first and next pages, changes posted by other screens, session changes
 * and coupon refresh. Page replies fill the activity's data store for one of three tabs, record
 * whether more pages exist and close the load-more footer. Failures show a message and may switch
 * the load state to error. Each page reply or error event with a matched tag schedules
 * TAB_UPTODATE on the activity's handler, after 300 ms or 500 ms.
 */
package com.android.valmetro.me;

import android.os.Bundle;
import android.view.View;

import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.event.EventSubscriber;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.db.data.UserVo;
import com.android.valmetro.widget.LoadState;

import java.util.List;

/**
 * The me tab's replies. Its pages (MyTabActivity.loadPage) are named after their request URL and
 * carry "myzone_uptodate" (first page) or "myzone_nextpage" (more) in data2: tab 0 is /user/home
 * then /feeds/userNext, tab 1 /user/votedPosts, tab 2 /user/commentedPosts. Like, vote and delete
 * replies count when tagged with MyTabActivity.TAG; the same changes made on other screens come
 * in under their own names. A change of session starts the tab over (MyTabActivity.startOver).
 */
class MyTabEventListener extends EventSubscriber {
    /**
     * Names are compared ignoring case, so these must equal the URL the page or action request was
     * sent with.
     */
    static final String HOME_URL = "http://core.app.example/user/home";
    static final String NEXT_URL = "http://core.app.example/feeds/userNext";
    static final String VOTED_URL = "http://core.app.example/user/votedPosts";
    static final String COMMENTED_URL = "http://core.app.example/user/commentedPosts";
    static final String LIKE_URL = "http://core.example/user/like";
    static final String VOTE_URL = "http://core.app.example/post/vote";
    static final String DELETE_URL = "http://core.app.example/post/delete";

    /**
     * The listener keeps no state of its own; every change goes through this activity's data
     * store, adapter, views and handler.
     */
    final MyTabActivity activity;

    MyTabEventListener(MyTabActivity activity) {
        this.activity = activity;
    }

    /**
     * data2 is tested before the name, so a reply tagged with the tab's TAG or a page key is never
     * taken for another screen's change.
     */
    public void onEvent(ServerHandlerMessage data) {
        String name = data.getName();
        String data2 = data.data2;
        if (MyTabActivity.TAG.equalsIgnoreCase(data2)) {
            onOwnAction(name, data);
        } else if ("GetUSERINFO".equalsIgnoreCase(data2)) {
            // The header's refresh that RefreshHandler sends for tabs 1 and 2.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                activity.bindUserInfo((UserVo) bundle.getSerializable("uservo"));
            }
        } else if (MyTabActivity.UPTODATE_KEY.equalsIgnoreCase(data2)) {
            if (HOME_URL.equalsIgnoreCase(name)) {
                onFirstPage(data, 0);
            } else if (VOTED_URL.equalsIgnoreCase(name)) {
                onFirstPage(data, 1);
            } else if (COMMENTED_URL.equalsIgnoreCase(name)) {
                onFirstPage(data, 2);
            }
        } else if (MyTabActivity.NEXTPAGE_KEY.equalsIgnoreCase(data2)) {
            // Tab 0 pages after the first arrive under NEXT_URL rather than HOME_URL, while tabs 1
            // and 2 use one URL for every page.
            if (NEXT_URL.equalsIgnoreCase(name)) {
                onNextPage(data, 0);
            } else if (VOTED_URL.equalsIgnoreCase(name)) {
                onNextPage(data, 1);
            } else if (COMMENTED_URL.equalsIgnoreCase(name)) {
                onNextPage(data, 2);
            }
        } else if ("like_status_update_sendby_feeddetail".equalsIgnoreCase(name)
                || "like_status_update_sendby_feedlist".equalsIgnoreCase(name)
                || "like_status_update_sendby_channellist".equalsIgnoreCase(name)
                || "vote_status_update_sendby_feeddetail".equalsIgnoreCase(name)
                || "vote_status_update_sendby_feedlist".equalsIgnoreCase(name)
                || "vote_status_update_sendby_channellist".equalsIgnoreCase(name)) {
            // The other screen's copy of the post is handed to refreshTopic; a reply without it
            // changes nothing.
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.getSerializable("trans_topic") != null) {
                activity.dataStore.refreshTopic((TopicVo) bundle.getSerializable("trans_topic"));
                activity.adapter.notifyDataSetChanged();
            }
        } else if ("topic_delete_status_update_feeddetail".equalsIgnoreCase(name)
                || "topic_delete_status_update_channellist".equalsIgnoreCase(name)
                || "topic_delete_status_update_feedlist".equalsIgnoreCase(name)) {
            // action is passed as the post to remove, the same as in this tab's own delete reply.
            activity.dataStore.removeTopic(data.action);
            activity.adapter.notifyDataSetChanged();
        } else if ("logoutMessage".equalsIgnoreCase(name) || "loginOtherDevice".equalsIgnoreCase(name)
                || "loginmessage".equalsIgnoreCase(name) || "registermessage".equalsIgnoreCase(name)) {
            activity.startOver();
        } else if ("Refresh_Sale_Num".equalsIgnoreCase(name)) {
            // The in-app page changed the user's coupons: the header (sale_num) is asked again.
            activity.loadPage(true, 0);
        }
    }

    /** Replies to the like, vote and delete sent from this tab's rows. */
    private void onOwnAction(String name, ServerHandlerMessage data) {
        // A non-zero code only shows the server's message; nothing in the store or the adapter
        // changes.
        if (data.code != 0) {
            activity.showTrip(data.errorMessage);
            return;
        }
        if (DELETE_URL.equalsIgnoreCase(name)) {
            // action holds the deleted post's object id.
            activity.dataStore.removeTopic(data.action);
            // The empty view follows the posts left in the tab on screen, not in the tab the post
            // was removed from.
            activity.emptyView.setVisibility(activity.dataStore.getTopics(activity.currentTab).isEmpty()
                    ? View.VISIBLE : View.GONE);
            activity.adapter.notifyDataSetChanged();
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        // topicindex is the adapter position the request was sent from, read as 0 when missing.
        // The list may have changed since, so the index is bounds-checked and the row there must
        // still carry the sent post's object id.
        int index = bundle.getInt("topicindex");
        if (index >= activity.adapter.getCount()) {
            return;
        }
        TopicVo sent = (TopicVo) bundle.getSerializable("topicvo");
        TopicVo row = (TopicVo) activity.adapter.getItem(index);
        if (sent == null || row.getObjId() == null || !row.getObjId().equalsIgnoreCase(sent.getObjId())) {
            return;
        }
        ServerHandlerMessage update = new ServerHandlerMessage();
        if (LIKE_URL.equalsIgnoreCase(name)) {
            // Only a like copies the server's count into the row; a vote reply is passed on
            // without changing the row.
            row.setLikeNum(sent.getLikeNum());
            update.setName("like_status_update_sendby_mytab");
        } else if (VOTE_URL.equalsIgnoreCase(name)) {
            update.setName("vote_status_update_sendby_mytab");
        } else {
            return;
        }
        // Other screens showing the same post take the change from this event.
        Bundle extras = new Bundle();
        // The row itself, with the server's count already applied, is what the other screens
        // receive.
        extras.putSerializable("trans_topic", row);
        update.setExtras(extras);
        EventBus.getBus().post(update);
        activity.dataStore.updateTopic(row);
        activity.adapter.notifyDataSetChanged();
    }

    private void onFirstPage(ServerHandlerMessage data, int tab) {
        // Only the tab 0 reply closes the loading dialog; first pages of tabs 1 and 2 leave it as
        // it is.
        if (tab == 0) {
            activity.dismissLoadingDialog();
        }
        if (data.code != 0) {
            activity.showTrip(data.errorMessage);
            // A failed first page skips finishPage, so it schedules TAB_UPTODATE itself, after 300
            // ms, and leaves the more flag and the footer untouched.
            activity.handler.sendEmptyMessageDelayed(MyTabActivity.TAB_UPTODATE, 300);
            // The error state shows only when the store counts no posts for userId; otherwise the
            // posts already shown stay.
            if (activity.dataStore.countTopics(activity.userId) == 0) {
                activity.onLoadState(LoadState.ERROR);
            }
            return;
        }
        activity.onLoadState(LoadState.CONTENT);
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            if (tab == 0) {
                // Only tab 0's reply carries the header's user info; tabs 1 and 2 get it from the
                // separate GetUSERINFO reply.
                activity.bindUserInfo((UserVo) bundle.getSerializable("uservo"));
            }
            @SuppressWarnings("unchecked")
            List<TopicVo> list = (List<TopicVo>) bundle.getSerializable("topics");
            if (list != null) {
                // The third argument is true for a first page and false for next pages.
                activity.loadTopics(list, tab, true, false);
                // A reply for a tab that is not on screen still fills the store but leaves the
                // empty view alone.
                if (activity.currentTab == tab) {
                    activity.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        }
        finishPage(data, tab);
    }

    private void onNextPage(ServerHandlerMessage data, int tab) {
        // A failed next page still goes through finishPage, so the footer closes and TAB_UPTODATE
        // is scheduled.
        if (data.code != 0) {
            activity.showTrip(data.errorMessage);
        } else {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                @SuppressWarnings("unchecked")
                List<TopicVo> list = (List<TopicVo>) bundle.getSerializable("topics");
                if (list != null) {
                    activity.loadTopics(list, tab, false, false);
                }
            }
        }
        finishPage(data, tab);
    }

    /** success carries the reply's is_more: whether the tab has another page. */
    private void finishPage(ServerHandlerMessage data, int tab) {
        // The more flag keeps the value of the last successful page; a failed page leaves it as it
        // was.
        if (data.code == 0) {
            activity.dataStore.setTabEnabled(data.success, tab);
        }
        activity.handler.sendEmptyMessageDelayed(MyTabActivity.TAB_UPTODATE, 500);
        // The footer belongs to whichever tab is showing, so only that tab's reply closes it,
        // passing whether the tab is empty and whether it has more.
        if (activity.currentTab == tab) {
            activity.loadMoreContainer.loadMoreFinish(activity.dataStore.getTopics(tab).isEmpty(),
                    activity.dataStore.isTabEnabled(tab));
        }
        activity.adapter.notifyDataSetChanged();
    }

    /** Failed requests: the tab's page ends and the loading dialog closes. */
    public void onEvent(ErrorMessageDataEvent data) {
        // Error events are matched by tag only, so the state, the footer and the empty check all
        // apply to the current tab.
        if (MyTabActivity.UPTODATE_KEY.equalsIgnoreCase(data.dataTag)) {
            activity.showTrip(data.message);
            activity.dismissLoadingDialog();
            activity.onLoadState(LoadState.ERROR);
        } else if (MyTabActivity.NEXTPAGE_KEY.equalsIgnoreCase(data.dataTag)) {
            activity.showTrip(data.message);
        } else {
            // Other tags belong to other screens and are ignored here.
            return;
        }
        activity.handler.sendEmptyMessageDelayed(MyTabActivity.TAB_UPTODATE, 300);
        activity.loadMoreContainer.loadMoreFinish(
                activity.dataStore.getTopics(activity.currentTab).isEmpty(),
                activity.dataStore.isTabEnabled(activity.currentTab));
    }
}
