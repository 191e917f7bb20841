/*
 * Sends the nearby-community and community-search requests and turns either reply into a
 * ServerHandlerMessage. Each request has a fixed URL. parseCommunities compares serviceUrl with
 * those same two strings to decide where the community array sits in data. The result is a map
 * from serviceUrl to a list of ChannelEntry, which the callbacks post on the event bus.
 */
package api;

import android.os.Bundle;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.login.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.JsonNode;
import app.net.RequestBuilder;
import app.net.RequestParams;
import app.vo.ChannelEntry;

public class CommunityApi {

    /**
     * Takes longitude before latitude and sends both as strings. NearbyCommunityCallback parses
     * the reply with the nearby URL.
     */
    public static void fetchNearbyCommunities(String longitude, String latitude) {
        RequestBuilder<JsonNode> builder = new RequestBuilder<JsonNode>(new NearbyCommunityCallback());
        RequestParams params = builder.getParams();
        params.setPost(true);
        params.put("lat", latitude);
        params.put("lon", longitude);
        builder.getParams().setUrl("http://core.service.example/nearby/commus");
        builder.execute();
    }

    /**
     * Besides the keyword, it sends the current user's id and access token taken from UserSession.
     */
    public static void searchCommunities(String keyword) {
        RequestBuilder<JsonNode> builder = new RequestBuilder<JsonNode>(
                new CommunitySearchCallback());
        RequestParams params = builder.getParams();
        params.setPost(true);
        params.put("uid", UserSession.getInstance().getUserId());
        params.put("token", UserSession.getInstance().getAccessToken());
        params.put("kw", keyword);
        builder.getParams().setUrl("https://search.service.example/commu");
        builder.execute();
    }

    /**
     * For the nearby URL, data is an object: its data_type goes into extras under DATA_TYPE and
     * the list is its commus array. For the search URL, data is the array itself. Any other URL
     * leaves the list empty, so the map holds an empty list. The URL comparison ignores case.
     */
    public static ServerHandlerMessage parseCommunities(JsonNode response, String serviceUrl) {
        ServerHandlerMessage dataEvent = new ServerHandlerMessage();
        dataEvent.setName(serviceUrl);
        final HashMap<String, Object> data = new HashMap<String, Object>();
        final int ret = response.getInt("ret");
        final String msg = response.getString("msg");
        List<JsonNode> results;
        if (ret == 0) {
            dataEvent.code = 0;
            String result = response.getString("data");
            dataEvent.action = result;
            results = new ArrayList<JsonNode>();
            if ("http://core.service.example/nearby/commus".equalsIgnoreCase(serviceUrl)) {
                String dataType = JsonNode.parse(result).getString("data_type");
                Bundle b = new Bundle();
                b.putString("DATA_TYPE", dataType);
                dataEvent.setExtras(b);
                results = JsonNode.parse(result).getNode("commus").asList();
            } else if ("https://search.service.example/commu".equalsIgnoreCase(serviceUrl)) {
                results = JsonNode.parse(result).asList();
            }
            List<ChannelEntry> communities = new ArrayList<ChannelEntry>();
            for (JsonNode jsonCommunity : results) {
                ChannelEntry community = new ChannelEntry();
                community.setId(jsonCommunity.getString("commu_id"));
                // Fields map across names: commu_name is stored as the icon, address as the name,
                // and distance as the label, the last only when the key is present.
                community.setIcon(jsonCommunity.getString("commu_name"));
                if (jsonCommunity.hasKey("distance")) {
                    community.setLabel(jsonCommunity.getString("distance"));
                }
                community.setName(jsonCommunity.getString("address"));
                communities.add(community);
            }
            // The list is keyed by serviceUrl, the same string the event is named after, so a
            // listener can look it up with that name.
            data.put(serviceUrl, communities);
            dataEvent.setData(data);
        } else {
            dataEvent.code = ret;
            dataEvent.errorMessage = msg;
        }
        return dataEvent;
    }
}
