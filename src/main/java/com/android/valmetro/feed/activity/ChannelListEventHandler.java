/*
 * Updates a ChannelListActivity from bus events: finished channel loads, server replies for
 * delete, like, vote, upload-start and post requests, like and vote changes broadcast by other
 * screens, and request errors. Every handler reads and writes the activity's fields directly,
 * including topicStore, adapter, loadMoreContainer, handler and the selected pictures and keys, so
 * the activity must build them before events arrive. Posting is a chain: the reply carrying token
 * and file_prefix starts uploadPictures, and the post reply parses the new topic and inserts it at
 * the top of the list.
 */
package com.android.valmetro.feed.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.ChannelListDataEvent;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.widget.LoadState;

import app.event.EventBus;
import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;
import app.net.JsonNode;

import java.util.List;

class ChannelListEventHandler extends EventSubscriber {

		final ChannelListActivity activity;

		ChannelListEventHandler(ChannelListActivity activity) {
			this.activity = activity;
		}

		/**
		 * A nonzero status is a failure. The message is shown, and the error state appears only
		 * when the store has no topics for this channel, so cached topics stay on screen. On
		 * success, mode picks a full refresh or an appended next page. Both outcomes send a
		 * delayed message 0 to the activity handler after 200 ms.
		 */
		public void onEvent(ChannelListDataEvent arg0) {
			if (arg0.status != 0) {

				Toast.makeText(activity, arg0.message, Toast.LENGTH_SHORT)
						.show();
				// no cache
				if (activity.topicStore.countTopics(activity.channelId) == 0) {
					activity.showState(LoadState.ERROR);
				}

				activity.handler.sendEmptyMessageDelayed(0, 200);

			} else {

				List<TopicVo> tlist = arg0.topics;
				activity.channel = arg0.getChannel();
				boolean hasMore = arg0.hasMore;

				if (arg0.mode == "channel_uptodate") {
					if (tlist != null) {
						if (tlist.size() > 0) {
							activity.replaceData(tlist, true, false);
							activity.showState(LoadState.CONTENT);
						} else {
							// An empty refresh shows the empty state and still passes the empty
							// list to replaceData, with the same flags as a non-empty one.
							activity.showState(LoadState.EMPTY);
							activity.replaceData(tlist, true, false);
						}
					}
				} else if (arg0.mode == "channel_nextpage") {
					if (tlist != null)
						activity.replaceData(tlist, false, false);
				}

				// hasMore from the event decides whether the footer keeps loading further pages.
				// loadMoreFinish ends the current load using hasMore and whether the store is now
				// empty.
				activity.loadMoreContainer.setAutoLoadMore(hasMore);
				activity.handler.sendEmptyMessageDelayed(0, 200);
				activity.loadMoreContainer.loadMoreFinish(activity.topicStore
						.getTopics().isEmpty(), hasMore);
				activity.adapter.notifyDataSetChanged();
			}

		}

