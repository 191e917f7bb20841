/*
 * Holds one channel row for the server replies and for two tables: ChannelVoDao's CHANNEL_VO and
 * ClassifySortDao's CLASSIFY_SORT. Both DAOs build an instance with the no-argument constructor
 * and fill it through the setters, so their column order is tied to these accessors and not to the
 * field order. Counts, flags and times are all Strings, so they must be parsed before any
 * arithmetic.
 */
package com.android.valmetro.db.data;

import java.io.Serializable;

/**
 * A channel (topic, "频道") row as the server sends it. id is the row id of search and sort
 * lists (their paging cursor); topicId is the channel's own id. tagType and sortIndex place a
 * row in a category list (ClassifySortDao); currentUid is the user a row was stored for.
 */
public class ChannelVo implements Serializable {

	/**
	 * Counts such as postsNum, followNum, viewNum and userTotal are Strings, as is the isFollow
	 * flag, so callers must parse them before comparing or adding.
	 */
	private String id, topicId, topicTitle, topicAttr, topicSort, topicDesc, postsNum, followNum, viewNum, createTime,
			avatar, uid, topicSortName, isFollow, nick, userTotal, userList, img;

	/**
	 * Neither field is among the constructor's arguments, so both stay null until their setters
	 * run.
	 */
	private String currentUid, tagType;

	/**
	 * A new row starts at 0 here, and ClassifySortDao also reads a NULL SORT_INDEX back as 0, so
	 * "unset" and "first place" look the same.
	 */
	private int sortIndex;

	/**
	 * Both DAO readEntity paths call this constructor and then fill every column through the
	 * setters.
	 */
	public ChannelVo() {
	}

	/**
	 * The constructor sets 17 fields but leaves id, currentUid and tagType null and sortIndex 0.
	 * Every parameter is a String, so two swapped arguments still compile; callers must follow
	 * this exact order.
	 */
	public ChannelVo(String topicId, String topicTitle, String topicAttr, String topicSort, String topicDesc,
			String postsNum, String followNum, String viewNum, String createTime, String avatar, String uid,
			String topicSortName, String isFollow, String nick, String userTotal, String userList, String img) {
		this.topicId = topicId;
		this.topicTitle = topicTitle;
		this.topicAttr = topicAttr;
		this.topicSort = topicSort;
		this.topicDesc = topicDesc;
		this.postsNum = postsNum;
		this.followNum = followNum;
		this.viewNum = viewNum;
		this.createTime = createTime;
		this.avatar = avatar;
		this.uid = uid;
		this.topicSortName = topicSortName;
		this.isFollow = isFollow;
		this.nick = nick;
		this.userTotal = userTotal;
		this.userList = userList;
		this.img = img;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * topicId is the primary key in both channel tables. If it is null, the DAOs bind nothing for
	 * it, and the NOT NULL TOPIC_ID column makes SQLite reject the insert.
	 */
	public String getTopicId() {
		return topicId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public String getTopicTitle() {
		return topicTitle;
	}

	public void setTopicTitle(String topicTitle) {
		this.topicTitle = topicTitle;
	}

	public String getTopicAttr() {
		return topicAttr;
	}

	public void setTopicAttr(String topicAttr) {
		this.topicAttr = topicAttr;
	}

	public String getTopicSort() {
		return topicSort;
	}

	public void setTopicSort(String topicSort) {
		this.topicSort = topicSort;
	}

	public String getTopicDesc() {
		return topicDesc;
	}

	public void setTopicDesc(String topicDesc) {
		this.topicDesc = topicDesc;
	}

	public String getPostsNum() {
		return postsNum;
	}

	public void setPostsNum(String postsNum) {
		this.postsNum = postsNum;
	}

	public String getFollowNum() {
		return followNum;
	}

	public void setFollowNum(String followNum) {
		this.followNum = followNum;
	}

	public String getViewNum() {
		return viewNum;
	}

	public void setViewNum(String viewNum) {
		this.viewNum = viewNum;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getTopicSortName() {
		return topicSortName;
	}

	public void setTopicSortName(String topicSortName) {
		this.topicSortName = topicSortName;
	}

	public String getIsFollow() {
		return isFollow;
	}

	public void setIsFollow(String isFollow) {
		this.isFollow = isFollow;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getUserTotal() {
		return userTotal;
	}

	public void setUserTotal(String userTotal) {
		this.userTotal = userTotal;
	}

	public String getUserList() {
		return userList;
	}

	public void setUserList(String userList) {
		this.userList = userList;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getCurrentUid() {
		return currentUid;
	}

	public void setCurrentUid(String currentUid) {
		this.currentUid = currentUid;
	}

	public String getTagType() {
		return tagType;
	}

	public void setTagType(String tagType) {
		this.tagType = tagType;
	}

	/**
	 * This value is written only to CLASSIFY_SORT; ChannelVoDao neither stores nor reads it.
	 */
	public int getSortIndex() {
		return sortIndex;
	}

	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}
}
