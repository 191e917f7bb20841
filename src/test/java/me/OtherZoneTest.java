/*
 * Opens another user's zone and checks that it lists their posts. From a post row it likes the
 * post, with the count coming back from the server. From the header it reports the user and opens
 * a private chat. It then switches between the voted and created tabs. The IM client must be
 * connected before the zone opens, because the chat button's intent is checked later. list unwraps
 * the zone's header-wrapped adapter, as in MyTabTest.
 */
package me;

import static testsupport.AppTestSupport.login;
import static testsupport.AppTestSupport.mainTab;
import static testsupport.AppTestSupport.newUser;
import static me.MeFixture.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.me.activity.otherZoneActivity;
import com.android.zhiliao.tab.MainTabActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class OtherZoneTest {

    @Before
    public void setUp() {
        server();
    }

    static HeaderViewListAdapter list(otherZoneActivity zone) {
        return (HeaderViewListAdapter) ((ListView) zone.findViewById(R.id.load_more_myzone_image_list_view)).getAdapter();
    }

    @Test
    public void anotherUsersZoneShowsTheirPostsAndLetsMeLikeReportAndChat() throws Exception {
        AppTestSupport.User neighbour = newUser("邻居");
        String postId = post(neighbour, "邻居的帖子");
        AppTestSupport.User me = newUser("我自己");
        login(me);
        // The test waits here until the IM connection is up, so the chat button later can build
        // its intent.
        waitFor(() -> RongIM.getInstance().getRongIMClient().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);

        MainTabActivity main = mainTab();
        // start launches the zone from the main tab with the neighbour's uid; that intent is then
        // used to build the zone.
        otherZoneActivity.start(main, neighbour.uid);
        Intent open = shadowOf(main).getNextStartedActivity();
        otherZoneActivity zone = Robolectric.buildActivity(otherZoneActivity.class, open).setup().get();
        View header = list(zone).getView(0, null, null);
        waitFor(() -> "邻居".contentEquals(((TextView) header.findViewById(R.id.my_nick)).getText())
                && list(zone).getWrappedAdapter().getCount() == 1);
        // The row's data object is kept so the like result can be read straight from it.
        TopicVo row = (TopicVo) list(zone).getWrappedAdapter().getItem(0);
        assertEquals("邻居的帖子", ((TextView) list(zone).getWrappedAdapter().getView(0, null, null)
                .findViewById(R.id.tv_topoic_content)).getText().toString());

        int likes0 = MeFixture.count("/user/like"), reports0 = MeFixture.count("/report");
        // Like the row: the count comes back from the server.
        list(zone).getWrappedAdapter().getView(0, null, null).findViewById(R.id.bt_like).performClick();
        // The wait needs both the request and the row's like number becoming "1", because the
        // number is set from the server's reply.
        waitFor(() -> MeFixture.count("/user/like") == likes0 + 1 && "1".equals(row.getLikeNum()));
        assertEquals("1", row.getIsLike());

        // The header's second button reports the user, with the reason picked.
        LinearLayout buttons = (LinearLayout) header.findViewById(R.id.im_ll);
        buttons.getChildAt(1).performClick();
        // Two dialogs follow in turn: item 0 of the first, then item 1 of the second; these
        // choices produce report_type "2".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> MeFixture.count("/report") == reports0 + 1);
        JSONObject report = new JSONObject(MeFixture.last("/report").get("content"));
        // The report names the user, not the post, as its object.
        assertEquals(neighbour.uid, report.getString("obj_id"));
        assertEquals("2", report.getString("report_type"));

        // The first opens the private chat with them.
        buttons.getChildAt(0).performClick();
        Intent chat = shadowOf(zone).getNextStartedActivity();
        // The chat intent carries the target's uid and nickname as query parameters of its URI.
        assertEquals(neighbour.uid, chat.getData().getQueryParameter("targetId"));
        assertEquals("邻居", chat.getData().getQueryParameter("title"));

        // The tabs: the posts they voted on (none) and back to their posts.
        header.findViewById(R.id.my_tab_top_vote).performClick();
        // The vote tab shows their voted posts, of which there are none; the switch needs no wait.
        assertEquals(0, list(zone).getWrappedAdapter().getCount());
        header.findViewById(R.id.my_tab_top_create).performClick();
        assertEquals(1, list(zone).getWrappedAdapter().getCount());
        // None of the zone's actions removed the neighbour's post from the server.
        assertTrue(server().post(postId) != null);
    }
}
