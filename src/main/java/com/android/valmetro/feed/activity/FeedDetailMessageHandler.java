/*
 * Event-bus subscriber that turns server results into updates on the feed detail screen.
 * onEvent(ServerHandlerMessage) picks a branch by comparing the message name, ignoring case, with
 * request tags. The post detail and comment add tags have the activity's postId appended, so only
 * results for the open post match. Branches write into the activity's shared state (topicVo,
 * zanInfo, commentStore, commentAdapter and the load state views) and post some changes back on
 * EventBus for other subscribers. The ErrorMessageDataEvent overload handles error events.
 */
package com.android.valmetro.feed.activity;

import android.os.Bundle;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.TopicCommentVo;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.db.data.UserVo;
import com.android.valmetro.feed.support.FeedManager;
import com.android.valmetro.login.UserSession;
import com.android.valmetro.widget.LoadState;

import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;
import app.event.EventBus;
import app.vo.TopicDetail;
import app.vo.TopicVote;

import java.util.List;
import java.util.Map;

class FeedDetailMessageHandler extends EventSubscriber {
    final FeedDetailActivity activity;

    FeedDetailMessageHandler(final FeedDetailActivity activity) {
        this.activity = activity;
    }

    public void onEvent(ServerHandlerMessage message) {
        String tag = message.getName();
        // data2 carries the page type, such as topicDetailRefresh, topicDetailNextPage or
        // feeddetail, which selects sub-branches below and gates the like and vote branches.
        String pageType = message.data2;
        if ("http://core.feedapp.example/comment/delete".equalsIgnoreCase(tag)) {
            // Code 0 means success; any other code shows the server's errorMessage instead.
            if (message.code == 0) {
                activity.showTrip("评论删除成功");
                Bundle bundle = message.getExtras();
                if (bundle != null) {
                    String commentId = bundle.getString("comment_id");
                    bundle.getString("comment_num");
                    // The local list drops the comment named by the bundle's comment_id, and the
                    // adapter is notified so the row disappears without a reload.
                    activity.commentStore.removeComment(commentId);
                    activity.commentAdapter.notifyDataSetChanged();
                    // A null list counts as empty too. Removing the last comment switches to the
                    // empty state; otherwise the empty view is hidden and content is shown.
                    if (activity.commentStore.getComments() == null || activity.commentStore.getComments().size() == 0) {
                        activity.setLoadState(LoadState.EMPTY);
                        activity.loadingEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        activity.loadingEmptyView.setVisibility(View.GONE);
                        activity.setLoadState(LoadState.CONTENT);
                    }
                }
            } else {
                activity.showTrip(message.errorMessage);
            }

        } else if ("http://core.feedapp.example/post/delete".equalsIgnoreCase(tag)) {
            if (message.code == 0) {
                if (pageType.equalsIgnoreCase("feeddetail")) {
                }
                activity.showTrip("删除成功！");
                // On success, a topic_delete_status_update_feeddetail message carrying the
                // original action is posted, then the screen closes with a fade-scale exit.
                ServerHandlerMessage serverHandlerMessage = new ServerHandlerMessage();
                serverHandlerMessage.setName("topic_delete_status_update_feeddetail");
                serverHandlerMessage.action = message.action;
                EventBus.getBus().post(serverHandlerMessage);
                activity.finish();
                activity.overridePendingTransition(0, R.anim.alpha_scale_out);
            } else if (pageType.equalsIgnoreCase("feeddetail")) {
            }
            activity.showTrip(message.errorMessage);

        } else if (("http://core.feedapp.example/post/detail" + activity.postId).equalsIgnoreCase(tag)) {

            if (message.code == 0) {

                Bundle bundle = message.getExtras();
                // message.success doubles as the has-next-page flag for comment paging.
                boolean hasNextPage = message.success;
                if (bundle != null) {
                    // A refresh replaces the whole detail: topic, comment count text, vote info,
                    // pictures, liked users and the first comment page.
                    if ("topicDetailRefresh".equalsIgnoreCase(pageType)) {
                        activity.zanInfo = (TopicDetail) bundle.getSerializable("FEEDDETAILVO");
                        TopicVo info = activity.zanInfo.getTopic();
                        activity.topicVo = info;
                        activity.contentTextView.setText(String.format(activity.getString(R.string.people_comment_num), activity.zanInfo.getState()));
                        // Vote data is parsed out of the topic content text and attached to the
                        // topic only when parsing returns non-null.
                        TopicVote voteInfo = FeedManager.parseVoteInfo(info.getContent());

                        if (voteInfo != null) {
                            info.setInfo(voteInfo);
                        }

                        if (info != null) {
                            activity.bindTopic(info);
                            activity.bindPics(info);
                        }

                        List<UserVo> users = activity.zanInfo.getUsers();
                        if (users != null) {
                            // Old avatars are removed before binding, so repeated refreshes do not
                            // stack duplicate avatar views.
                            activity.zanAvatarLayout.removeAllViews();
                            activity.bindZanUsers(users);
                        }

                        List<TopicCommentVo> list = activity.zanInfo.getComments();
                        activity.onCommentsLoaded(list, "topicDetailRefresh");
                        // The refreshed topic is posted as like_status_update_sendby_feeddetail
                        // under the trans_topic key for other subscribers.
                        ServerHandlerMessage serverHandlerMessage = new ServerHandlerMessage();
                        serverHandlerMessage.setName("like_status_update_sendby_feeddetail");
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("trans_topic", activity.topicVo);
                        serverHandlerMessage.setExtras(bundle1);
                        EventBus.getBus().post(serverHandlerMessage);
                    } else if ("topicDetailNextPage".equalsIgnoreCase(pageType)) {
                        // A next page passes on only its comment list, tagged topicDetailNextPage;
                        // the topic and header views are not touched.
                        TopicDetail commetVo = (TopicDetail) bundle.getSerializable("FEEDDETAILVO");
                        List<TopicCommentVo> commentList = commetVo.getComments();
                        activity.onCommentsLoaded(commentList, "topicDetailNextPage");
                    }
                }

                // Runs for both page types. Auto load follows hasNextPage, and loadMoreFinish is
                // told whether the comment list is empty and whether more pages exist.
                activity.loadMoreContainer.setAutoLoadMore(hasNextPage);
                activity.loadMoreContainer.loadMoreFinish(activity.commentStore.getComments().isEmpty(), hasNextPage);

            } else {
                // Only a failed refresh switches to the error state; a failed next page keeps what
                // is already shown.
                if ("topicDetailRefresh".equalsIgnoreCase(pageType)) {
                    activity.setLoadState(LoadState.ERROR);
                }
                activity.showTrip(message.errorMessage);
            }
            // The loading dialog is dismissed whatever the outcome of the detail request.
            activity.dismissLoadingDialog();

        } else if ("like_status_update_sendby_mytab".equalsIgnoreCase(tag) || "like_status_update_sendby_channellist".equalsIgnoreCase(tag)) {
            Bundle bundle = message.getExtras();
            if (bundle != null) {
                TopicVo topic = (TopicVo) bundle.getSerializable("trans_topic");
            }
        } else if ("vote_status_update_sendby_mytab".equalsIgnoreCase(tag) || "vote_status_update_sendby_channellist".equalsIgnoreCase(tag)) {
        } else if ("feeddetail".equalsIgnoreCase(pageType) && "http://core.example/user/like".equalsIgnoreCase(tag)) {
            // Like results are handled only when the page type is feeddetail.
            if (message.code == 0) {
                Bundle bundle = message.getExtras();
                if (bundle != null) {
                    int index = bundle.getInt("topicindex");
                    TopicVo topic = (TopicVo) bundle.getSerializable("topicvo");
                    // Topic ids are compared ignoring case. A result for another topic is ignored;
                    // for a match, only the like count is copied onto the shown topic.
                    if (activity.topicVo.getTopicId().equalsIgnoreCase(topic.getTopicId())) {
                        activity.topicVo.setLikeNum(topic.getLikeNum());
                        if ("1".equalsIgnoreCase(topic.getIsLike())) {
                        } else if ("0".equalsIgnoreCase(topic.getIsLike())) {
                        }
                    }
                }
            } else {
                activity.showTrip(message.errorMessage);
            }

        } else if ("feeddetail".equalsIgnoreCase(pageType) && "http://core.feedapp.example/post/vote".equalsIgnoreCase(tag)) {
            if (message.code == 0) {
                // A successful vote is posted again as vote_status_update_sendby_feeddetail with
                // the current topic. The vote counts were already changed locally when the option
                // was tapped.
                ServerHandlerMessage serverHandlerMessage = new ServerHandlerMessage();
                serverHandlerMessage.setName("vote_status_update_sendby_feeddetail");
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("trans_topic", activity.topicVo);
                serverHandlerMessage.setExtras(bundle1);
                EventBus.getBus().post(serverHandlerMessage);

            } else {
                activity.showTrip(message.errorMessage);
            }
        } else if (("http://core.feedapp.example/comment/add" + activity.postId).equalsIgnoreCase(tag)) {

            if (message.code == 0) {
                // The reply carries only the comment id and new count. The new row is therefore
                // built locally from pendingContent and the session user's id, avatar and nick.
                TopicCommentVo commentVo = new TopicCommentVo();
                commentVo.setText(activity.pendingContent);
                Map<String, Object> dataMap = message.getData();
                String commentId = (String) dataMap.get("comment_id");

                String commentN = (String) dataMap.get("comment_num");

                activity.topicVo.setCommentNum(commentN);

                commentVo.setCommentId(commentId);
                commentVo.setUid(UserSession.getUserId());
                commentVo.setAvatar(UserSession.getInstance().getAvatar());
                // Time is stored as whole Unix seconds in text; for example, 125000 ms becomes
                // "125".
                commentVo.setTime(String.valueOf(System.currentTimeMillis() / 1000));
                commentVo.setNick(UserSession.getInstance().getNick());
                // A non-null currentComment means the user was replying, so the reply target's uid
                // and nick are copied. It is cleared below, so the next comment starts without a
                // reply target.
                if (activity.currentComment != null) {
                    commentVo.setReplyToUid(activity.currentComment.getUid());
                    commentVo.setReplyToNick(activity.currentComment.getNick());
                }
                // Inserted at index 0 so the new comment is listed first.
                activity.commentStore.getComments().add(0, commentVo);
                // The input is reset (hint, reply target, text and pendingContent), then the
                // keyboard is hidden.
                activity.commentEdit.setHint("我也来说两句");
                activity.currentComment = null;
                activity.commentEdit.setText("");
                activity.pendingContent = "";
                activity.hideKeyboardForCurrentFocus(activity.commentEdit);
                activity.commentAdapter.notifyDataSetChanged();
                activity.setLoadState(LoadState.CONTENT);
                activity.loadingEmptyView.setVisibility(View.GONE);
                activity.zanInfo.setState(pageType);
                activity.refreshCommentList();
                activity.contentTextView.setText(String.format(activity.getString(R.string.people_comment_num), activity.zanInfo.getState()));
                ServerHandlerMessage serverHandlerMessage = new ServerHandlerMessage();
                serverHandlerMessage.setName("like_status_update_sendby_feeddetail");
                Bundle bundle1 = new Bundle();
                // The topic, now holding the new comment count, is posted under the same name the
                // refresh branch uses.
                bundle1.putSerializable("trans_topic", activity.topicVo);
                serverHandlerMessage.setExtras(bundle1);
                EventBus.getBus().post(serverHandlerMessage);

            } else if (message.code != 0) {
                activity.showTrip(message.errorMessage);
            }

            // The send button is re-enabled on both outcomes, so another comment can be sent.
            activity.sendCommentView.setEnabled(true);
            activity.dismissLoadingDialog();
        }
    }

    /**
     * A failed post detail load re-enables auto load and reports that more pages exist, so
     * scrolling retries. The tag is the request URL followed by the postId.
     */
    public void onEvent(ErrorMessageDataEvent event) {
        if (("http://core.feedapp.example/post/detail" + activity.postId).equalsIgnoreCase(event.dataTag)) {
            activity.loadMoreContainer.setAutoLoadMore(true);
            activity.loadMoreContainer.loadMoreFinish(activity.commentStore.getComments().isEmpty(), true);
        }
        // Dismissed for every error event, not only those with the detail tag.
        activity.dismissLoadingDialog();
    }
}
