/*
 * A process-wide singleton that keeps an in-memory list of feed topics beside the topic table in
 * the app database, and parses feed and vote JSON into value objects. Some calls touch both
 * stores: removeTopic and removeTipTopics delete from both, updateTopic patches both, resetTopics
 * replaces both, and refreshTopics reloads the list from the table. Others touch only one, so the
 * two can drift apart. The paging values timestamp and hasMore are only held here for callers.
 * Only getInstance is synchronized; the list and flags have no other locking.
 */
package com.android.valmetro.feed.support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.db.data.ChannelVoDao;
import com.android.valmetro.db.data.DaoMaster;
import com.android.valmetro.db.data.DaoSession;
import com.android.valmetro.db.data.TopicInChannelDao;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.db.data.TopicVoDao;

import app.constants.AppConstants;
import app.net.JsonNode;
import app.vo.TopicVote;
import app.vo.TopicVoteItem;

import java.util.ArrayList;
import java.util.List;

public class FeedManager {
	
	private static FeedManager instance = null;
	private String logTag = "FeedManager";
	
	private String cacheKey;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private SQLiteDatabase database;
    private TopicVoDao topicDao;
    private TopicInChannelDao topicInChannelDao;
    private ChannelVoDao channelDao;
    
    /**
     * The in-memory feed that views read through getTopicList. saveTopics, clearTopics and
     * deleteTopic change only the table, not this list.
     */
    private List<TopicVo> topicList = null;
    /**
     * A paging value kept for callers; nothing in this class reads it apart from its getter.
     */
    private long timestamp = 0L;
    private boolean hasMore = true;
    private boolean refreshing = false;
    
    /**
     * Starts true and changes only through setHasMore.
     */
    public boolean getHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	/**
	 * The DAOs are taken from the static ZLApplication.daoSession, so it must be set before the
	 * first getInstance call.
	 */
	private FeedManager(Context context) {
		this.topicList = new ArrayList<TopicVo>();
		this.topicDao = ZLApplication.daoSession.getTopicVoDao();
		this.topicInChannelDao = ZLApplication.daoSession.getTopicInChannelDao();
		this.channelDao = ZLApplication.daoSession.getChannelVoDao();
	}
	
	/**
	 * Creates the instance lazily; on later calls the context argument has no effect.
	 */
	public synchronized static FeedManager getInstance(Context context) {
		if (instance == null) {
			instance = new FeedManager(context);
		}
		return instance;
	}
	
	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	/**
	 * Saves all topics in one transaction and leaves the in-memory list alone; topicList must be
	 * non-null because its size is logged first.
	 */
	public void saveTopics(List<TopicVo> topicList) {
		Log.i(logTag, "replaceDatalist's size" + topicList.size());
		topicDao.insertOrReplaceInTx(topicList);
	}
	
	public void saveChannel(ChannelVo channel) {
		channelDao.insertOrReplace(channel);
	}
	
	/**
	 * Recolours, in place, the options other than the voted one at index, then returns the same
	 * list. Example: index 1 with four options gives option 0 palette A[6], option 2 voteColor and
	 * option 3 palette A[5]. Index 0 needs at least two options, otherwise get(1) throws. For
	 * index 3, no other option receives voteColor. Any index outside 0 to 3 changes nothing.
	 */
	public static List<TopicVoteItem> applyVoteColors(List<TopicVoteItem> optionsList, int index, String voteColor) {
		switch(index){
		case 0:
			optionsList.get(index + 1).setVoteColor(voteColor);
			if(optionsList.size() >= 3){
				optionsList.get(index + 2).setVoteColor(AppConstants.COLOR_PALETTE_A[5]);
				if(optionsList.size() >= 4){
					optionsList.get(index + 3).setVoteColor(AppConstants.COLOR_PALETTE_A[6]);
				}
			}
			break;
		case 1:
			optionsList.get(index - 1).setVoteColor(AppConstants.COLOR_PALETTE_A[6]);
			if(optionsList.size() >= 3 ){
				optionsList.get(index + 1).setVoteColor(voteColor);
				if(optionsList.size() >= 4){
					optionsList.get(index + 2).setVoteColor(AppConstants.COLOR_PALETTE_A[5]);
				}
			}
			break;
		case 2:
			if(optionsList.size() >= 3 ){
				optionsList.get(index - 2).setVoteColor(AppConstants.COLOR_PALETTE_A[1]);
				optionsList.get(index - 1).setVoteColor(AppConstants.COLOR_PALETTE_A[2]);
				if(optionsList.size() >= 4){
					optionsList.get(index + 1).setVoteColor(voteColor);
				}
			}
			break;
		case 3:
			optionsList.get(index - 3).setVoteColor(AppConstants.COLOR_PALETTE_A[0]);
			optionsList.get(index - 2).setVoteColor(AppConstants.COLOR_PALETTE_A[1]);
			optionsList.get(index - 1).setVoteColor(AppConstants.COLOR_PALETTE_A[2]);
			break;
		}
		
		return optionsList;
	}
	
