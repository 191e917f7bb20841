/*
 * Keeps one shared in-memory list of channel topics and mirrors it to database tables through DAOs
 * taken from the application's DAO session. buildChannelEvent parses a server response into a
 * ChannelVo, stores the channel's sort and row, and turns its "list" array into TopicVo items for
 * a ChannelListDataEvent. The topics are returned but not saved. Callers then fill the shared list
 * with replaceTopics, reloadTopics or loadMoreTopics. updateTopic, removeTopic and handleEvent
 * change the list and the topic table together. loadMoreTopics reading from the database needs the
 * list to be non-empty first.
 */
package com.android.valmetro.feed.support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.core.AppContext;
import app.net.JsonNode;
import app.photogrid.ChannelSortControlManager;
import app.vo.TopicVote;

import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.dataevent.ChannelListDataEvent;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.db.data.ChannelVoDao;
import com.android.valmetro.db.data.TopicInChannelDao;
import com.android.valmetro.db.data.TopicVo;

import java.util.ArrayList;
import java.util.List;

public class ChannelManager {
	private SQLiteDatabase database;
	private String logTag = "ChannelManager";

	private ChannelVoDao channelDao;
	private TopicInChannelDao topicDao;

	/**
	 * The shared list handed out by getTopics; setTopics swaps in the caller's list object rather
	 * than copying it, so later changes made here show up in that list.
	 */
	private List<TopicVo> topics = null;

	private String cachedKey;

	private long lastTime = 0;

	private boolean enabled = true;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	private static ChannelManager instance = null;

	/**
	 * The context is not used; ZLApplication.daoSession must already be set before the first
	 * getInstance call, since both DAOs are read from it here.
	 */
	private ChannelManager(Context context) {
		topics = new ArrayList<TopicVo>();
		topicDao = ZLApplication.daoSession.getTopicInChannelDao();
		channelDao = ZLApplication.daoSession.getChannelVoDao();
	}

	/**
	 * Synchronized so two threads cannot both see null and build two managers; the context only
	 * matters on the very first call.
	 */
	public static synchronized ChannelManager getInstance(Context context) {
		if (instance == null) {
			instance = new ChannelManager(context);
		}
		return instance;
	}

	/**
	 * Every field is read as a string by its JSON key and passed by position; the constructor
	 * order differs from the read order (create_time ninth, img last), so a changed ChannelVo
	 * constructor must be matched here.
	 */
	public ChannelVo parseChannelVo(JsonNode node) {

        String topic_id = node.getString("topic_id");
        String img = node.getString("img");
        String topic_title = node.getString("topic_title");
        String topic_attr = node.getString("topic_attr");
        String topic_sort = node.getString("topic_sort");
        String topic_desc = node.getString("topic_desc");
        String posts_num = node.getString("posts_num");
        String follow_num = node.getString("follow_num");
        String view_num = node.getString("view_num");
        String avatar = node.getString("avatar");
        String uid = node.getString("uid");
        String topic_sort_name = node.getString("topic_sort_name");
        String is_follow = node.getString("is_follow");
        String user_total = node.getString("user_total");
        String user_list = node.getString("user_list");
        String create_time = node.getString("create_time");
        String nick = node.getString("nick");
        ChannelVo vo = new ChannelVo(topic_id, topic_title, topic_attr,
                topic_sort, topic_desc, posts_num, follow_num, view_num,
                create_time, avatar, uid, topic_sort_name, is_follow, nick,
                user_total, user_list, img);
        return vo;
    }

	public ChannelListDataEvent buildChannelEvent(String body,
			String sendingTag) {
		JsonNode node = JsonNode.parse(body);
		ChannelVo channel = parseChannelVo(node);

		// The sort data and the channel row are both stored before the topics are parsed.
		ChannelSortControlManager.getInstance(AppContext.getInstance().getContext()).saveSort(channel);
		
		saveChannel(channel);
		
		ChannelListDataEvent event = new ChannelListDataEvent();
		event.setChannel(channel);
		JsonNode pages = node.getNode("list");
		// is_more counts as true only when it equals "1" ignoring case; any other value, including
		// none, gives false.
		event.setHasMore(("1".equalsIgnoreCase(node.getString("is_more"))));

		// The list node is turned back into text and parsed again; every topic gets this channel's
		// id and attr as its channelId and channelType.
		List<TopicVo> channelTopics = parseTopicList(pages.toString(),
				channel.getTopicId(), channel.getTopicAttr());
		event.setTopics(channelTopics);
		return event;
	}

	/**
	 * Returns the first row whose TopicId matches, or null when there is none.
	 */
	public ChannelVo queryChannel(String id) {
		ChannelVo channel = null;
		List<ChannelVo> list = channelDao.queryBuilder()
				.where(ChannelVoDao.Properties.TopicId.eq(id)).list();
		if (list != null && list.size() > 0) {
			channel = list.get(0);
		}
		return channel;
	}

