/*
 * Keeps three in-memory topic lists, one per tab (feeds, votes, comments), each with an enabled
 * flag, backed by the topic and user DAOs from ZLApplication.daoSession. Callers fill a tab with
 * loadTopics or replaceTopics and read it with getTopics, paging older database rows by the tab's
 * last topic id. removeTopic and refreshTopic apply a change to all three lists and then to the
 * database. getInstance builds a new manager on every call.
 */
package zone;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.net.JsonNode;

import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.db.data.TopicInMyZoneDao;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.db.data.UserVo;
import com.android.valmetro.db.data.UserVoDao;
import com.android.valmetro.feed.support.FeedManager;
import com.valmetro.util.Remember;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class TabbedZoneManager
{
	public static final int TAB_FEEDS = 0;
	public static final int TAB_VOTES = 1;
	public static final int TAB_COMMENTS = 2;
	private static final String TAG = "ZoneManager";
	private static TabbedZoneManager instance;
	/**
	 * Static and shared by every instance; the static methods fetch it again from daoSession so
	 * they work before any instance exists.
	 */
	private static UserVoDao userDao;
	private static String currentUserId;
	private TopicInMyZoneDao topicDao;
	private boolean feedEnabled = true;
	private boolean voteEnabled = true;
	private boolean commentEnabled = true;
	
	private List<TopicVo> feedTopics = new ArrayList<TopicVo>();
	private List<TopicVo> voteTopics = new ArrayList<TopicVo>();
	private List<TopicVo> commentTopics = new ArrayList<TopicVo>();
	
	private TabbedZoneManager(Context context, String userId)
	{
		userDao = ZLApplication.daoSession.getUserVoDao();
		topicDao = ZLApplication.daoSession.getTopicInMyZoneDao();
	}
	
	/**
	 * An unknown tab number reports enabled.
	 */
	public boolean isTabEnabled(int tab){
		boolean enabled = true;
		switch(tab){
		case TAB_FEEDS:
			enabled = feedEnabled;
			break;
		case TAB_VOTES:
			enabled = voteEnabled;
			break;
		case TAB_COMMENTS:
			enabled = commentEnabled;
			break;
		}
		return enabled;
	}
	
	/**
	 * Feeds are keyed by getFeedId, votes and comments by getObjId. On an empty list, get(-1)
	 * throws IndexOutOfBoundsException, which is caught; an unknown tab falls through the switch.
	 * Both cases return "".
	 */
	public String getLastTopicId(int tab){
		try {
			switch(tab){
			case TAB_FEEDS:
				return feedTopics.get(feedTopics.size() - 1).getFeedId();
			case TAB_VOTES:
				return voteTopics.get(voteTopics.size() - 1).getObjId();
			case TAB_COMMENTS:
				return commentTopics.get(commentTopics.size() - 1).getObjId();
			}
		} catch (Exception e) {
		}
		return "";
	}
	
	public int countTopics(String userId)
	{
		return (int) topicDao.queryBuilder()
		       .where(TopicInMyZoneDao.Properties.Uid.eq(userId))
		       .count();
	}
	
	public void setTabEnabled(boolean enabled,int tab){
		switch (tab) {
		case TAB_FEEDS:
			this.feedEnabled = enabled;
			break;
		case TAB_VOTES:
			this.voteEnabled = enabled;
			break;
		case TAB_COMMENTS:
			this.commentEnabled = enabled;
			break;
		}
	}

	/**
	 * Each call replaces the static instance with a fresh one, so earlier lists and tab flags are
	 * not carried over.
	 */
	public static synchronized TabbedZoneManager getInstance(Context context, String userId)
	{
		currentUserId = userId;
		instance = new TabbedZoneManager(context, userId);
		return instance;
	}

	/**
	 * 查找用户
	 * @param userId 用户ID
	 * @return 用户对象
	 */
	public UserVo findUser(String userId)
	{
		List<UserVo> users = userDao.queryBuilder().where(UserVoDao.Properties.Uid.eq(userId)).list();
		if (users != null && users.size() > 0)
		{
			return users.get(0);
		}
		return null;
	}
	
	public void saveUser(UserVo user)
	{
		userDao.insertOrReplace(user);
	}
	
	private void removeTopicFromDb(String topicId)
	{
		// Looks up a single row by ObjId; any exception from the delete is swallowed, so the
		// caller cannot tell whether it happened.
		TopicVo topic = topicDao.queryBuilder()
				 .where(TopicInMyZoneDao.Properties.ObjId.eq(topicId)).unique();
		if (topic != null)
		{
			try
			{
				topicDao.deleteInTx(topic);
			} catch (Exception e)
			{
			}
		}
	}
	
	/**
	 * Removes only the first case-insensitive ObjId match; a null topicId throws
	 * NullPointerException.
	 */
	private void removeFromList(List<TopicVo> sourceList,String topicId){
		int index = -1;
		for (int i = 0; i < sourceList.size(); i++) {
			if (topicId.equalsIgnoreCase(sourceList.get(i).getObjId())){
				index = i;
				break;
			}
		}
		if (index != -1)
		{
			sourceList.remove(index);
		}
	}
	
	/**
	 * Clears the topic from all three tab lists before deleting its database row.
	 */
	public void removeTopic(String topicId){
		removeFromList(feedTopics, topicId);
		removeFromList(commentTopics, topicId);
		removeFromList(voteTopics, topicId);
		removeTopicFromDb(topicId);
	}

	/**
	 * An unknown tab gets a new empty list unconnected to the manager, so anything added to it is
	 * lost; e.g. getTopics(5).add(t) changes no tab.
	 */
	public List<TopicVo> getTopics(int tab)
	{
		List<TopicVo> topics = new ArrayList<TopicVo>();
		switch (tab) {
		case TAB_FEEDS:
			topics = feedTopics;
			break;
		case TAB_VOTES:
			topics = voteTopics;
			break;
		case TAB_COMMENTS:
			topics = commentTopics;
			break;
		}
		return topics;
	}
	
	public List<TopicVo> getFeedTopics(){
		return feedTopics;
	}
	
	public List<TopicVo> getVoteTopics(){
		return voteTopics;
	}
	
	public List<TopicVo> getCommentTopics(){
		return commentTopics;
	}
	
	/**
	 * Deletes every topic row for all users; the in-memory tab lists are left as they are.
	 */
	public void clearTopics()
	{
		topicDao.deleteAll();
	}

	/**
	 * With fromDb false, it saves the given topics, appends them to the tab and returns their
	 * count. With fromDb true, it fetches up to limit rows of this user whose FeedId is below
	 * getLastTopicId(tab), appends them and returns how many came back, so 0 means nothing older
	 * was found.
	 */
	public int loadTopics(List<TopicVo> topics,int tab,String userId,int limit, boolean fromDb)
	{
		int position = topics.size();
		if (!fromDb)
		{
			saveTopics(topics);
			getTopics(tab).addAll(topics);
			position = topics.size();
		} else
		{
			List<TopicVo> vos = topicDao.queryBuilder().where(TopicInMyZoneDao.Properties.Uid
					.eq(userId), TopicInMyZoneDao.Properties.FeedId.lt(getLastTopicId(tab)))
					.limit(limit).list();
			getTopics(tab).addAll(vos);
			position = vos.size();
		}

		return position;
	}
	
	/**
	 * Swaps the tab's in-memory contents only; the database is not touched.
	 */
	public void replaceTopics(List<TopicVo> topics,int tab,int limit){
		getTopics(tab).clear();
		getTopics(tab).addAll(topics);
	}

	public void saveTopics(List<TopicVo> topics)
	{
		topicDao.insertOrReplaceInTx(topics);
	}

	public void saveTopic(TopicVo topic)
	{
		topicDao.insertOrReplace(topic);
	}

	public static List<TopicVo> parseTopics(String jsonObj)
	{
		return FeedManager.parseTopics(jsonObj);
	}
	
	/**
	 * Builds a UserInfo from attr1, attr2 and attr3 of the stored user, or returns null for a null
	 * id or an unknown user.
	 */
	public static UserInfo getUserInfo(String userId)
	{
		if (userId == null) return null;
		userDao = ZLApplication.daoSession.getUserVoDao();
		UserVo vo = userDao.queryBuilder().where(UserVoDao.Properties.Uid.eq(userId)).unique();
		if (vo != null) return new UserInfo(vo.getAttr1(), vo.getAttr2(),
				Uri.parse(vo.getAttr3()));
		return null;
	}
	
	public boolean hasUser(String userId)
	{
		if (userId == null) return false;
		if (userDao.queryBuilder().where(UserVoDao.Properties.Uid.eq(userId)).unique() != null)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Reads the user's fields from JSON, stores big_avatar under USER_BIG_AVATAR with Remember,
	 * persists the UserVo and refreshes RongIM's cached user info when RongIM has an instance; a
	 * null avatar makes Uri.parse throw.
	 */
	public static UserVo parseAndSaveUser(JsonNode userNode)
	{
		String uid = userNode.getString("uid");
		String nick = userNode.getString("nick");
		String avatar = userNode.getString("avatar");
		String bigAvatar = userNode.getString("big_avatar");
		String gender = userNode.getString("gender");
		String score = userNode.getString("score");
		String address = userNode.getString("address");
		String feedNum = userNode.getString("feed_num");
		String votedNum = userNode.getString("voted_num");
		String commentedNum = userNode.getString("commented_num");
		String couponNum = userNode.getString("coupon_num");
		String msgNum = userNode.getString("msg_num");
		Remember.putString("USER_BIG_AVATAR", bigAvatar);
		UserVo userVo = new UserVo(uid,nick,avatar,gender,score,address,feedNum,votedNum,commentedNum,couponNum,msgNum);
		Log.d("FindTabActivity", "zONEmANAGE-->"+userVo.toString());
		userDao = ZLApplication.daoSession.getUserVoDao();
		userDao.insertOrReplace(userVo);
		if (RongIM.getInstance() != null)
		{
			RongIM.getInstance().refreshUserInfoCache(
					new UserInfo(uid, nick, Uri.parse(avatar)));
		}
		return userVo;
	}
	
	/**
	 * Updates only the first database row with this ObjId and copies just isLike, viewNum and
	 * isHot; like and comment counts stay as stored.
	 */
	public void updateTopic(TopicVo topicVo){
		List<TopicVo> vos = topicDao.queryBuilder()
		 .where(TopicInMyZoneDao.Properties.ObjId.eq(topicVo.getObjId())).list();
		if (vos != null && vos.size() > 0)
		{
			vos.get(0).setIsLike(topicVo.getIsLike());
			vos.get(0).setViewNum(topicVo.getViewNum());
			vos.get(0).setIsHot(topicVo.getIsHot());
			saveTopic(vos.get(0));
		}
	}
	
	public void mergeTopic(TopicVo topicVo,List<TopicVo> topics){
		int index = -1;
		for (int i = 0; i < topics.size(); i++) {
			// The loop does not break, so with duplicate ids the last match is updated; a null
			// ObjId in the list throws.
			if (topics.get(i).getObjId().equalsIgnoreCase(topicVo.getObjId())){
				index = i;
			}
		}
		if (index != -1)
		{
			topics.get(index).setIsHot(topicVo.getIsHot());
			topics.get(index).setIsLike(topicVo.getIsLike());
			topics.get(index).setViewNum(topicVo.getViewNum());
			topics.get(index).setLikeNum(topicVo.getLikeNum());
			topics.get(index).setCommentNum(topicVo.getCommentNum());
			if (topicVo.getInfo() != null) topics.get(index).setInfo(topicVo.getInfo());
		}
	}
	
	public void refreshTopic(TopicVo topicVo){
		mergeTopic(topicVo, feedTopics);
		mergeTopic(topicVo, voteTopics);
		mergeTopic(topicVo, commentTopics);
		updateTopic(topicVo);
	}
}
