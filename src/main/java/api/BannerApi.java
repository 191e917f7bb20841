package api;

import android.os.Bundle;

import app.net.JsonNode;
import app.net.RequestBuilder;
import app.net.RequestParams;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.login.WelcomeActivity;

/**
 * The splash screen's requests: its banner, and the guest's circle at the device's location.
 */
public class BannerApi {

	public static void fetchBanner(String url) {
		RequestBuilder<Object> builder = new RequestBuilder<Object>(new BannerCallback(url));
		RequestParams params = builder.getParams();
		params.setPost(true);
		params.setTag(url);
		params.setUrl(url);
		builder.execute();
	}

	public static void fetchLocation(String lon, String lat, String url) {
		RequestBuilder<Object> builder = new RequestBuilder<Object>(new ServerMessageHandler(url));
		RequestParams params = builder.getParams();
		params.setPost(true);
		params.setTag(url);
		params.put("lon", lon);
		params.put("lat", lat);
		params.setUrl(url);
		builder.execute();
	}

	/**
	 * Named after url. On ret 0 the banner (banner_order, title, image, link) goes in the extras
	 * under WelcomeActivity.BANNER_TYPE and the raw data in action.
	 */
	static ServerHandlerMessage parseBanner(JsonNode root, String url) {
		ServerHandlerMessage msg = TopicApi.parseResult(root, url);
		if (msg.code == 0) {
			Bundle bundle = new Bundle();
			bundle.putSerializable(WelcomeActivity.BANNER_TYPE, ChannelApi.parseBanner(JsonNode.parse(msg.action)));
			msg.setExtras(bundle);
		}
		return msg;
	}
}