	public static TopicVote parseVoteInfo(String vinfo) { 
		JsonNode voteInfoNode = JsonNode.parse(vinfo).getNode("vote_info");
		
		String color = voteInfoNode.getString("color_hex");
		String totalNum = voteInfoNode.getString("total_num");
		String votedOptionId = voteInfoNode.getString("voted_option_id");
		JsonNode optionsNode = voteInfoNode.getNode("options");
		List<JsonNode> optionsList = optionsNode.asList();
		
		
		TopicVote vote = new TopicVote();
		
		vote.setTotalNum(totalNum);
		vote.setColor(color);
		vote.setVoteOptionId(votedOptionId);
		
		List<TopicVoteItem> items = new ArrayList<TopicVoteItem>();
		// Stays -1 when no option reports itself selected, which leaves every vote colour unset;
		// if several are selected, the last one wins.
		int voteIndex = -1;
		TopicVoteItem cur;
		for(int i = 0 ; i < optionsList.size(); i++) {
				
				cur = new TopicVoteItem();
				
				String option_id = optionsList.get(i).getString("option_id");
				String option_content = optionsList.get(i).getString("option_content");
				String vote_num = optionsList.get(i).getString("vote_num");
				
				cur.setTotalNum(totalNum);
				cur.setVotedColor(color);
				//checkVoted
				cur.setVotedOptionId(votedOptionId);
				cur.setIndex(i);
				cur.setOptionContent(option_content);
				cur.setOptionId(option_id);
				cur.setVoteNum(vote_num);
				
				//截至当下用户是否已经投过票判断依据:
				if( cur.isSelected() ) 	voteIndex = i;
				items.add(cur);
		}
			
		if(voteIndex != -1){
			// Used when color matches none of the four palettes' first entries, compared
			// case-insensitively; a match picks that palette's second entry instead.
			String voteColor = "000000";
				
				if(AppConstants.COLOR_PALETTE_C[0].equalsIgnoreCase(color) ){
					voteColor = AppConstants.COLOR_PALETTE_C[1];
				} else if(AppConstants.COLOR_PALETTE_E[0].equalsIgnoreCase(color) ){
					voteColor = AppConstants.COLOR_PALETTE_E[1];
				} else if(AppConstants.COLOR_PALETTE_B[0].equalsIgnoreCase(color) ){
					voteColor = AppConstants.COLOR_PALETTE_B[1];
				} else if(AppConstants.COLOR_PALETTE_D[0].equalsIgnoreCase(color) ){
					voteColor = AppConstants.COLOR_PALETTE_D[1];
				}
				
				TopicVoteItem cur2 = items.get(voteIndex);
				// The voted option takes the topic's own colour, and applyVoteColors then colours
				// the remaining options.
				cur2.setVoteColor(color);
				items = applyVoteColors(items, voteIndex, voteColor );
		}
		
		vote.setOptions(items);
		return vote;
	}
	
