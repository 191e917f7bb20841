/*
 * Applies server replies and cross-screen bus events to another user's zone: each onEvent picks
 * one branch by message name and data2 tag, writes the result through job.hostLoader and redraws
 * job.adapter. Replies to this screen's own like and vote requests are rebroadcast under
 * "_sendby_mytab" names, which no branch here matches, so they never come back into this
 * subscriber. Refresh and page results set the tab's enabled flag from data.success, close the
 * load-more footer and queue message 0 on job.handler (in OtherZoneHandler, what 0 ends the
 * pull-to-refresh and redraws). A failed refresh reply shows errorMessage and switches to
 * LoadState.ERROR only when the host has no stored topics.
 */
package com.android.valmetro.me.activity;

import android.os.Bundle;

import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.event.EventSubscriber;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.db.data.UserVo;
import com.android.valmetro.widget.LoadState;

import java.util.List;

/**
 * Routes bus results for another user's zone. Tabs are 0 (user home, then userNext pages), 1
 * (voted posts) and 2 (commented posts). data2 separates a refresh ("otherzone_uptodate") from a
 * next page ("otherzone_nextpage"). Like, vote and delete results count only when tagged with
 * otherZoneActivity.TAG.
 */
class OtherZoneEventSubscriber extends EventSubscriber {
    /**
     * The zone activity; all state touched here (adapter, hostLoader, views, handler, tabIndex)
     * lives on it, and the subscriber keeps none of its own.
     */
    final otherZoneActivity job;

    OtherZoneEventSubscriber(otherZoneActivity job) {
        this.job = job;
    }

