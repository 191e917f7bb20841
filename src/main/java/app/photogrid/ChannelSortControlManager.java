/*
 * Keeps, for each signed-in user and topic, a stored snapshot of a channel's counts so a list can
 * show how many posts were added since the snapshot. compareSort reads or creates the snapshot,
 * and saveSort overwrites it with the channel's current counts. One instance is created lazily and
 * shared.
 */
package app.photogrid;

import android.content.Context;

import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.db.data.ChannelSortVo;
import com.android.valmetro.db.data.ChannelSortVoDao;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.login.UserSession;

import java.util.ArrayList;
import java.util.List;

public class ChannelSortControlManager {
	private String tag = "ChannelSortControlManager";

	private static ChannelSortControlManager instance = null;
	private ChannelSortVoDao sortDao;
	private List<ChannelVo> channels = null;

	public List<ChannelVo> getChannels() {
		return channels;
	}

	public void setChannels(List<ChannelVo> channels) {
		this.channels = channels;
	}

	private ChannelSortControlManager(Context context) {
		channels = new ArrayList<ChannelVo>();
		sortDao = ZLApplication.daoSession.getChannelSortVoDao();
	}

	public synchronized static ChannelSortControlManager getInstance(
			Context context) {
		if (instance == null) {
			instance = new ChannelSortControlManager(context);
		}
		return instance;
	}

	/**
	 * Looks up the snapshot matching the current user id and the channel's topic id. With none, it
	 * stores the current counts as the baseline and returns -1. Otherwise it returns current posts
	 * minus stored posts: 45 now against 40 stored gives 5. If either count does not parse as an
	 * integer, the exception is dropped and -1 is returned.
	 */
	public int compareSort(ChannelVo channel) {
		int deltaNum = -1;
		List<ChannelSortVo> sortVos = sortDao
				.queryBuilder()
				.where(ChannelSortVoDao.Properties.CurrentUid
						.eq(UserSession.getUserId()),
						ChannelSortVoDao.Properties.TopicId.eq(channel.getTopicId()))
				.list();
		if ((sortVos == null || sortVos.size() <= 0)) {
			ChannelSortVo tempSort = new ChannelSortVo(channel.getTopicId(),
					channel.getPostsNum(), channel.getFollowNum(), channel.getViewNum(),
					UserSession.getUserId());
			sortDao.insertOrReplace(tempSort);
		} else {
			try {
				int followNum = Integer.parseInt(channel.getPostsNum());
				int oldFollowNum = Integer.parseInt(sortVos.get(0).getPostsNum());
				deltaNum = followNum - oldFollowNum;
			} catch (Exception e) {
			}
		}

		return deltaNum;
	}

	/**
	 * 刷新浏览状态
	 * 
	 * @param sort
	 */
	public void saveSort(ChannelVo sort) {
		// Also stamps the passed channel with the current user id.
		sort.setCurrentUid(UserSession.getUserId());
		List<ChannelSortVo> sortVos = sortDao
				.queryBuilder()
				.where(ChannelSortVoDao.Properties.CurrentUid
						.eq(UserSession.getUserId()),
						ChannelSortVoDao.Properties.TopicId.eq(sort.getTopicId()))
				.list();
		if ((sortVos != null && sortVos.size() > 0)) {
			sortVos.get(0).setCurrentUid(UserSession.getUserId());
			sortVos.get(0).setPostsNum(sort.getPostsNum());
			sortVos.get(0).setFollowNum(sort.getFollowNum());
			sortVos.get(0).setViewNum(sort.getViewNum());
			// The first match is updated, then every match is deleted and only that one is
			// inserted again, so afterwards the user and topic have a single snapshot.
			sortDao.deleteInTx(sortVos);
			sortDao.insertInTx(sortVos.get(0));
		} else {
			ChannelSortVo tempSort = new ChannelSortVo(sort.getTopicId(), sort.getPostsNum(),
					sort.getFollowNum(), sort.getViewNum(), UserSession.getUserId());
			try {
				sortDao.insertOrReplace(tempSort);
			} catch (Exception e) {
			}
		}
	}

}