	/**
	 * Maps a JSON array of feed entries to TopicVo objects field by field; a null or empty array
	 * gives an empty list rather than null.
	 */
	public static List<TopicVo> parseTopics(String json){
		JsonNode node = JsonNode.parse(json);
		List<JsonNode> rtn = node.asList();
		List<TopicVo> topicList;
		if(rtn == null || rtn.size() == 0){
			topicList = new ArrayList<TopicVo>();
		} else {			
			topicList = new ArrayList<TopicVo>();
			
			for (JsonNode n: rtn) {
				
				String feedType = n.getString("feed_type");
				String avatar = n.getString("avatar");
				String date = n.getString("date");
				String isLike = n.getString("is_like");
				String topicId = n.getString("topic_id");
				String topicTitle = n.getString("topic_title");
				String nick = n.getString("nick");
				String viewNum = n.getString("view_num");
				String feedId = n.getString("feed_id");
				String content = n.getString("content");
				String uid = n.getString("uid");
				String objId = n.getString("obj_id");
				String likeNum = n.getString("like_num");
				String objType = n.getString("obj_type");
				String isHot = n.getString("is_hot");
				String postStatus = n.getString("post_status");
				String commentNum = n.getString("comment_num");
				String commuName = n.getString("commu_name");
				
				// The argument order follows the TopicVo constructor, not the order of the reads
				// above; swapping two strings here still compiles but stores values in the wrong
				// fields.
				TopicVo topicVo = new TopicVo(feedId, isLike, date, nick, viewNum, avatar,
						topicTitle, content, uid, objId, topicId, objType, likeNum,feedType, postStatus, isHot, commentNum, commuName);
				
				// extra (the circle name) is set only when circle_name is present.
				if (n.hasKey("circle_name")) {
					topicVo.setExtra(n.getString("circle_name"));
				}
				
				topicList.add(topicVo);
			}
		}
		
		return topicList;
	}
	
	/**
	 * Only LOSTPERSON is handled. It deletes every table row with this uid, then removes those
	 * same objects from the list with remove(Object). Other types do nothing.
	 */
	public void removeTipTopics(TipType type, String uid){
		switch(type){
			case LOSTPERSON:
				List<TopicVo> topicVo = topicDao.queryBuilder()
						.where(TopicVoDao.Properties.Uid.eq(uid)).list();
				topicDao.deleteInTx(topicVo);
				for(TopicVo vo : topicVo) {
					topicList.remove(vo);
				}
			break;
		}
			
	}
	
	/**
	 * Matches objId case-insensitively against the list and removes the first hit. Only then are
	 * table rows with an equal objId deleted, so if the list has no match the table is left
	 * untouched. objId must be non-null.
	 */
	public void removeTopic(String objId){
		
		int index = -1;
		for (int i = 0; i < topicList.size(); i++) {
			if (objId.equalsIgnoreCase(topicList.get(i).getObjId())) {
				index = i;
				break;
			}
		}	
		if(index != -1){
			topicList.remove(index);
			List<TopicVo> topicVo = topicDao.queryBuilder()
					.where(TopicVoDao.Properties.ObjId.eq(objId)).list();
			if(topicVo != null) {
				try {
					topicDao.deleteInTx(topicVo);
				} catch (Exception e) {
					
				}
				
			}
		}
		
	}
	
	/**
	 * Copies the like, hot, view, like-count and comment-count values from vo onto the last list
	 * entry with the same objId, and copies info only when vo has it. The table's first matching
	 * row gets the same values, without info, and is saved. The two updates are independent, so a
	 * topic found only in the table is still updated.
	 */
	public void updateTopic(TopicVo vo){
		int index = -1;
		for (int i = 0; i < topicList.size(); i++) {
			if (topicList.get(i).getObjId().equalsIgnoreCase(vo.getObjId())) {
				index = i;
			}
		}
		
		if (index != -1) {

			topicList.get(index).setIsLike(vo.getIsLike());
			topicList.get(index).setIsHot(vo.getIsHot());
			topicList.get(index).setViewNum(vo.getViewNum());
			topicList.get(index).setLikeNum(vo.getLikeNum());
			topicList.get(index).setCommentNum(vo.getCommentNum());

			if (vo.getInfo() != null) {
				topicList.get(index).setInfo(vo.getInfo());
			}
		}
		
		List<TopicVo> topicVo = topicDao.queryBuilder()
				.where(TopicVoDao.Properties.ObjId.eq(vo.getObjId())).list();
		if (topicVo != null && topicVo.size() > 0) {
			topicVo.get(0).setIsLike(vo.getIsLike());
			topicVo.get(0).setIsHot(vo.getIsHot());
			topicVo.get(0).setViewNum(vo.getViewNum());
			topicVo.get(0).setLikeNum(vo.getLikeNum());
			topicVo.get(0).setCommentNum(vo.getCommentNum());
			saveTopic(topicVo.get(0));
		}
		
	}
	
