package com.callatia.valmetro.feed_ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.FeedListDataEvent;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.widget.LoadState;
import com.valmetro.util.Remember;
import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.event.EventSubscriber;
import app.vo.FeedType;
import app.vo.RemindModel;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

/**
 * Receives feed-list, server and error events from the EventBus and applies them to the
 * owning FeedListFragment. The event's type picks the onEvent overload.
 */
class FeedEventSubscriber extends EventSubscriber {
	final FeedListFragment feedFragment;

	FeedEventSubscriber(FeedListFragment fragment) {
		feedFragment = fragment;
	}

	/**
	 * Handles a finished feed load. A nonzero status means failure. On success, the mode decides
	 * whether the topics refresh the list ("feed_uptodate") or extend it ("feed_nextpage").
	 */
	public void onEvent(FeedListDataEvent event) {
		if (event.status != 0) {
			// The duration 1 is Toast.LENGTH_LONG.
			Toast.makeText(feedFragment.getActivity(), event.message, 1).show();
			// The success path also posts message 0 to the handler after 200 ms, so the handler is
			// reached either way.
			feedFragment.handler.sendEmptyMessageDelayed(FeedListFragment.MSG_REFRESH, 200L);
			if (event.mode == "feed_uptodate" && feedFragment.feedDataManager.getTopicCount() == 0)
				feedFragment.showState(LoadState.ERROR);
			feedFragment.showMessage(event.message);
		} else {
			boolean hasMore = event.hasMore;
			List<TopicVo> topics = event.getTopics();
			if (event.mode.equalsIgnoreCase("feed_uptodate")) {
				// The stored circle name prefixes the title. With no name stored, the title is
				// just the suffix.
				String userCircle = Remember.getString("user_circle", "");
				feedFragment.setTitle(new StringBuilder(String.valueOf(userCircle)).append("生活圈").toString());
                // set title

				//get latest topics
				if (topics != null) {
					// A non-empty result is saved and shown. An empty one switches to the empty
					// state and fills the recommendation list from secondaryTopics instead.
					if (topics.size() > 0) {
						feedFragment.saveFeeds(topics, true, false);
						feedFragment.showState(LoadState.CONTENT);
						feedFragment.adapter.notifyDataSetChanged();
					} else {
						feedFragment.showState(LoadState.EMPTY);
						List<TopicVo> secondaryTopics = event.secondaryTopics;
						// Clearing before addAll replaces the recommendations rather than
						// appending to them.
						feedFragment.recommendTopics.clear();
						feedFragment.recommendTopics.addAll(secondaryTopics);
						feedFragment.recommendAdapter.notifyDataSetChanged();
					}

					//show tip bar
					String unreadNum = Remember.getString("USER_UNREAD_CIRCLE_MESSAGENUM", "0");
					// The unread count is stored as a string. The tip bar shows only when it is
					// neither empty nor "0". The count is reset to "0" right after, so a stored
					// count is announced once.
					if (!TextUtils.isEmpty(unreadNum) && !"0".equalsIgnoreCase(unreadNum)) {
						feedFragment.showTipBar(false, "您有" + unreadNum + "条动态更新", R.color.transparent);
					}
					Remember.putString("USER_UNREAD_CIRCLE_MESSAGENUM", "0");

					//update remind count
					RemindModel remindModel = new RemindModel();
					// Posts a zero count for the Circle type so other subscribers can reset their
					// circle reminder.
					remindModel.setRemindType(FeedType.Circle.getValue());
					remindModel.setRemindCount(0);
					EventBus.getBus().post(remindModel);
				}
			} else if (event.mode.equalsIgnoreCase("feed_nextpage")) {
				if (topics != null) {
					// Next-page topics are saved with the first flag false, while the refresh path
					// passes true.
					feedFragment.saveFeeds(topics, false, false);
				}
			}
			feedFragment.handler.sendEmptyMessageDelayed(FeedListFragment.MSG_REFRESH, 200L);
			// The first argument tells the load-more footer whether the list is empty after this
			// load. hasMore decides whether another page is offered.
			feedFragment.loadMoreContainer.loadMoreFinish(
					feedFragment.feedDataManager.getTopicList().isEmpty(),
					hasMore);
			feedFragment.adapter.notifyDataSetChanged();
			// A refresh attaches the right-button listener. Any other load hides the right view
			// container, since 8 is View.GONE.
			if (event.isRefresh) {
				feedFragment.getTitleHeaderBar().setRightOnClickListener(new FeedRightClickListener(this));
			} else {
				feedFragment.getTitleHeaderBar().getRightViewContainer().setVisibility(8);
			}
			feedFragment.getTitleHeaderBar().getRightViewContainer().getVisibility();
		}
	}

	//like, vote sync

