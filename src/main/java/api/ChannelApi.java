/*
 * Builds channel, home-screen and content requests and turns their JSON replies into
 * ServerHandlerMessage events. searchChannels and fetchChannelList post a keyword to a URL given
 * by the caller through RequestBuilder. Their callbacks pass the reply to parseChannelList, which
 * puts a list of ChannelVo in a Bundle. submitContent sends through a cached ForwardingRequest,
 * and HomeDataCallback then hands the reply to parseHomeResponse. That method uses the requesting
 * screen's tag to choose which parts of data become a Home and which raw strings are stored with
 * Remember. The shop, category and banner parsers are helpers on that path.
 */
package api;

import android.os.Bundle;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.discovery.DiscoveryActivity;
import com.android.valmetro.feed.FindTabActivity;
import com.android.valmetro.feed.support.ChannelManager;
import com.android.valmetro.home.GoHomeTabActivity;
import com.valmetro.util.Remember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.core.AppContext;
import app.net.ForwardingRequest;
import app.net.JsonNode;
import app.net.RequestBuilder;
import app.net.RequestParams;
import app.vo.Banner;
import app.vo.ChannelItem;
import app.vo.Home;
import app.vo.ShopItem;
import app.util.UrlSigner;

public class ChannelApi {

    /**
     * Bundle key under which parseChannelList stores the channel list; any reader of the event's
     * extras must use this same constant.
     */
    public static final String CHANNEL_LIST_KEY = "CHANNELLSIT";

    /**
     * Posts the keyword as kw to serviceUrl. ChannelSearchCallback parses the reply with
     * parseChannelList and posts it with this search key in data2. Unlike fetchChannelList, no
     * request tag is set.
     */
    public static void searchChannels(String searchKey, String serviceUrl) {
        RequestBuilder<JsonNode> builder = new RequestBuilder<JsonNode>(new ChannelSearchCallback(searchKey, serviceUrl));
        RequestParams params = builder.getParams();
        params.setPost(true);
        params.put("kw", searchKey);
        builder.getParams().setUrl(serviceUrl);
        builder.execute();
    }

    /**
     * Paged variant: last_id marks where the previous page ended. The tag becomes the request tag,
     * and ChannelListCallback also writes it into data2 of the posted event. Listeners therefore
     * tell these replies apart by tag, not by keyword.
     */
    public static void fetchChannelList(String searchKey, String lastId, String serviceUrl, String tag) {
        RequestBuilder<JsonNode> builder = new RequestBuilder<JsonNode>(new ChannelListCallback(tag, serviceUrl));
        RequestParams params = builder.getParams();
        params.setPost(true);
        params.setTag(tag);
        params.put("last_id", lastId);
        params.put("kw", searchKey);
        builder.getParams().setUrl(serviceUrl);
        builder.execute();
    }

    /**
     * Returns an event named after serviceUrl. With ret 0, data is parsed as a JSON array and each
     * element becomes one ChannelVo, so an empty array gives an empty list under CHANNEL_LIST_KEY.
     * Any other ret is copied into code with msg as errorMessage, and no extras are attached.
     */
    static ServerHandlerMessage parseChannelList(JsonNode response, String serviceUrl) {
        ServerHandlerMessage dataEvent = new ServerHandlerMessage();
        dataEvent.setName(serviceUrl);
        final int ret = response.getInt("ret");
        final String msg = response.getString("msg");
        final String data = response.getString("data");
        List<JsonNode> results;
        if (ret == 0) {
            dataEvent.code = 0;
            results = JsonNode.parse(data).asList();
            List<ChannelVo> channels = new ArrayList<ChannelVo>();
            for (JsonNode jsonChannel : results) {

                // id goes to setId and topic_id to setTopicId, so the two ids stay separate.
                // Counts such as follow_num are read and kept as strings, not numbers.
                String followId = jsonChannel.getString("id");
                String channelId = jsonChannel.getString("topic_id");
                String name = jsonChannel.getString("topic_title");
                String category = jsonChannel.getString("topic_sort");
                String categoryName = jsonChannel.getString("topic_sort_name");
                String followerCount = jsonChannel.getString("follow_num");
                String postCount = jsonChannel.getString("posts_num");
                String icon = jsonChannel.getString("img");
                ChannelVo channel = new ChannelVo();
                channel.setFollowNum(followerCount);
                channel.setId(followId);
                channel.setPostsNum(postCount);
                channel.setImg(icon);
                channel.setTopicSort(category);
                channel.setTopicTitle(name);
                channel.setTopicId(channelId);
                channel.setTopicSortName(categoryName);
                channels.add(channel);
            }
            Bundle b = new Bundle();
            // The cast works because the list built above is an ArrayList, which is Serializable.
            b.putSerializable(ChannelApi.CHANNEL_LIST_KEY, (Serializable) channels);
            dataEvent.setExtras(b);
        } else {
            dataEvent.code = ret;
            dataEvent.errorMessage = msg;
        }
        return dataEvent;
    }