	public long getLastTime() {
		return lastTime;
	}

	public void setLastTime(long lastTime) {
		this.lastTime = lastTime;
	}

	/**
	 * Writes the whole list in one transaction, overwriting rows with the same key.
	 */
	public void saveTopics(List<TopicVo> list) {
		topicDao.insertOrReplaceInTx(list);
	}

	public void saveChannel(ChannelVo channel) {
		List<ChannelVo> list = channelDao
				.queryBuilder()
				.where(ChannelVoDao.Properties.TopicId.eq(channel.getTopicId()))
				.list();
		channelDao.insertOrReplace(channel);
	}

	/**
	 * Matches objId ignoring case and removes only the first match from memory; the stored row is
	 * looked up by exact ObjId and deleted only when the topic was found in memory.
	 */
	public void removeTopic(String objId) {
		int index = -1;
		for (int i = 0; i < topics.size(); i++) {
			if (objId.equalsIgnoreCase(topics.get(i).getObjId())) {
				index = i;
				break;
			}
		}
		if (index != -1) {
			topics.remove(index);
			TopicVo topic = topicDao.queryBuilder()
					.where(TopicInChannelDao.Properties.ObjId.eq(objId)).unique();
			// A failed delete is swallowed, so the topic is still gone from memory even if its row
			// stays.
			try {
				if (topic != null) {
					topicDao.deleteInTx(topic);
				}
			} catch (Exception ex) {

			}

		}

	}

	/**
	 * Parses one topic object; unlike parseTopicList it also attaches the vote info that
	 * FeedManager.parseVoteInfo reads from content, when that is not null.
	 */
	public TopicVo parseTopic(String body, String channelId, String channelType) {
		JsonNode page = JsonNode.parse(body);
		String avatar = page.getString("avatar");
		String date = page.getString("date");

		String is_like = page.getString("is_like");
		String topic_title = page.getString("topic_title");

		String nick = page.getString("nick");
		String viewNum = page.getString("view_num");
		String likeNum = page.getString("like_num");
		String content = page.getString("content");
		String uid = page.getString("uid");
		String objId = page.getString("obj_id");
		String objType = page.getString("obj_type");
		String isHot = page.getString("is_hot");
		String postStatus = page.getString("post_status");
		String commentNum = page.getString("comment_num");
		String communityName = page.getString("commu_name");
		TopicVote topicVote = FeedManager.parseVoteInfo(content);
		TopicVo topic = new TopicVo(objId, is_like, date, nick, viewNum,
				avatar, content, uid, channelId, objType, likeNum, channelType,
				postStatus, isHot, commentNum, communityName);
		if (topicVote != null) {
			topic.setInfo(topicVote);
		}
		return topic;
	}

	/**
	 * Expects a JSON array; when asList gives null or no items the result is a new empty list,
	 * never null.
	 */
	public List<TopicVo> parseTopicList(String body, String channelId,
			String channelType) {
		JsonNode page = JsonNode.parse(body);
		List<JsonNode> items = page.asList();
		if (items != null && items.size() != 0) {
			List<TopicVo> topics = new ArrayList<TopicVo>();
			for (JsonNode item : items) {
				String avatar = item.getString("avatar");
				String date = item.getString("date");

				String is_like = item.getString("is_like");
				String topic_title = item.getString("topic_title");

				String nick = item.getString("nick");
				String viewNum = item.getString("view_num");
				String likeNum = item.getString("like_num");
				String content = item.getString("content");
				String uid = item.getString("uid");
				String objId = item.getString("obj_id");
				String objType = item.getString("obj_type");
				String isHot = item.getString("is_hot");
				String postStatus = item.getString("post_status");
				String commentNum = item.getString("comment_num");
				String communityName = item.getString("commu_name");
				TopicVo topic = new TopicVo(objId, is_like, date, nick,
						viewNum, avatar, content, uid, channelId, objType,
						likeNum, channelType, postStatus, isHot, commentNum,
						communityName);
				topics.add(topic);
			}
			return topics;
		}

		return new ArrayList<TopicVo>();
	}

	/**
	 * Only LOSTPERSON does anything: every stored topic whose Uid equals param is deleted in one
	 * transaction, then the same objects are removed from memory by TopicVo.equals.
	 */
	public void handleEvent(final TipType context, String param) {
		switch (context) {
		case LOSTPERSON:
			List<TopicVo> vos = topicDao.queryBuilder()
					.where(TopicInChannelDao.Properties.Uid.eq(param))
					.list();
			topicDao.deleteInTx(vos);
			for (TopicVo vo:vos){
				topics.remove(vo);
			}
			break;
		}
	}

