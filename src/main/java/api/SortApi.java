package api;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.AppContext;
import app.net.JsonNode;
import app.net.RequestBuilder;
import app.net.RequestParams;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.feed.support.ChannelManager;
import com.android.valmetro.home.activity.ClassifySortActivity;

/**
 * The channels of one category, a page at a time.
 */
public class SortApi {

	private static SortApi instance;

	/**
	 * The list position given to the next channel parsed; a first page starts again at 0.
	 */
	private int nextIndex;

	public static synchronized SortApi getInstance() {
		if (instance == null) {
			instance = new SortApi();
		}
		return instance;
	}

	/**
	 * lastId is the id of the last channel held ("" for the first page); action ("sort_uptodate"
	 * or "sort_nextpage") is the request tag and comes back in data2.
	 */
	public void fetchSortTopics(String lastId, String sortId, int pageSize, String action) {
		String url = "http://core.zliao.org/topic/sortTopics";
		RequestBuilder<Object> builder = new RequestBuilder<Object>(new SortListCallback(url, action, sortId, lastId));
		RequestParams params = builder.getParams();
		params.setPost(true);
		params.setTag(action);
		params.put("last_id", lastId);
		params.put("sort_id", sortId);
		params.setUrl(url);
		builder.execute();
	}

	/**
	 * Named after url, with action in data2. On ret 0 the channels go in the extras under
	 * ClassifySortActivity.SORT_RESULT_EXTRA, each marked with its category and list position.
	 */
	synchronized ServerHandlerMessage parseSortTopics(JsonNode root, String url, String action,
			String sortId, String lastId) {
		ServerHandlerMessage msg = TopicApi.parseResult(root, url);
		msg.data2 = action;
		if (msg.code == 0) {
			if (lastId == null || lastId.length() == 0) {
				nextIndex = 0;
			}
			ChannelManager manager = ChannelManager.getInstance(AppContext.getInstance().getContext());
			ArrayList<ChannelVo> channels = new ArrayList<ChannelVo>();
			List<JsonNode> rows = JsonNode.parse(msg.action).asList();
			for (JsonNode row : rows) {
				ChannelVo channel = manager.parseChannelVo(row);
				channel.setId(row.getString("id"));
				channel.setTagType(sortId);
				channel.setSortIndex(nextIndex++);
				channels.add(channel);
			}
			Bundle bundle = new Bundle();
			bundle.putSerializable(ClassifySortActivity.SORT_RESULT_EXTRA, (Serializable) channels);
			msg.setExtras(bundle);
		}
		return msg;
	}
}