    /**
     * Goes through ForwardingRequest with a 5000 timeout and a cache, not plain RequestBuilder.
     * The cache key joins the signed sign value with the content JSON, so the same pair maps to
     * the same entry; the cache time is 1. The request tag is url plus appendHeader, the same
     * string HomeDataCallback uses as the id of its failure event.
     */
    public static void submitContent(String sign, String url, JSONObject block, boolean opt, String appendHeader) {
        ForwardingRequest<JsonNode> builder = new ForwardingRequest<JsonNode>();
        // appendHeader becomes the callback's tag, which is the screen tag parseHomeResponse
        // branches on, and opt becomes its refresh flag.
        HomeDataCallback responseCallback = new HomeDataCallback(url, appendHeader, opt);
        RequestParams params = builder.getParams();
        params.setPost(true);
        params.setTag(url + appendHeader);
        params.put("content", block.toString());
        builder.setListener(responseCallback);
        builder.setTimeout(5000);
        builder.setCacheKey(UrlSigner.sign(sign) + block.toString());
        builder.setCacheTime(1L);
        builder.getParams().setUrl(url);
        builder.execute();
    }

    /**
     * Each object in the JSON array becomes one ShopItem, and an empty array gives an empty list.
     * tel is read as a list into phones, and every other field as a string.
     */
    public static List<ShopItem> parseShopList(String json) {
        List<JsonNode> awards = JsonNode.parse(json).asList();
        List<ShopItem> shopItems = new ArrayList<ShopItem>();
        for (JsonNode jsonItem : awards) {
            ShopItem mshopItem = new ShopItem();

            String pageId = jsonItem.getString("page_id");
            String imageUrl = jsonItem.getString("img");
            String merchantId = jsonItem.getString("merchant_id");
            String name = jsonItem.getString("name");
            String desc = jsonItem.getString("desc");
            String sortId = jsonItem.getString("sort_id");
            String address = jsonItem.getString("address");
            String distance = jsonItem.getString("distance");
            String lo = jsonItem.getString("lon");
            String la = jsonItem.getString("lat");
            ArrayList tags = jsonItem.getNode("tel").asList();

            // The shop's own page, a link {type, page, args} that a tap hands to buildIntent.
            mshopItem.setPageLink(jsonItem.getString("link"));
            mshopItem.setPageId(pageId);
            mshopItem.setLongitude(lo);
            mshopItem.setLatitude(la);
            mshopItem.setShopName(name);
            mshopItem.setAddress(address);
            mshopItem.setDistance(distance);
            mshopItem.setPicture(imageUrl);
            mshopItem.setMerchantId(merchantId);
            mshopItem.setSortId(sortId);
            mshopItem.setDescription(desc);
            mshopItem.setPhones(tags);
            mshopItem.setPicture(imageUrl);
            shopItems.add(mshopItem);
        }
        return shopItems;
    }

    /**
     * Keeps the array order, turning each element into a ChannelItem through parseCategory; an
     * empty array gives an empty list.
     */
    public static List<ChannelItem> parseCategoryList(String json) {
        List<JsonNode> modules = JsonNode.parse(json).asList();
        List<ChannelItem> list = new ArrayList<ChannelItem>();
        for (JsonNode js : modules) {
            list.add(parseCategory(js));
        }
        return list;
    }

    /**
     * One category item (id, icon, name, link), with link stored as the label.
     */
    static ChannelItem parseCategory(JsonNode js) {
        ChannelItem mshopItem = new ChannelItem();
        String id = js.getString("id");
        String icon = js.getString("icon");
        String name = js.getString("name");
        String link = js.getString("link");
        mshopItem.setName(name);
        mshopItem.setLabel(link);
        mshopItem.setId(id);
        mshopItem.setImage(icon);
        return mshopItem;
    }

