/*
 * Caches pages of channels per tag type, both in an in-memory list and in a database table, for
 * pull-to-refresh and load-more paging. refreshSortList replaces one tag type's stored rows and
 * the in-memory list with a fresh first page. loadSortPage appends either a page passed in or the
 * next page read back from the table, and reloadSorts rebuilds the list from the first stored
 * page. The in-memory list is not split by tag type and holds whatever was loaded last.
 */
package app.photogrid;

import android.content.Context;
import android.util.Log;

import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.db.data.ClassifySortDao;

import java.util.ArrayList;
import java.util.List;

public class ClassifySortManager {
	private String tag = "SearchManager";

	private static ClassifySortManager instance = null;
	private ClassifySortDao sortDao;
	private List<ChannelVo> channels = null;
	private boolean enabled = true;

	public List<ChannelVo> getChannels() {
		return channels;
	}

	public void setChannels(List<ChannelVo> channels) {
		this.channels = channels;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	private ClassifySortManager(Context context) {
		channels = new ArrayList<ChannelVo>();
		sortDao = ZLApplication.daoSession.getClassifySortDao();
	}

	public synchronized static ClassifySortManager getInstance(Context context) {
		if (instance == null) {
			instance = new ClassifySortManager(context);
		}
		return instance;
	}

	/**
	 * 下拉重置
	 * 
	 * @param newSorts
	 * @param pagesize
	 */
	public void refreshSortList(List<ChannelVo> newSorts, String tagType,
			int pagesize) {
		// An empty page changes nothing, so the table and the list keep their earlier contents.
		if (newSorts.size() > 0) {
			Log.d("TAG", "下拉插入之前" + countSort(tagType));

			// Only rows of tagType are cleared; other tag types are kept.
			sortDao.queryBuilder()
					.where(ClassifySortDao.Properties.TagType.eq(tagType))
					.buildDelete().executeDeleteWithoutDetachingEntities();
			channels.clear();
			channels.addAll(newSorts);
			Log.d("TAG", "首页插入最后一位" + channels.get(channels.size() - 1).getSortIndex()
					+ "--");

			sortDao.insertOrReplaceInTx(newSorts);

			Log.d("TAG", "下拉后插入" + countSort(tagType));
		}
	}

	/**
	 * 上拉取下一页
	 * 
	 * @param newSorts
	 * @param tagType
	 * @param pagesize
	 * @param isRefresh
	 */
	public int loadSortPage(List<ChannelVo> newSorts, String tagType,
			int pagesize, boolean isRefresh) {
		// With isRefresh false, the page is new data: it is saved, appended and its size returned.
		// With true, the next page comes from the table: rows of tagType whose sort index is above
		// that of the last held entry, lowest first, at most pagesize. A last index of 20 and
		// pagesize 10 return up to ten rows with indexes above 20. This branch needs a non-empty
		// list.
		if (!isRefresh) {
			replaceSorts(newSorts);
			channels.addAll(newSorts);
			return newSorts.size();
		} else {

			List<ChannelVo> moreSorts = sortDao
					.queryBuilder()
					.where(ClassifySortDao.Properties.TagType.eq(tagType),
							ClassifySortDao.Properties.SortIndex.gt(channels.get(
									channels.size() - 1).getSortIndex()))
					.orderAsc(ClassifySortDao.Properties.SortIndex).limit(pagesize)
					.list();
			channels.addAll(moreSorts);
			return moreSorts.size();
		}
	}

	/**
	 * 保存
	 * 
	 * @param sort
	 */
	public void saveSort(ChannelVo sort) {
		sortDao.insertOrReplace(sort);
	}

	public int countSort(String tagType) {
		long count = sortDao.queryBuilder()
				.where(ClassifySortDao.Properties.TagType.eq(tagType)).count();
		// The count is narrowed from long to int.
		return (int) count;
	}

	/**
	 * 保存
	 * 
	 * @param dataList
	 */
	public void replaceSorts(List<ChannelVo> dataList) {
		Log.i(tag, "replaceDatalist's size" + dataList.size());
		sortDao.insertOrReplaceInTx(dataList);
	}

	public void reloadSorts(int pagesize, String tagType) {
		channels.clear();
		channels.addAll(querySorts(pagesize, tagType));
	}

	public List<ChannelVo> querySorts(int pagesize, String tagType) {
		List<ChannelVo> sorts = sortDao
				.queryBuilder()
				.where(ClassifySortDao.Properties.TagType.eq(tagType + ""))
				.orderAsc(ClassifySortDao.Properties.SortIndex).limit(pagesize)
				.list();
		return sorts;
	}
}
