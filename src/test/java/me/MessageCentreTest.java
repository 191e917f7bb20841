/*
 * Checks the message centre end to end. A comment on the user's own post and a community property
 * notice are first set up on the server. Unread counts are then seeded in Remember, so the centre
 * opens with badges. Each badge row opens its list, and the list resets its counter to zero once
 * it has loaded. A tapped row opens its target, and after a pause and resume the centre shows no
 * badges.
 */
package me;

import static me.MeFixture.call;
import static testsupport.AppTestSupport.login;
import static testsupport.AppTestSupport.newUser;
import static me.MeFixture.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import com.android.valmetro.login.ProtocolActivity;
import com.android.valmetro.me.activity.GeneralMessageActivity;
import com.android.valmetro.me.activity.MessageListActivity;
import com.android.valmetro.me.activity.PropertyListActivity;
import com.valmetro.util.Remember;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class MessageCentreTest {

    @Before
    public void setUp() {
        server();
    }

    static void tapRow(ListView list, int position) {
        // The row view comes from the adapter rather than from layout, so the click works without
        // the list being measured; the position also serves as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void noticesShowWithUnreadBadgesThatClearAndOpenWhatTheyName() throws Exception {
        AppTestSupport.User me = newUser("收消息的人");
        String mine = post(me, "我的帖子");
        AppTestSupport.User other = newUser("评论的人");
        // Another user comments on my post, which gives the system list a row tied to that post;
        // this is why tapping it opens FeedDetailActivity.
        call("/comment/add", "uid", other.uid, "token", other.token, "post_id", mine, "content", "写得好");
        // The notice goes to the community id the server stores for this user, so the property
        // list has a row to show.
        server().postPropertyNotice(server().user(me.uid).get("commu_id"), "明天停水");
        login(me);
        // What the new-message poll keeps for the badges.
        Remember.putInt("USER_UNREAD_SYSTEM_MESSAGENUM", 1);
        Remember.putInt("USER_UNREAD_PROPERTY_MESSAGENUM", 1);

        ActivityController<GeneralMessageActivity> centre = Robolectric.buildActivity(GeneralMessageActivity.class).setup();
        TextView systemBadge = (TextView) centre.get().findViewById(R.id.general_system_count);
        TextView propertyBadge = (TextView) centre.get().findViewById(R.id.general_property_count);
        // The system badge shows the seeded number; the property badge is only checked for
        // visibility.
        assertEquals("1", systemBadge.getText().toString());
        assertEquals(View.VISIBLE, propertyBadge.getVisibility());

        centre.get().findViewById(R.id.general_system_message).performClick();
        Intent open = shadowOf(centre.get()).getNextStartedActivity();
        // The list screen is built from the intent the centre started, so it gets whatever extras
        // the centre put there.
        MessageListActivity notices = Robolectric.buildActivity(MessageListActivity.class, open).setup().get();
        ListView list = (ListView) notices.findViewById(R.id.notice_list_view);
        // getCount includes the footer, so a real row exists only when the count is above the
        // footer count; the counter test waits for the list to mark the notices read.
        waitFor(() -> list.getAdapter().getCount() > list.getFooterViewsCount() && Remember.getInt("USER_UNREAD_SYSTEM_MESSAGENUM", -1) == 0);
        tapRow(list, 0);
        Intent detail = shadowOf(notices).getNextStartedActivity();
        assertEquals(FeedDetailActivity.class.getName(), detail.getComponent().getClassName());

        centre.get().findViewById(R.id.general_property_message).performClick();
        // The property list is built the same way, from the intent the centre started.
        PropertyListActivity property = Robolectric.buildActivity(PropertyListActivity.class,
                shadowOf(centre.get()).getNextStartedActivity()).setup().get();
        ListView plist = (ListView) property.findViewById(R.id.notice_list_view);
        // The property counter must also drop to zero, which the badge check at the end relies on.
        waitFor(() -> plist.getAdapter().getCount() > plist.getFooterViewsCount() && Remember.getInt("USER_UNREAD_PROPERTY_MESSAGENUM", -1) == 0);
        tapRow(plist, 0);
        Intent page = shadowOf(property).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), page.getComponent().getClassName());
        // A property notice opens as a web page, whose address is passed in the "url" extra.
        assertTrue(page.getStringExtra("url").contains("/property/notice.html"));

        // Pausing and resuming makes the centre read the counters again; both are now zero, so
        // both badges are gone.
        centre.pause().resume();
        assertEquals(View.GONE, systemBadge.getVisibility());
        assertEquals(View.GONE, propertyBadge.getVisibility());
    }
}