    /**
     * Branches are tried in order and at most one runs; a name with no branch, or a known name
     * with a data2 tag its branch does not accept, is ignored.
     */
    public void onEvent(final ServerHandlerMessage data) {
        final String name = data.getName();
        final String data2 = data.data2;
        // A failed like (code != 0) shows errorMessage; a success with no extras bundle does
        // nothing.
        if (otherZoneActivity.TAG.equalsIgnoreCase(data2) && "http://core.example/user/like".equalsIgnoreCase(name)) {
            if (data.code == 0) {
                final Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // topicindex is the adapter position saved when the like was sent. If the list
                    // changed since then and the feed id no longer matches, nothing is stored.
                    final int index = bundle.getInt("topicindex");
                    // An index past the end, for example 5 when the adapter holds 5 items after a
                    // refresh, is dropped rather than read.
                    if (index >= job.adapter.getCount()) {
                        return;
                    }
                    final TopicVo topicVo = (TopicVo) job.adapter.getItem(index);
                    if (!((TopicVo) bundle.getSerializable("topicvo")).getFeedId().equalsIgnoreCase(topicVo.getFeedId())) {
                        return;
                    }
                    // Only the like count is copied from the sent topic into the adapter's own
                    // TopicVo, so the other fields of the displayed item stay as they are.
                    topicVo.setLikeNum(((TopicVo) bundle.getSerializable("topicvo")).getLikeNum());
                    // The updated item is rebroadcast as "like_status_update_sendby_mytab" with
                    // the topic under "trans_topic", the same key the echo branches below read.
                    final ServerHandlerMessage dataEvent = new ServerHandlerMessage();
                    dataEvent.setName("like_status_update_sendby_mytab");
                    final Bundle extras = new Bundle();
                    extras.putSerializable("trans_topic", topicVo);
                    dataEvent.setExtras(extras);
                    EventBus.getBus().post(dataEvent);
                    job.adapter.notifyDataSetChanged();
                    job.hostLoader.updateTopic(topicVo);
                    return;
                }
            } else {
                job.showTrip(data.errorMessage);
            }
            return;
        } else if ("vote_status_update_sendby_feeddetail".equalsIgnoreCase(name) || "vote_status_update_sendby_feedlist".equalsIgnoreCase(name) || "vote_status_update_sendby_channellist".equalsIgnoreCase(name)) {
            final Bundle bundle2 = data.getExtras();
            if (bundle2 != null) {
                final TopicVo topicVo2 = (TopicVo) bundle2.getSerializable("trans_topic");
                if (topicVo2 != null) {
                    job.hostLoader.updateTopic(topicVo2);
                }
                job.adapter.notifyDataSetChanged();
            }
            return;
        } else if ("topic_delete_status_update_feeddetail".equalsIgnoreCase(name) || "topic_delete_status_update_channellist".equalsIgnoreCase(name) || "topic_delete_status_update_feedlist".equalsIgnoreCase(name)) {
            job.hostLoader.removeTopic(data.action);
            job.adapter.notifyDataSetChanged();
            return;
        } else if ("like_status_update_sendby_feeddetail".equalsIgnoreCase(name) || "like_status_update_sendby_feedlist".equalsIgnoreCase(name) || "like_status_update_sendby_channellist".equalsIgnoreCase(name)) {
            final Bundle bundle3 = data.getExtras();
            if (bundle3 != null) {
                final TopicVo topicVo3 = (TopicVo) bundle3.getSerializable("trans_topic");
                job.hostLoader.updateTopic(topicVo3);
                job.adapter.notifyDataSetChanged();
            }
            return;
        } else if (otherZoneActivity.TAG.equalsIgnoreCase(data2) && "http://core.example/post/delete".equalsIgnoreCase(name)) {
            // The reply to DeletePostListener: action holds the deleted post's object id.
            if (data.code == 0) {
                job.hostLoader.removeTopic(data.action);
                job.adapter.notifyDataSetChanged();
            } else {
                job.showTrip(data.errorMessage);
            }
            return;
        } else if (otherZoneActivity.TAG.equalsIgnoreCase(data2) && "http://core.example/post/vote".equalsIgnoreCase(name)) {
            // On success nothing is copied from the sent topic: if the feed ids match, the
            // adapter's own item is rebroadcast as "vote_status_update_sendby_mytab", redrawn and
            // passed to updateTopic, and a mismatch drops the reply.
            if (data.code == 0) {
                final Bundle bundle4 = data.getExtras();
                if (bundle4 != null) {
                    final int index2 = bundle4.getInt("topicindex");
                    final TopicVo topicVo4 = (TopicVo) job.adapter.getItem(index2);
                    if (((TopicVo) bundle4.getSerializable("topicvo")).getFeedId().equalsIgnoreCase(topicVo4.getFeedId())) {
                        final ServerHandlerMessage dataEvent2 = new ServerHandlerMessage();
                        dataEvent2.setName("vote_status_update_sendby_mytab");
                        final Bundle extras2 = new Bundle();
                        extras2.putSerializable("trans_topic", topicVo4);
                        dataEvent2.setExtras(extras2);
                        EventBus.getBus().post(dataEvent2);
                        job.adapter.notifyDataSetChanged();
                        job.hostLoader.updateTopic(topicVo4);
                    }
                }
            } else {
                job.showTrip(data.errorMessage);
            }
            return;
        } else if ("otherzone_uptodate".equalsIgnoreCase(data2) && "http://core.zliao.org/user/home".equalsIgnoreCase(name)) {
            job.dismissLoadingDialog();
            // On failure only the message, the 300 ms message 0 and the possible ERROR state
            // happen; the tab's list, enabled flag and load-more footer are left untouched.
            if (data.code != 0) {
                job.showTrip(data.errorMessage);
                if (job.handler != null) {
                    job.handler.sendEmptyMessageDelayed(0, 300L);
                }
                // countTopics(hostId) counts what is stored for this user, not the tab's reply, so
                // a failed refresh with topics already stored keeps the current load state.
                if (job.hostLoader.countTopics(job.hostId) == 0) {
                    job.onLoadState(LoadState.ERROR);
                }
            } else {
                final Bundle bundle5 = data.getExtras();
                // CONTENT is set before the bundle is read; below it drops to EMPTY only when the
                // tab on screen got an empty list and the host has no stored topics.
                job.onLoadState(LoadState.CONTENT);
                if (bundle5 != null) {
                    final List<TopicVo> list = (List<TopicVo>) bundle5.getSerializable("topics");
                    final UserVo userVo = (UserVo) bundle5.getSerializable("uservo");
                    job.bindUser(userVo);
                    // The third argument is true in every refresh branch and false in every
                    // next-page branch.
                    job.loadTopics(list, 0, true, false);
                    // The empty view is toggled only when the reply's tab is the one on screen: a
                    // tab 0 reply arriving while tabIndex is 1 loads its topics but leaves the
                    // view alone. A null list skips this too.
                    if (list != null && job.tabIndex == 0) {
                        if (list.size() > 0) {
                            // 8 is View.GONE and 0 is View.VISIBLE.
                            job.emptyView.setVisibility(8);
                        } else {
                            job.emptyView.setVisibility(0);
                            // EMPTY needs both an empty reply and zero stored topics; with an
                            // empty reply but, say, 3 stored topics, the empty view shows while
                            // the state stays CONTENT.
                            if (job.hostLoader.countTopics(job.hostId) == 0) {
                                job.onLoadState(LoadState.EMPTY);
                            }
                        }
                    }
                }
                // data.success becomes tab 0's enabled flag, set even when the bundle is missing,
                // and loadMoreFinish below receives it as its second argument.
                job.hostLoader.setTabEnabled(data.success, 0);
                if (job.handler != null) {
                    // Success waits 500 ms before message 0, against 300 ms on failure.
                    job.handler.sendEmptyMessageDelayed(0, 500L);
                }
                // loadMoreFinish takes (emptyResult, hasMore), here whether tab 0's stored list is
                // empty and the flag just set from data.success.
                job.loadMoreContainer.loadMoreFinish(job.hostLoader.getTopics(0).isEmpty(), job.hostLoader.isTabEnabled(0));
                job.adapter.notifyDataSetChanged();
            }
        } else if ("otherzone_uptodate".equalsIgnoreCase(data2) && "http://core.zliao.org/user/votedPosts".equalsIgnoreCase(name)) {
            if (data.code != 0) {
                job.showTrip(data.errorMessage);
                if (job.handler != null) {
                    job.handler.sendEmptyMessageDelayed(0, 300L);
                }
                if (job.hostLoader.countTopics(job.hostId) == 0) {
                    job.onLoadState(LoadState.ERROR);
                }
            } else {
                final Bundle bundle6 = data.getExtras();
                job.onLoadState(LoadState.CONTENT);
                if (bundle6 != null) {
                    final List<TopicVo> list2 = (List<TopicVo>) bundle6.getSerializable("topics");
                    job.loadTopics(list2, 1, true, false);
                    if (list2 != null && job.tabIndex == 1) {
                        if (list2.size() > 0) {
                            job.emptyView.setVisibility(8);
                        } else {
                            job.emptyView.setVisibility(0);
                            if (job.hostLoader.countTopics(job.hostId) == 0) {
                                job.onLoadState(LoadState.EMPTY);
                            }
                        }
                    }
                }
                job.hostLoader.setTabEnabled(data.success, 1);
                if (job.handler != null) {
                    job.handler.sendEmptyMessageDelayed(0, 500L);
                }
                job.loadMoreContainer.loadMoreFinish(job.hostLoader.getTopics(1).isEmpty(), job.hostLoader.isTabEnabled(1));
                job.adapter.notifyDataSetChanged();
            }
        } else if ("otherzone_nextpage".equalsIgnoreCase(data2) && "http://core.zliao.org/user/votedPosts".equalsIgnoreCase(name)) {
            final Bundle bundle7 = data.getExtras();
            if (bundle7 != null) {
                final List<TopicVo> list3 = (List<TopicVo>) bundle7.getSerializable("topics");
                job.loadTopics(list3, 1, false, false);
            }
            job.hostLoader.setTabEnabled(data.success, 1);
            if (job.handler != null) {
                job.handler.sendEmptyMessageDelayed(0, 500L);
            }
            job.loadMoreContainer.loadMoreFinish(job.hostLoader.getTopics(1).isEmpty(), job.hostLoader.isTabEnabled(1));
            job.adapter.notifyDataSetChanged();
        } else if ("otherzone_uptodate".equalsIgnoreCase(data2) && "http://core.zliao.org/user/commentedPosts".equalsIgnoreCase(name)) {
            if (data.code != 0) {
                job.showTrip(data.errorMessage);
                if (job.handler != null) {
                    job.handler.sendEmptyMessageDelayed(0, 300L);
                }
                if (job.hostLoader.countTopics(job.hostId) == 0) {
                    job.onLoadState(LoadState.ERROR);
                }
            } else {
                final Bundle bundle8 = data.getExtras();
                job.onLoadState(LoadState.CONTENT);
                if (bundle8 != null) {
                    final List<TopicVo> list4 = (List<TopicVo>) bundle8.getSerializable("topics");
                    job.loadTopics(list4, 2, true, false);
                    if (list4 != null && job.tabIndex == 2) {
                        if (list4.size() > 0) {
                            job.emptyView.setVisibility(8);
                        } else {
                            job.emptyView.setVisibility(0);
                            if (job.hostLoader.countTopics(job.hostId) == 0) {
                                job.onLoadState(LoadState.EMPTY);
                            }
                        }
                    }
                }
                job.hostLoader.setTabEnabled(data.success, 2);
                if (job.handler != null) {
                    job.handler.sendEmptyMessageDelayed(0, 500L);
                }
                job.loadMoreContainer.loadMoreFinish(job.hostLoader.getTopics(2).isEmpty(), job.hostLoader.isTabEnabled(2));
                job.adapter.notifyDataSetChanged();
            }
        } else if ("otherzone_nextpage".equalsIgnoreCase(data2) && "http://core.zliao.org/user/commentedPosts".equalsIgnoreCase(name)) {
            final Bundle bundle9 = data.getExtras();
            if (bundle9 != null) {
                final List<TopicVo> list5 = (List<TopicVo>) bundle9.getSerializable("topics");
                job.loadTopics(list5, 2, false, false);
            }
            job.hostLoader.setTabEnabled(data.success, 2);
            if (job.handler != null) {
                job.handler.sendEmptyMessageDelayed(0, 500L);
            }
            job.loadMoreContainer.loadMoreFinish(job.hostLoader.getTopics(2).isEmpty(), job.hostLoader.isTabEnabled(2));
            job.adapter.notifyDataSetChanged();
        } else if ("otherzone_nextpage".equalsIgnoreCase(data2) && "http://core.zliao.org/feeds/userNext".equalsIgnoreCase(name)) {
            final Bundle bundle10 = data.getExtras();
            if (bundle10 != null) {
                final List<TopicVo> list6 = (List<TopicVo>) bundle10.getSerializable("topics");
                job.loadTopics(list6, 0, false, false);
            }
            job.hostLoader.setTabEnabled(data.success, 0);
            if (job.handler != null) {
                job.handler.sendEmptyMessageDelayed(0, 500L);
            }
            job.loadMoreContainer.loadMoreFinish(job.hostLoader.getTopics(0).isEmpty(), job.hostLoader.isTabEnabled(0));
            job.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Failures carry only a dataTag, which tells refresh from next page but not which tab, so the
     * footer is closed for the tab currently on screen.
     */
    public void onEvent(final ErrorMessageDataEvent data) {
        job.showTrip(data.message);
        if (job.handler != null) {
            job.handler.sendEmptyMessageDelayed(0, 300L);
        }
        // A failed refresh here always shows ERROR, even when topics are stored, unlike the code
        // != 0 replies above; it also closes the loading dialog.
        if ("otherzone_uptodate".equalsIgnoreCase(data.dataTag)) {
            job.onLoadState(LoadState.ERROR);
            job.dismissLoadingDialog();
            job.loadMoreContainer.loadMoreFinish(job.hostLoader.getTopics(job.tabIndex).isEmpty(), job.hostLoader.isTabEnabled(job.tabIndex));
            return;
        }
        // A failed next page only closes the footer; any other tag gets just the message and the
        // 300 ms message 0.
        if ("otherzone_nextpage".equalsIgnoreCase(data.dataTag)) {
            job.loadMoreContainer.loadMoreFinish(job.hostLoader.getTopics(job.tabIndex).isEmpty(), job.hostLoader.isTabEnabled(job.tabIndex));
        }
    }
}