	public void onEvent(ServerHandlerMessage message) {
		// Dispatches on the message name, compared ignoring case. data2 is a sender tag, and the
		// like and vote replies are handled only when it is "FindTabActivity".
		String httpMessage = message.getName();
		String data2 = message.data2;
		if ("http://service.example/post/delete".equalsIgnoreCase(httpMessage)) {
			if (message.code == 0) {
				if (data2.equalsIgnoreCase("FindTabActivity") ) {
				}
				feedFragment.showMessage("删除成功！");
				// message.action identifies the deleted topic. It is re-posted under a feed-list
				// name so other subscribers can drop the same topic.
				feedFragment.feedDataManager.removeTopic(message.action);
				feedFragment.adapter.notifyDataSetChanged();
				ServerHandlerMessage serverHandlerMessage = new ServerHandlerMessage();
				serverHandlerMessage.setName("topic_delete_status_update_feedlist");
				serverHandlerMessage.action = message.action;
				EventBus.getBus().post(serverHandlerMessage);
			} else if (data2.equalsIgnoreCase("FindTabActivity") ) {
			}
			feedFragment.showMessage(message.errorMessage);
		} else if ("topic_delete_status_update_feeddetail".equalsIgnoreCase(httpMessage)) {
			// A post deleted on its detail screen leaves the list too.
			feedFragment.feedDataManager.removeTopic(message.action);
			feedFragment.adapter.notifyDataSetChanged();
		} else if ("feed_uptodate".equalsIgnoreCase(httpMessage)) {
			// After 150 ms, FeedScrollTopTask scrolls to the top and starts an auto refresh.
			feedFragment.ptrLayout.postDelayed(new FeedScrollTopTask(this), 150L);
		} else if ("FindTabActivity".equalsIgnoreCase(data2) && "http://core.example/user/like".equalsIgnoreCase(httpMessage)) {
			if (message.code == 0) {
				Bundle bundle = message.getExtras();
				if (bundle != null) {
					// The response applies only if the adapter item at topicindex still has the
					// response's feed id. A reordered list leaves the item untouched.
					int index = bundle.getInt("topicindex");
					if (index >= feedFragment.adapter.getCount()) {
						return;
					}
					TopicVo topic = (TopicVo) feedFragment.adapter.getItem(index);
					TopicVo responseTopic = (TopicVo) bundle.getSerializable("topicvo");
					if (responseTopic.getFeedId().equalsIgnoreCase(topic.getFeedId())) {
						// Only "1" or "0" from the server change the like flag. Any other value
						// keeps the local flag, but the like count is always copied.
						if ("1".equalsIgnoreCase(responseTopic.getIsLike())) {
							topic.setIsLike("1");
						} else if ("0".equalsIgnoreCase(responseTopic.getIsLike())) {
							topic.setIsLike("0");
						}
						topic.setLikeNum(responseTopic.getLikeNum());
						ServerHandlerMessage serverHandlerMessage = new ServerHandlerMessage();
						// Rebroadcast under a feedlist sender name. This class listens only for
						// the feeddetail, mytab and channellist names, so it never handles its own
						// broadcast.
						serverHandlerMessage.setName("like_status_update_sendby_feedlist");
						Bundle bundle1 = new Bundle();
						bundle1.putSerializable("trans_topic", topic);
						serverHandlerMessage.setExtras(bundle1);
						EventBus.getBus().post(serverHandlerMessage);
						feedFragment.adapter.notifyDataSetChanged();
						feedFragment.feedDataManager.saveTopic(topic);
					}
				}
			} else {
				feedFragment.showMessage(message.errorMessage);
			}
		} else if ("like_status_update_sendby_feeddetail".equalsIgnoreCase(httpMessage)
				|| "like_status_update_sendby_mytab".equalsIgnoreCase(httpMessage)
				|| "like_status_update_sendby_channellist".equalsIgnoreCase(httpMessage)) {
			Bundle bundle = message.getExtras();
			if (bundle != null) {
				TopicVo transTopic = (TopicVo) bundle.getSerializable("trans_topic");
				if (transTopic != null) {
					// Topics changed on other screens are merged into the data manager. The
					// adapter is redrawn even when the bundle carries no topic.
					feedFragment.feedDataManager.updateTopic(transTopic);
				}
				feedFragment.adapter.notifyDataSetChanged();
			}
		} else if ("http://core.service.example/poll/checkNew".equalsIgnoreCase(message.getName())) {
			if (message.code != 0) {
				feedFragment.showMessage(message.errorMessage);
			}
		} else if ("http://service.example/feeds/others".equalsIgnoreCase(httpMessage)) {
			if (message.code == 0) {
				feedFragment.refreshButton.setEnabled(true);
				if (feedFragment.loadingAnimator != null) {
					feedFragment.loadingAnimator.cancel();
				}
				// After a successful recommendation fetch, the button is enabled again but left
				// fully transparent.
				ViewHelper.setAlpha(feedFragment.refreshButton, 0.0F);
				Bundle bundle = message.getExtras();
				if (bundle != null) {
					List topicList = (List) bundle.getSerializable("recommand_feedlist");
					// An empty result keeps the current recommendations.
					if (topicList.size() != 0) {
						feedFragment.recommendTopics.clear();
						feedFragment.recommendTopics.addAll(topicList);
						feedFragment.recommendAdapter.notifyDataSetChanged();
					}
				}
			} else {
				feedFragment.showMessage(message.errorMessage);
			}
		} else if ("http://core.app-server.example/initial/getCircle".equalsIgnoreCase(httpMessage)) {
			boolean isGuest = Remember.getBoolean("isGuest", false);
			String circleName = Remember.getString("user_circle", "");
			boolean isShowCircleName = Remember.getBoolean("is_show_circlename", false);
			if (isGuest && isShowCircleName && !TextUtils.isEmpty(circleName)) {
			}
		} else if ("publishMessage".equalsIgnoreCase(httpMessage)
				|| "loginmessage".equalsIgnoreCase(httpMessage)
				|| "logoutMessage".equalsIgnoreCase(httpMessage)
				|| "loginOtherDevice".equalsIgnoreCase(httpMessage)
				|| "registermessage".equalsIgnoreCase(httpMessage)
				|| "http://core.zliao.org/user/changeCommu".equalsIgnoreCase(httpMessage)) {
			// Publishing, login, logout, registration or a community change reloads the feed and
			// jumps to the first row.
			feedFragment.loadFeeds(true);
			feedFragment.listView.setSelection(0);
		} else if ("FindTabActivity".equalsIgnoreCase(data2) && "http://service.example/post/vote".equalsIgnoreCase(httpMessage)) {
			if (message.code == 0) {
				Bundle bundle = message.getExtras();
				if (bundle != null) {
					int index = bundle.getInt("topicindex");
					// Same position and feed-id check as the like reply. The local topic is
					// forwarded as it is, since the vote was applied to it when tapped.
					TopicVo topic = (TopicVo) feedFragment.adapter.getItem(index);
					TopicVo responseTopic = (TopicVo) bundle.getSerializable("topicvo");
					if (responseTopic.getFeedId().equalsIgnoreCase(topic.getFeedId())) {
						ServerHandlerMessage serverHandlerMessage = new ServerHandlerMessage();
						serverHandlerMessage.setName("vote_status_update_sendby_feedlist");
						Bundle bundle1 = new Bundle();
						bundle1.putSerializable("trans_topic", topic);
						serverHandlerMessage.setExtras(bundle1);
						EventBus.getBus().post(serverHandlerMessage);
						feedFragment.adapter.notifyDataSetChanged();
					}
				}
			} else {
				feedFragment.showMessage(message.errorMessage);
			}
		} else if ("vote_status_update_sendby_feeddetail".equalsIgnoreCase(httpMessage)
				|| "vote_status_update_sendby_mytab".equalsIgnoreCase(httpMessage)
				|| "vote_status_update_sendby_channellist".equalsIgnoreCase(httpMessage)) {
			Bundle bundle = message.getExtras();
			if (bundle != null) {
				TopicVo transTopic = (TopicVo) bundle.getSerializable("trans_topic");
				if (transTopic != null) {
					feedFragment.feedDataManager.updateTopic(transTopic);
				}
				feedFragment.adapter.notifyDataSetChanged();
			}
		}
	}

	//error handler
	public void onEvent(ErrorMessageDataEvent errorEvent) {
		// Failed requests post message 0 after 300 ms. Both feed modes finish the footer with
		// hasMore true so loading can be retried. A refresh failure shows the error state, and a
		// next-page failure only shows the message.
		feedFragment.handler.sendEmptyMessageDelayed(FeedListFragment.MSG_REFRESH, 300L);
		if ("feed_uptodate".equalsIgnoreCase(errorEvent.dataTag)) {
			feedFragment.showState(LoadState.ERROR);
			feedFragment.loadMoreContainer.loadMoreFinish(
					feedFragment.feedDataManager.getTopicList().isEmpty(), true);
		} else if ("feed_nextpage".equalsIgnoreCase(errorEvent.dataTag)) {
			feedFragment.showMessage(errorEvent.message);
			feedFragment.loadMoreContainer.loadMoreFinish(
					feedFragment.feedDataManager.getTopicList().isEmpty(), true);
		} else if ("http://service.example/feeds/others".equalsIgnoreCase(errorEvent.dataTag)) {
		}
	}
}