		/**
		 * The event name holds either a request URL or a broadcast name, and data2 holds the tag
		 * of the screen that sent the request. The if/else chain lets each event reach at most one
		 * branch.
		 */
		public void onEvent(ServerHandlerMessage ev) {

			String url = ev.getName();

			String tag = ev.data2;
			if ("http://api.service.example/post/delete".equalsIgnoreCase(url)) {
				// On success, ev.action is passed to removeTopic and is copied into a
				// topic_delete_status_update_channellist event, so other subscribers can drop the
				// same topic.
				if (ev.code == 0) {
					if (tag.equalsIgnoreCase(ChannelListActivity.TAG)) {
					}
					activity.showTrip("删除成功！");
					activity.topicStore.removeTopic(ev.action);
					activity.adapter.notifyDataSetChanged();
					ServerHandlerMessage newevent = new ServerHandlerMessage();
					newevent.setName("topic_delete_status_update_channellist");
					newevent.action = ev.action;
					EventBus.getBus().post(newevent);
				} else if (tag.equalsIgnoreCase(ChannelListActivity.TAG)) {
				}
				activity.showTrip(ev.errorMessage);
				return;
			} else if (ChannelListActivity.TAG.equalsIgnoreCase(tag)
					&& "http://core.example/user/like".equalsIgnoreCase(url)) {
				if (ev.code == 0) {
					Bundle bundle = ev.getExtras();
					if (bundle != null) {
						// topicindex is an adapter position. The reply's like state is copied onto
						// that adapter item, then broadcast and saved, unless the list changed and
						// the item there is no longer the liked topic.
						int position = bundle.getInt("topicindex");
						// If the position is past the end, the list shrank after the request, and
						// the reply is dropped.
						if (position >= activity.adapter.getCount()) {
							return;
						}
						TopicVo vo = (TopicVo) activity.adapter
								.getItem(position);
						TopicVo temp = (TopicVo) bundle.getSerializable("topicvo");
						if (!temp.getFeedId().equalsIgnoreCase(vo.getFeedId())) {
							return;
						}
						// Only "1" and "0" change isLike, and any other value leaves the item's
						// flag as it was. likeNum is copied in every case.
						if ("1".equalsIgnoreCase(temp.getIsLike())) {
							vo.setIsLike("1");
						} else if ("0"
								.equalsIgnoreCase(temp.getIsLike())) {
							vo.setIsLike("0");
						}

						vo.setLikeNum(temp.getLikeNum());
						ServerHandlerMessage newevent = new ServerHandlerMessage();
						newevent.setName("like_status_update_sendby_channellist");
						Bundle b = new Bundle();
						b.putSerializable("trans_topic", vo);
						newevent.setExtras(b);
						EventBus.getBus().post(newevent);
						activity.adapter.notifyDataSetChanged();
						// The item is broadcast before it is saved, and other subscribers receive
						// the same object under trans_topic.
						activity.topicStore.saveTopic(vo);

					}
				} else {
					Toast.makeText(activity, ev.errorMessage, Toast.LENGTH_SHORT)
							.show();
				}
				return;

			} else if (ChannelListActivity.TAG.equalsIgnoreCase(tag)
					&& "http://api.service.example/post/vote".equalsIgnoreCase(url)) {
				if (ev.code == 0) {
					Bundle bundle = ev.getExtras();
					if (bundle != null) {
						// The adapter item at topicindex is rebroadcast as it stands under
						// trans_topic, with the name vote_status_update_sendby_channellist.
						int position = bundle.getInt("topicindex");

						TopicVo vo = (TopicVo) activity.adapter
								.getItem(position);
						TopicVo temp = (TopicVo) bundle.getSerializable("topicvo");
						
						ServerHandlerMessage newevent = new ServerHandlerMessage();
						newevent.setName("vote_status_update_sendby_channellist");
						Bundle b = new Bundle();
						b.putSerializable("trans_topic", vo);
						newevent.setExtras(b);
						EventBus.getBus().post(newevent);
						activity.adapter.notifyDataSetChanged();
					}
				} else {
					activity.showTrip(ev.errorMessage);
				}
				return;

			} else if ("like_status_update_sendby_mytab"
					.equalsIgnoreCase(url)
					|| "like_status_update_sendby_feeddetail"
							.equalsIgnoreCase(url)
					|| "like_status_update_sendby_mytab"
							.equalsIgnoreCase(url)) {
				// Other screens send the changed topic under trans_topic, the same key this class
				// uses for its own broadcasts. updateTopic stores it and the list redraws.
				Bundle b = ev.getExtras();
				if (b != null) {
					TopicVo topic = (TopicVo) b.getSerializable("trans_topic");
					activity.topicStore.updateTopic(topic);
					activity.adapter.notifyDataSetChanged();
				}

			} else if ("vote_status_update_sendby_feeddetail"
					.equalsIgnoreCase(url)
					|| "vote_status_update_sendby_mytab"
							.equalsIgnoreCase(url)) {
				Bundle b = ev.getExtras();
				if (b != null) {
					// Vote updates from other screens are handled the same way as like updates.
					TopicVo topic = (TopicVo) b.getSerializable("trans_topic");

					activity.topicStore.updateTopic(topic);
					activity.adapter.notifyDataSetChanged();
				}

			} else if ("http://core.zliao.org/upload/beforeUpload_1".equalsIgnoreCase(url)) {

				if (ev.code == 0) {

					// Here ev.action holds the reply JSON, and its token and file_prefix are
					// passed on with the compressed pictures in selectedPics. On failure the send
					// control is re-enabled, the keys are cleared and the dialog is closed, so the
					// user can send again.
					JsonNode tree = JsonNode.parse(ev.action);
					String token = tree.getString("token");
					String file_prefix = tree.getString("file_prefix");

					// upload pic
					activity.uploadPictures(activity.selectedPics, token, file_prefix);

				} else {
					activity.attentionTripView.setEnabled(true);
					activity.selectedKeys.clear();
					activity.showTrip(ev.errorMessage);
					activity.dismissLoadingDialog();
				}

			} else if ("http://core.zliao.org/post/replyNormal".equalsIgnoreCase(url)) {

				if (ev.code == 0) {
					// A successful post resets the compose area: picked pictures, upload keys,
					// input text and the picture strip.
					activity.selectedPics.clear();
					activity.selectedKeys.clear();
					activity.inputEdit.setText("");
					activity.attentionTripView.setEnabled(true);

					activity.sendPicContainer.removeAllViews();

					activity.sendPicScroll.setVisibility(View.GONE);

					// The channel is re-read from the store because parseTopic needs its topic
					// attributes to build the topic from the reply JSON in ev.action.
					activity.channel = activity.topicStore
							.queryChannel(activity.channelId);

					TopicVo vo = activity.topicStore.parseTopic(ev.action,
							activity.channelId, activity.channel.getTopicAttr());

					if (vo != null) {
						// Inserting at index 0 and selecting position 0 puts the new post at the
						// top of the list and in view.
						activity.topicStore.insertTopic(vo, 0);
						activity.adapter.notifyDataSetChanged();
						activity.showState(LoadState.CONTENT);
						activity.listView.setSelection(0);
					}
				} else {
					activity.attentionTripView.setEnabled(true);
					activity.selectedKeys.clear();
					// The error is shown only if this screen sent the request.
					if (ChannelListActivity.TAG.equalsIgnoreCase(tag)) {

						activity.showTrip(ev.errorMessage);
					}

				}

				// The loading dialog is closed after both success and failure.
				activity.dismissLoadingDialog();

			}

		}

