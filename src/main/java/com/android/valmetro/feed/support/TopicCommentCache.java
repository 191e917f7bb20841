/*
 * Holds a list of topic comments in memory, turns a JSON array into TopicCommentVo objects for one
 * topic, and stores single comments through the comment DAO. Every getInstance call builds a fresh
 * instance, so a comment list set on an earlier instance is not seen through a later call. The
 * DAOs are read from the application's DAO session when each instance is built.
 */
package com.android.valmetro.feed.support;

import android.content.Context;
import android.text.TextUtils;

import app.net.JsonNode;

import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.db.data.TopicCommentVo;
import com.android.valmetro.db.data.TopicCommentVoDao;
import com.android.valmetro.db.data.TopicInChannelDao;
import com.android.valmetro.db.data.TopicInMyZoneDao;
import com.android.valmetro.db.data.TopicVoDao;

import java.util.ArrayList;
import java.util.List;

public class TopicCommentCache {
	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	private boolean enabled = true;
	private static TopicCommentCache instance;
	private ArrayList<TopicCommentVo> comments = new ArrayList<TopicCommentVo>();

	private TopicCommentCache(Context context) {
	}
	/**
	 * Field initialisers run at construction, so ZLApplication.daoSession must be set before
	 * getInstance is called.
	 */
	private TopicCommentVoDao commentDao = ZLApplication.daoSession.getTopicCommentVoDao();
	private TopicVoDao topicDao = ZLApplication.daoSession.getTopicVoDao();
	private TopicInChannelDao channelTopicDao = ZLApplication.daoSession.getTopicInChannelDao();
	private TopicInMyZoneDao zoneTopicDao = ZLApplication.daoSession.getTopicInMyZoneDao();


	

	public ArrayList<TopicCommentVo> getComments() {
		return comments;
	}

	public void setComments(ArrayList<TopicCommentVo> comments) {
		this.comments = comments;
	}

	/**
	 * Synchronized, yet it replaces the stored instance with a new object on each call.
	 */
	public static synchronized TopicCommentCache getInstance(Context context) {
		instance = new TopicCommentCache(context);
		return instance;
	}

	

	/**
	 * Matches on commentId. Only the last match is removed, and an empty id removes nothing.
	 */
	public void removeComment(String commentId) {
		int index = -1;
		for (int i = 0; i < comments.size(); i++) {
			if (!TextUtils.isEmpty(commentId)
					&& commentId.equalsIgnoreCase(comments.get(i).getCommentId())) {
				index = i;
			}
		}
		if (index != -1) {
			comments.remove(index);
		}
	}

	/**
	 * An empty topicId or an empty array gives a new empty list, never null. Each comment gets the
	 * given topicId and userId next to the author uid from the JSON, with create_time as its date.
	 */
	public List<TopicCommentVo> parseComments(String body, String topicId,
			String userId) {

		List<TopicCommentVo> list = null;

		if (TextUtils.isEmpty(topicId)) {
			return new ArrayList<TopicCommentVo>();
		}
		JsonNode page = JsonNode.parse(body);
		List<JsonNode> items = page.asList();
		if (items != null && items.size() != 0) {

			list = new ArrayList<TopicCommentVo>();

			for (JsonNode item : items) {
				String uid = item.getString("uid");
				String nick = item.getString("nick");
				String content = item.getString("content");
				String avatar = item.getString("avatar");
				String date  = item.getString("create_time");
				String id = item.getString("comment_id");
				
				TopicCommentVo comment = new TopicCommentVo(id,topicId,userId,uid,avatar,content,date,nick);
				list.add(comment);
			}

		} else {
			return new ArrayList<TopicCommentVo>();
		}

		return list;
	}

	/**
	 * Any exception from the write is caught and dropped, so a failed save stays silent to the
	 * caller.
	 */
	public void saveComment(TopicCommentVo comment) {
		try {
			commentDao.insertOrReplace(comment);
		} catch (Exception e) {
		}
	}

}
