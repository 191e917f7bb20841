/*
 * Tests push handling. The first test delivers messages through PushAgent and checks the handler
 * log and the activities started. The second calls ZLApplication.buildIntent directly on link JSON
 * of the form {type, page, args} and checks which screen and extras each combination yields. Pages
 * 8 and 9 are checked both before and after login values are put into Remember, which changes
 * their result.
 */
package im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.vo.ChannelItem;

import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.discovery.ShopSortActivity;
import com.android.valmetro.feed.activity.ChannelDetailActivity;
import com.android.valmetro.feed.activity.ChannelListActivity;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import com.android.valmetro.login.ProtocolActivity;
import com.android.valmetro.me.activity.MessageListActivity;
import com.android.valmetro.me.activity.PropertyListActivity;
import com.android.valmetro.me.activity.otherZoneActivity;
import com.android.zhiliao.tab.MainTabActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UMessage;
import com.valmetro.util.Remember;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Builds the link by string concatenation. type and page are not escaped, and args is inserted
     * as-is, so it must already be JSON text, either an object or a quoted string. For example,
     * link("1", "7", "{\"id\":\"88\"}") gives {"type":"1","page":"7","args":{"id":"88"}}.
     */
    private static String link(String type, String page, String args) {
        return "{\"type\":\"" + type + "\",\"page\":\"" + page + "\",\"args\":" + args + "}";
    }

    /** A custom message reaches the app's message handler; a tapped notification opens its page above the main tabs. */
    @Test
    public void pushNotificationOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With display_type "custom", the message goes to the handler, which logs the custom text
        // under the PushMessageHandler tag.
        PushAgent.getInstance(app).deliver(new UMessage(new JSONObject().put("display_type", "custom").put("custom", "自定义消息")));
        assertEquals("custom message: 自定义消息", ShadowLog.getLogsForTag("PushMessageHandler").get(0).msg);

        // This message has no display_type; its custom field carries a page-7 link with id 88.
        PushAgent.getInstance(app).deliver(new UMessage(new JSONObject().put("custom", link("1", "7", "{\"id\":\"88\"}"))));

        // Robolectric hands the started activities back newest first: the page, then the tabs below it.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id from args becomes the objId of the TopicVo passed to the detail screen.
        assertEquals("88", ((TopicVo) detail.getSerializableExtra(FeedDetailActivity.jumpFeedDetailKey)).getObjId());
        assertEquals(MainTabActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** buildIntent: each page type to its screen with its id; pages 8 and 9 depend on the login. */
    @Test
    public void buildIntentRoutesEveryPageType() {
        // Type 2 opens a web page: the given url is wrapped into EXTRA_URL and appears there as
        // its url query parameter.
        Intent web = ZLApplication.buildIntent(link("2", "", "{\"url\":\"/dispatcher/invite\"}"));
        assertEquals(ProtocolActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("/dispatcher/invite", Uri.parse(web.getStringExtra(ProtocolActivity.EXTRA_URL)).getQueryParameter("url"));

        Intent list = ZLApplication.buildIntent(link("1", "5", "{\"id\":\"3\",\"topic_title\":\"二手\"}"));
        assertEquals(ChannelListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("3", list.getStringExtra(ChannelListActivity.EXTRA_CHANNEL_ID));
        assertEquals("二手", list.getStringExtra(ChannelListActivity.EXTRA_CHANNEL_NAME));

        // Here args is a JSON string that contains JSON, so buildIntent accepts either an object
        // or its text.
        Intent channel = ZLApplication.buildIntent(link("1", "6", "\"{\\\"id\\\":\\\"4\\\"}\""));   // args as JSON text
        assertEquals(ChannelDetailActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals("4", channel.getStringExtra(ChannelDetailActivity.EXTRA_JUMP_TOPIC_ID));

        Intent shops = ZLApplication.buildIntent(link("1", "10", "{\"id\":\"12\",\"title\":\"家政\"}"));
        assertEquals("家政", ((ChannelItem) shops.getSerializableExtra(ShopSortActivity.EXTRA_SHOP_SORT_ITEM)).getName());
        // Page 11 puts the id into the "host_id" extra; buildIntent is called once for the extra
        // and once for the component.
        assertEquals("6", ZLApplication.buildIntent(link("1", "11", "{\"id\":\"6\"}")).getStringExtra("host_id"));
        assertEquals(otherZoneActivity.class.getName(),
                ZLApplication.buildIntent(link("1", "11", "{\"id\":\"6\"}")).getComponent().getClassName());

        // Before login, page 8 falls back to the main tabs, while page 9 yields null.
        assertEquals(MainTabActivity.class.getName(),
                ZLApplication.buildIntent(link("1", "8", "{}")).getComponent().getClassName());
        assertNull(ZLApplication.buildIntent(link("1", "9", "{}")));
        // With USER_ID and ACCESS_TOKEN in Remember, pages 8 and 9 route to the message list and
        // the property list instead.
        Remember.put("USER_ID", "1");
        Remember.put("ACCESS_TOKEN", "t");
        assertEquals(MessageListActivity.class.getName(),
                ZLApplication.buildIntent(link("1", "8", "{}")).getComponent().getClassName());
        assertEquals(PropertyListActivity.class.getName(),
                ZLApplication.buildIntent(link("1", "9", "{}")).getComponent().getClassName());

        // An unhandled type (3) and an empty string both yield null instead of throwing.
        assertNull(ZLApplication.buildIntent(link("3", "7", "{\"id\":\"1\"}")));
        assertNull(ZLApplication.buildIntent(""));
    }
}