		/**
		 * dataTag names the failed request. Both list branches pass true as the more flag to
		 * loadMoreFinish.
		 */
		public void onEvent(ErrorMessageDataEvent ev) {
			// As in the list handler, a delayed message 0 is sent first, but after 300 ms instead
			// of 200.
			activity.handler.sendEmptyMessageDelayed(0, 300);
			if ("channel_uptodate".equalsIgnoreCase(ev.dataTag)) {

				// A failed refresh shows the error state. A failed next page only shows the
				// message and keeps the topics already loaded.
				activity.showTip(false, ev.message, R.color.transparent);
				activity.showState(LoadState.ERROR);

				activity.loadMoreContainer.loadMoreFinish(activity.topicStore
						.getTopics().isEmpty(), true);
			} else if ("channel_nextpage"
					.equalsIgnoreCase(ev.dataTag)) {

				activity.loadMoreContainer.loadMoreFinish(activity.topicStore
						.getTopics().isEmpty(), true);
				activity.showTrip(ev.message);
			}
			// This check is separate from the list checks above. Failures of the post or
			// upload-start requests restore the send control and close the dialog.
			if ("http://core.zliao.org/post/replyNormal".equalsIgnoreCase(ev.dataTag)
					|| "http://core.zliao.org/upload/beforeUpload_1".equalsIgnoreCase(ev.dataTag)) {
				activity.attentionTripView.setEnabled(true);
				activity.dismissLoadingDialog();
			}

		}

	}
