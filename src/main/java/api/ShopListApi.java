/*
 * Loads a location-based shop list and parses the reply. loadList posts the stored coordinates,
 * sort id and last id with a ListHandler, which calls parseList on the response and posts the
 * resulting message.
 */
package api;

import android.os.Bundle;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.discovery.ShopSortActivity;
import com.valmetro.util.Remember;

import java.io.Serializable;
import java.util.HashMap;

import app.net.JsonNode;
import app.net.RequestBuilder;
import app.net.RequestParams;

public class ShopListApi {

	/**
	 * 按当前位置加载列表
	 */
	public static void loadList(String lastId, String sortId, String url, String tag) {
		RequestBuilder<ListHandler> builder = new RequestBuilder<ListHandler>
		        (new ListHandler(url, tag, sortId));
		RequestParams param = builder.getParams();
		param.setPost(true);
		param.setUrl(url);
		// Coordinates come from Remember and default to empty strings when no location is stored.
		param.put("lon", Remember.get("USER_LOCATION_LON", ""));
		param.put("lat", Remember.get("USRE_LOCATION_LAT", ""));
		param.put("sort_id", sortId);
		// last_id is sent as given, so the caller picks which page follows.
		param.put("last_id", lastId);
		builder.getParams().setTag(tag);
		builder.execute();
	}

	static ServerHandlerMessage parseList(JsonNode node, String tag, String url, String sortId) {
		ServerHandlerMessage msg = new ServerHandlerMessage();
		msg.setName(tag);
		new HashMap<String, String>();
		msg.data2 = url;
		int ret = node.getInt("ret");
		String err = node.getString("msg");
		// On ret 0, the data string is parsed again as JSON. success marks more pages: is_more "1"
		// gives true and "0" gives false. The parsed shop list goes into the bundle, while action
		// keeps the raw data string. Any other ret is copied into code, with msg as errorMessage.
		if (ret == 0) {
			msg.code = 0;
			String data = node.getString("data");
			JsonNode dataNode = JsonNode.parse(data);
			String isMore = dataNode.getString("is_more");
			msg.success = "1".equalsIgnoreCase(isMore) ? true : false;
			
			// 整理数据
			Bundle bundle = new Bundle();
			bundle.putSerializable(ShopSortActivity.EXTRA_SORT_SEARCH_RESULT, (Serializable) ChannelApi.parseShopList(dataNode.getString("list")));
			msg.setExtras(bundle);
			
			msg.action = data;
		} else {
			msg.code = ret;
			msg.errorMessage = err;
		}
		return msg;
	}
}