    /**
     * tag is the simple class name of the requesting screen and picks which parts of data are
     * parsed. The home tab gets sorts and hot topics. The find tab only caches the hot list, and
     * only when opt is true. Discovery gets merchant categories, selections, surprise and multi-module.
     */
    protected static ServerHandlerMessage parseHomeResponse(JsonNode json, String serviceUrl, String tag, boolean opt) {
        ServerHandlerMessage dataEvent = new ServerHandlerMessage();
        dataEvent.setName(serviceUrl);
        // data2 carries the screen tag so listeners can tell which screen the event is for; action
        // keeps the whole raw data string.
        dataEvent.data2 = tag;
        final int ret = json.getInt("ret");
        final String msg = json.getString("msg");
        final String data = json.getString("data");
        List<JsonNode> results = null;
        if (ret == 0) {
            dataEvent.code = 0;
            dataEvent.action = data;
            Home home = new Home();

            final List<Banner> banns = new ArrayList<Banner>();
            // The banner array is parsed for every tag, but it is only turned into Banners for the
            // home and discovery tabs further down.
            results = JsonNode.parse(data).getNode("/banner").asList();
            if (tag.equalsIgnoreCase(GoHomeTabActivity.class.getSimpleName())) {
                // The sorts string is both stored raw under HOME_CHANNEL_SORT and parsed into the
                // Home's channels.
                String topicsorts = JsonNode.parse(data).getString("/topic/sorts");
                Remember.putString("HOME_CHANNEL_SORT", topicsorts);
                home.setChannels(parseCategoryList(topicsorts));
                List<JsonNode> jchannels = JsonNode.parse(data).getNode("/topic/hot").asList();
                List<ChannelVo> chvos = new ArrayList<ChannelVo>();
                for (JsonNode js : jchannels) {
                    // Each hot topic is parsed by ChannelManager, and null results are dropped.
                    // For example, a three-element hot array with one unparsable entry gives two
                    // topics.
                    ChannelVo item = ChannelManager.getInstance(
                            AppContext.getInstance().getContext())
                            .parseChannelVo(js);
                    if (item != null) {
                        chvos.add(item);
                    }
                }
                home.setHotTopic(chvos);
            } else if (tag.equalsIgnoreCase(FindTabActivity.class.getSimpleName())) {
                // There are no braces here, so only the Remember call depends on opt; with opt
                // false the find tab stores nothing.
                if (opt)
                    Remember.putString("HOME_CHANNEL_HOT",
                            JsonNode.parse(data).getString("/topic/hot"));
            } else if (tag.equalsIgnoreCase(DiscoveryActivity.class.getSimpleName())) {
                // The raw service-provider list is stored under DISCOVERY_SHOP_SORT before being
                // parsed into the Home's channels.
                String serviceProviders = JsonNode.parse(data).getString("/merchant/serviceProvider");
                Remember.putString("DISCOVERY_SHOP_SORT", serviceProviders);
                List<ChannelItem> list = parseCategoryList(serviceProviders);
                home.setChannels(list);
                String shopSelections = JsonNode.parse(data).getString("/merchant/selection");
                List<ShopItem> shops = parseShopList(shopSelections);
                home.setShops(shops);
                // surprise is a single object, so it goes through parseCategory, while multiModule
                // is an array string and goes through parseCategoryList.
                home.setSpecial(parseCategory(JsonNode.parse(data).getNode("/merchant/surprise")));
                home.setMultiModule(parseCategoryList(JsonNode.parse(data).getString("/merchant/multiModule")));
            }

            // These literal names match the getSimpleName checks above only as long as those
            // classes keep their names. Any other tag, the find tab included, gets no banners.
            if (tag.equalsIgnoreCase("DiscoveryActivity") || tag.equalsIgnoreCase("GoHomeTabActivity")) {
                for (JsonNode js : results) {
                    banns.add(parseBanner(js));
                }
                home.setBanners(banns);
            }

            // A Home is attached for every tag. For the find tab or an unmatched tag it carries no
            // channels, shops or banners.
            Bundle bundle = new Bundle();
            bundle.putSerializable("homevo", home);
            dataEvent.setExtras(bundle);
        } else {
            dataEvent.code = ret;
            dataEvent.errorMessage = msg;
        }
        return dataEvent;
    }

    /** One banner of a banner list: banner_order, title, image and link. */
    static Banner parseBanner(JsonNode js) {
        Banner entity = new Banner();
        String bannerOrder = js.getString("banner_order");
        String title = js.getString("title");
        String imgurl = js.getString("image");
        String link = js.getString("link");
        entity.setBannerOrder(bannerOrder);
        entity.setTitle(title);
        entity.setLink(link);
        entity.setImage(imgurl);
        return entity;
    }
}
