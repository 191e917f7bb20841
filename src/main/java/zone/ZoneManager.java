/*
 * Single-list counterpart of the tabbed manager: one in-memory topic list plus an enabled flag,
 * backed by the same topic and user DAOs. reloadTopics fills the list with the newest rows for a
 * user, and loadTopics appends either a network page or an older database page. removeTopic,
 * replaceTopics and updateTopic change the list and the database together. getInstance returns a
 * fresh manager on every call.
 */
package zone;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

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

public class ZoneManager
{
	private static final String TAG = "ZoneManager";
	private static ZoneManager instance;
	private static UserVoDao userDao;
	private static String currentUserId;
	private TopicInMyZoneDao topicDao;
	private boolean enabled = true;
	private List<TopicVo> topics = new ArrayList<TopicVo>();
	
	private ZoneManager(Context context, String userId)
	{
		userDao = ZLApplication.daoSession.getUserVoDao();
		topicDao = ZLApplication.daoSession.getTopicInMyZoneDao();
	}
	
	public boolean getEnabled()
	{
		return enabled;
	}
	
	public int countTopics(String userId)
	{
		return (int) topicDao.queryBuilder()
		       .where(TopicInMyZoneDao.Properties.Uid.eq(userId))
		       .count();
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	/**
	 * Every call builds a new manager, so its topic list starts empty.
	 */
	public static synchronized ZoneManager getInstance(Context context, String userId)
	{
		currentUserId = userId;
		instance = new ZoneManager(context, userId);
		return instance;
	}

	/**
	 * A null or empty userId gives an empty list without a query; otherwise it returns up to limit
	 * rows, newest first by descending FeedId.
	 */
	public List<TopicVo> queryTopics(int limit, String userId)
	{
		List<TopicVo> topics = new ArrayList<TopicVo>();
		if (!TextUtils.isEmpty(userId))
		{
			topics = topicDao
					.queryBuilder()
					.where(TopicInMyZoneDao.Properties.Uid.eq(userId))
					.orderDesc(TopicInMyZoneDao.Properties.FeedId).limit(limit)
					.list();
		}

		return topics;
	}

	public void reloadTopics(int limit, String userId)
	{
		// Cleared and refilled in place, so a list reference obtained earlier from getTopics sees
		// the new rows.
		topics.clear();
		topics.addAll(queryTopics(limit, userId));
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
	
	/**
	 * The database row is deleted only when the id is found in the in-memory list by
	 * case-insensitive match; a delete failure is swallowed.
	 */
	public void removeTopic(String topicId)
	{
		int index = -1;
		for (int i = 0; i < topics.size(); i++) {
			if (topicId.equalsIgnoreCase(topics.get(i).getObjId())){
				index = i;
				break;
			}
		}
		if (index != -1)
		{
			topics.remove(index);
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
	}

	public List<TopicVo> getTopics()
	{
		return topics;
	}

	public void clearTopics()
	{
		topicDao.deleteAll();
	}

	/**
	 * The network path saves and appends the given topics and returns their count. The database
	 * path pages this user's rows with FeedId below the last loaded topic's FeedId and returns how
	 * many it appended.
	 */
	public int loadTopics(List<TopicVo> topics, String userId, int limit, boolean fromDb)
	{
		int position = this.topics.size();
		if (!fromDb)
		{
			saveTopics(topics);
			this.topics.addAll(topics);
			position = topics.size();
		} else
		{
			// Needs a non-empty list: with none loaded, get(-1) throws IndexOutOfBoundsException,
			// which is not caught here.
			List<TopicVo> vos = topicDao.queryBuilder().where(TopicInMyZoneDao.Properties.Uid
					.eq(userId), TopicInMyZoneDao.Properties.FeedId.lt(this.topics.get(this.topics
					.size() - 1).getFeedId())).limit(limit).list();
			this.topics.addAll(vos);
			position = vos.size();
		}

		return position;
	}

	/**
	 * Empties the whole topic table for every user before inserting the new topics, keeping memory
	 * and database in step.
	 */
	public void replaceTopics(List<TopicVo> topics, int limit)
	{
		topicDao.deleteAll();
		this.topics.clear();
		this.topics.addAll(topics);
		topicDao.insertOrReplaceInTx(topics);
	}

	public void saveTopics(List<TopicVo> topics)
	{
		topicDao.insertOrReplaceInTx(topics);
	}

	public void saveTopic(TopicVo topic)
	{
		topicDao.insertOrReplace(topic);
	}

	public void setTopics(List<TopicVo> topics)
	{
		// The caller's list becomes the manager's own, so later clear and addAll calls change that
		// list too.
		this.topics = topics;
	}
	
	public static List<TopicVo> parseTopics(String jsonObj)
	{
		return FeedManager.parseTopics(jsonObj);
	}
	
	public static UserInfo getUserInfo(String userId)
	{
		if (userId == null) return null;
		// Re-fetched so this static method works before any instance is built.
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
	
	public static UserVo parseAndSaveUser(JsonNode userNode)
	{
		String uid = userNode.getString("uid");
		String nick = userNode.getString("nick");
		String avatar = userNode.getString("avatar");
		String bigAvatar = userNode.getString("big_avatar");
		String gender = userNode.getString("gender");
		String score = userNode.getString("score");
		String address = userNode.getString("address");
		String topicNum = userNode.getString("topic_num");
		String voteNum = userNode.getString("vote_num");
		String commentNum = userNode.getString("comment_num");
		String saleNum = userNode.getString("sale_num");
		String msgNum = userNode.getString("msg_num");
		Remember.putString("USER_BIG_AVATAR", bigAvatar);
		// The UserVo constructor is filled from the topic_num, vote_num, comment_num and sale_num
		// keys in those positions.
		UserVo userVo = new UserVo(uid,nick,avatar,gender,score,address,topicNum,voteNum,commentNum,saleNum,msgNum);
		userDao = ZLApplication.daoSession.getUserVoDao();
		userDao.insertOrReplace(userVo);
		if (RongIM.getInstance() != null)
		{
			RongIM.getInstance().refreshUserInfoCache(
					new UserInfo(uid, nick, Uri.parse(avatar)));
		}
		return userVo;
	}
	
	public void updateTopic(TopicVo topicVo){
		int index = -1;
		// Without a break, the last case-insensitive match is updated.
		for (int i = 0; i < topics.size(); i++) {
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
		
		// The first database row with this ObjId gets five fields copied, but not info, and is
		// then saved.
		List<TopicVo> vos = topicDao.queryBuilder()
		 .where(TopicInMyZoneDao.Properties.ObjId.eq(topicVo.getObjId())).list();
		if (vos != null && vos.size() > 0)
		{
			vos.get(0).setIsLike(topicVo.getIsLike());
			vos.get(0).setViewNum(topicVo.getViewNum());
			vos.get(0).setIsHot(topicVo.getIsHot());
			vos.get(0).setLikeNum(topicVo.getLikeNum());
			vos.get(0).setCommentNum(topicVo.getCommentNum());
			saveTopic(vos.get(0));
		}
	}
}
