/*
 * Sends the requests to post, vote on and follow a topic, and parses their replies. Each sender
 * builds a POST through RequestBuilder and gives serviceUrl to its callback. parseResult turns a
 * reply into a ServerHandlerMessage that carries the raw data string as action. parseChannelDetail
 * turns it into a ChannelDetailDataEvent that carries the string as payload. getInstance creates
 * one shared instance on first use, and its constructor fills the static feedHelper, so feedHelper
 * is null until some TopicApi is built.
 */
package api;

import com.android.valmetro.dataevent.ChannelDetailDataEvent;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.feed.support.ChannelManager;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppContext;
import app.net.JsonNode;
import app.net.RequestBuilder;
import app.net.RequestParams;

public class TopicApi {

    private static TopicApi instance;
    /**
     * Static but assigned in the constructor, so every new TopicApi, including one made through
     * the public constructor, reassigns it.
     */
    static ChannelManager feedHelper;

    public TopicApi() {
        feedHelper = ChannelManager.getInstance(AppContext.getInstance().getContext());
    }

    /**
     * Synchronized so that two threads cannot both see null and each create an instance.
     */
    public static synchronized TopicApi getInstance() {
        if (instance == null) {
            instance = new TopicApi();
        }
        return instance;
    }

    /**
     * post topic
     */
    public static void postTopic(String title, String content, List<String> selectedImages, String topicAttr, String topicSort,
                                 String serviceUrl) {
        // The request tag is serviceUrl, and so is the name the callback receives.
        RequestBuilder<JsonNode> builder = new RequestBuilder<JsonNode>(new ServerMessageHandler(serviceUrl));
        RequestParams params = builder.getParams();
        params.setPost(true);
        params.setTag(serviceUrl);
        params.put("attr", topicAttr);
        params.put("sort", topicSort);
        params.put("title", title);
        // content is sent as a JSON object string holding text and, when images is not null, an
        // images array of the given strings. If building it throws, the stack trace is printed and
        // whatever was already put is sent.
        final JSONObject object = new JSONObject();
        try {
            object.put("text", content);
            if (selectedImages != null) {
                object.put("images", new JSONArray(selectedImages));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("content", object.toString());
        builder.getParams().setUrl(serviceUrl);
        builder.execute();
    }

    /**
     * vote topic
     */
    public static void voteTopic(String topicId, String optionName, String serviceUrl, String options) {
        // optionName goes only to the callback; the request itself sends the topic id and the
        // options string.
        RequestBuilder<JsonNode> builder = new RequestBuilder<JsonNode>(new MessageCallback(optionName, serviceUrl));
        RequestParams params = builder.getParams();
        params.setPost(true);
        params.put("topic_id", topicId);
        // String.valueOf turns a null options into the text "null" instead of throwing.
        params.put("option", String.valueOf(options));
        builder.getParams().setUrl(serviceUrl);
        builder.execute();
    }

    /**
     * ret 0 means success, and the data string is kept unparsed as action. Otherwise ret becomes
     * code and msg becomes errorMessage.
     */
    public static ServerHandlerMessage parseResult(JsonNode response, String serviceUrl) {
        ServerHandlerMessage dataEvent = new ServerHandlerMessage();
        dataEvent.setName(serviceUrl);
        final HashMap<String, Object> data = new HashMap<String, Object>();
        final int ret = response.getInt("ret");
        final String msg = response.getString("msg");
        if (ret == 0) {
            dataEvent.code = 0;
            String result = response.getString("data");
            dataEvent.action = result;
        } else {
            dataEvent.code = ret;
            dataEvent.errorMessage = msg;
        }
        return dataEvent;
    }

    /**
     * Sends only topic_id; ChannelDetailCallback gets serviceUrl.
     */
    public static void followTopic(String id, String serviceUrl) {
        RequestBuilder<JsonNode> builder = new RequestBuilder<JsonNode>(new ChannelDetailCallback(
                serviceUrl));
        RequestParams params = builder.getParams();
        params.setPost(true);
        params.put("topic_id", id);
        builder.getParams().setUrl(serviceUrl);
        builder.execute();
    }

    /**
     * Uses the same ret and msg rule as parseResult but fills status, payload and message instead.
     */
    public static ChannelDetailDataEvent parseChannelDetail(JsonNode response, String serviceUrl) {
        ChannelDetailDataEvent dataEvent = new ChannelDetailDataEvent();
        final int ret = response.getInt("ret");
        final String msg = response.getString("msg");
        if (ret == 0) {
            dataEvent.status = 0;
            dataEvent.payload = response.getString("data");
        } else {
            dataEvent.status = ret;
            dataEvent.message = msg;
        }
        return dataEvent;
    }
}