	public void saveTopic(TopicVo feed) {
		topicDao.insertOrReplace(feed);
	}
	
	/**
	 * Returns up to feedFetchSize rows; no sort order is set here.
	 */
	public List<TopicVo> loadTopics(int feedFetchSize) {
        return topicDao.queryBuilder()
        		.limit(feedFetchSize)
        		.list();
	}
	
	/**
	 * Refills the existing list object, so references already obtained from getTopicList see the
	 * new contents.
	 */
	public void refreshTopics(int feedFetchSize) {
		topicList.clear();
		topicList.addAll(loadTopics(feedFetchSize));
	}

	/**
	 * Empties the table and the list, then stores feeds in both. feeds must be non-null; an empty
	 * list leaves both stores empty.
	 */
	public void resetTopics(List<TopicVo> feeds, int feedFetchSize) {
		topicDao.deleteAll();
		topicList.clear();
		if (feeds.size() > 0) {
			topicList.addAll(feeds);
			topicDao.insertOrReplaceInTx(feeds);
		}
	}
	
	/**
	 * Counts table rows, not the in-memory list, and casts the long count to int.
	 */
	public int getTopicCount() {
		return (int) topicDao.count();
	}

	public boolean hasTopic(TopicVo feed) {
		return topicDao.queryBuilder()
                .where(TopicVoDao.Properties.FeedId.eq(feed.getFeedId()))
                .count() != 0;
	}
	
	/**
	 * Deletes table rows with the same feedId; the in-memory list is not touched.
	 */
	public void deleteTopic(TopicVo feed) {
		topicDao.deleteInTx(topicDao.queryBuilder()
				.where(TopicVoDao.Properties.FeedId.eq(feed.getFeedId()))
				.list());
	}
	
	/**
	 * Empties the table only; topicList keeps its entries.
	 */
	public void clearTopics() {
		topicDao.deleteAll();
	}

	/**
	 * Appends one page and returns its size. When pullDown is false, the caller's feeds are saved
	 * and appended. When it is true, feeds is ignored and up to feedFetchSize table rows whose
	 * feedId is below the last listed one are appended.
	 */
	public int loadMoreTopics(List<TopicVo> feeds, int feedFetchSize, boolean pullDown) {
		int feedCount = 0;
		if (!pullDown) {
			saveTopics(feeds);
			topicList.addAll(feeds);
			
			feedCount = feeds.size();
		} else {
			// The list must be non-empty here: with no entries, size() - 1 is -1 and get throws.
			String lastFeedId = topicList.get(topicList.size() - 1).getFeedId();
			List<TopicVo> moreTopics = topicDao.queryBuilder()
					.where(TopicVoDao.Properties.FeedId.lt(lastFeedId))
					.limit(feedFetchSize)
					.list();
			topicList.addAll(moreTopics);
			
			feedCount = moreTopics.size();
		}
		return feedCount;
	}

	/**
	 * Returns the live list, not a copy, so changes made by callers change this manager's state.
	 */
	public List<TopicVo> getTopicList() {
		return topicList;
	}

	/**
	 * After this call, every list operation here works on the caller's list object.
	 */
	public void setTopicList(List<TopicVo> topicList) {
		this.topicList = topicList;
	}
	
}