	public void saveTopic(TopicVo topic) {
		topicDao.insertOrReplace(topic);
	}

	/**
	 * Memory only; position must lie between 0 and the list size, or add throws
	 * IndexOutOfBoundsException.
	 */
	public void insertTopic(TopicVo topic, int position) {
		topics.add(position, topic);
	}

	// query topics of a channel from db
	public List<TopicVo> queryTopics(int limit, String channelId) {
		// Returns at most limit rows of the channel, with no ordering clause.
		List<TopicVo> list = topicDao
				.queryBuilder()
				.where(TopicInChannelDao.Properties.ChannelId.eq(String.valueOf(channelId)))
				.limit(limit).list();
		return list;
	}

	/**
	 * Clears first, so the list then holds only this channel's stored rows, at most limit of them.
	 */
	public void reloadTopics(int limit, String channelId) {
		topics.clear();
		topics.addAll(queryTopics(limit, channelId));
	}

	/**
	 * An empty items list changes nothing. Otherwise the stored topics of channelId are deleted
	 * before items are written; other channels' topics are kept.
	 */
	public void replaceTopics(List<TopicVo> items, String channelId, int minSize) {
		boolean isLarge = (items.size() > 0);
		if (isLarge) {
			topicDao.queryBuilder()
					.where(TopicInChannelDao.Properties.ChannelId.eq(channelId))
					.buildDelete().executeDeleteWithoutDetachingEntities();
			// The memory list is replaced as well, so it then holds only items, whichever channel
			// it showed before.
			topics.clear();
			if (items.size() > 0) {
				topics.addAll(items);
				topicDao.insertOrReplaceInTx(items);
			}
		}

	}

	/**
	 * The long count is cast to int, so counts above Integer.MAX_VALUE would wrap.
	 */
	public int countTopics(String channelId) {
		long i = topicDao.queryBuilder()
				.where(TopicInChannelDao.Properties.ChannelId.eq(channelId)).count();
		return(int)i;
	}

	/**
	 * Deletes stored topics of every channel but leaves the in-memory list untouched.
	 */
	public void clearTopics() {
		topicDao.deleteAll();
	}

	/**
	 * With fromPhone false the items are saved, appended and counted. With fromPhone true items is
	 * ignored: the next page is read from the database as up to pageSize rows of channelId whose
	 * ObjId sorts below the last in-memory topic's, largest ObjId first.
	 */
	public int loadMoreTopics(List<TopicVo> items, String channelId,
			int pageSize, boolean fromPhone) {
		if (fromPhone == false) {
			saveTopics(items);
			topics.addAll(items);
			return items.size();
		} else {
			// topics must not be empty here or get(size - 1) throws; ObjId is compared as text, so
			// "9" sorts above "10".
			List<TopicVo> retrieveSizableTopics = topicDao
					.queryBuilder()
					.where(TopicInChannelDao.Properties.ChannelId.eq(channelId),
							TopicInChannelDao.Properties.ObjId.lt(topics.get(
									topics.size() - 1).getObjId()))
					.orderDesc(TopicInChannelDao.Properties.ObjId)
					.limit(pageSize).list();
			topics.addAll(retrieveSizableTopics);
			return retrieveSizableTopics.size();

		}
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<TopicVo> getTopics() {
		return topics;
	}

	public void setTopics(List<TopicVo> result) {
		this.topics = result;

	}

	/**
	 * Finds the last in-memory topic whose objId matches ignoring case and copies like state, hot
	 * flag, counts and, when present, vote info into it. The row is written back only when one
	 * with that ObjId is already stored, so unstored topics change in memory only.
	 */
	public void updateTopic(TopicVo topic) {
		int index = -1;
		for (int i = 0; i < topics.size(); i++) {
			if (topics.get(i).getObjId().equalsIgnoreCase(topic.getObjId())) {
				index = i;
			}
		}
		if (index != -1) {
			topics.get(index).setIsLike(topic.getIsLike());
			if (topic.getInfo() != null)
				topics.get(index).setInfo(topic.getInfo());
			topics.get(index).setIsHot(topic.getIsHot());
			topics.get(index).setIsHot(topic.getIsHot());
			topics.get(index).setViewNum(topic.getViewNum());
			topics.get(index).setLikeNum(topic.getLikeNum());
			topics.get(index).setCommentNum(topic.getCommentNum());
			List<TopicVo> list = topicDao.queryBuilder()
					.where(TopicInChannelDao.Properties.ObjId.eq(topics.get(index)
								.getObjId()))
					.list();
			if (list != null && list.size() > 0) {
				saveTopic(topics.get(index));
			}
		}
	}

}
