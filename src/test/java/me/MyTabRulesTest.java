/*
 * Checks rules on the me tab: own posts load in pages of twenty, and the list footer fetches the
 * next page through /feeds/userNext. It also covers deleting a post from its row menu, sending a
 * guest to log in, and summing the unread counts into one badge. The list helpers come from
 * MyTabTest and read only the post rows, leaving out the header and footer.
 */
package me;

import static testsupport.AppTestSupport.login;
import static testsupport.AppTestSupport.mainTab;
import static testsupport.AppTestSupport.newUser;
import static me.MeFixture.post;
import static testsupport.AppTestSupport.tabScreen;
import static me.MyTabTest.list;
import static me.MyTabTest.rowText;
import static me.MyTabTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.me.MyTabActivity;
import com.valmetro.util.Remember;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class MyTabRulesTest {

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void ownPostsComeInPagesOfTwentyAndTheFooterLoadsTheNext() throws Exception {
        AppTestSupport.User me = newUser("发帖很多的人");
        // Twenty-one posts fill one page of twenty and leave exactly one post for the second page.
        for (int i = 1; i <= 21; i++) {
            post(me, "帖子" + i);
        }
        login(me);
        MyTabActivity tab = tabScreen(mainTab(), "me", MyTabActivity.class);
        waitFor(() -> rows(tab).getCount() == 20);
        // Rows run newest first, so the last post made is in row 0.
        assertEquals("帖子21", rowText(tab, 0));

        int next0 = MeFixture.count("/feeds/userNext");
        HeaderViewListAdapter adapter = list(tab);
        // In the header-wrapped adapter the last position is the footer; clicking it asks for the
        // next page.
        adapter.getView(adapter.getCount() - 1, null, null).performClick();
        waitFor(() -> rows(tab).getCount() == 21);
        // The single post on page two is the oldest one, appended as row 20.
        assertEquals("帖子1", rowText(tab, 20));
        // Exactly one next-page request shows that the footer fetched the page, not a reload of
        // the first page.
        assertEquals(next0 + 1, MeFixture.count("/feeds/userNext"));
    }

    @Test
    public void deletingOwnPostFromItsMenuRemovesTheRow() throws Exception {
        AppTestSupport.User me = newUser("删帖的人");
        String postId = post(me, "要删的帖子");
        login(me);
        MyTabActivity tab = tabScreen(mainTab(), "me", MyTabActivity.class);
        waitFor(() -> rows(tab).getCount() == 1);

        rows(tab).getView(0, null, null).findViewById(R.id.more_actions).performClick();
        // Item 1 of the row's menu dialog is the one that deletes, as the row count and the server
        // check confirm.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> rows(tab).getCount() == 0);
        // A null here means the delete reached the server, not just the list on screen.
        assertNull(server().post(postId));
    }

    @Test
    public void aGuestOpeningTheMeTabIsAskedToLogIn() {
        // No login has happened in this test, so the tab opens as a guest.
        MyTabActivity tab = tabScreen(mainTab(), "me", MyTabActivity.class);
        // The login prompt is started from the application context, so the started intent is read
        // from the application's shadow rather than the tab's.
        waitFor(() -> shadowOf(tab.getApplication()).peekNextStartedActivity() != null);
        Intent ask = shadowOf(tab.getApplication()).getNextStartedActivity();
        assertEquals("com.android.valmetro.base.FoatingActivity", ask.getAction());
        // The prompt is recognised by its action and the "user_error" code.
        assertEquals("2010", ask.getStringExtra("user_error"));
    }

    @Test
    public void unreadCountsKeptAsNumbersAddUpOnTheMeTab() throws Exception {
        login(newUser("有未读的人"));
        Remember.putInt("USER_IM_COUNT", 1);
        Remember.putInt("USER_UNREAD_SYSTEM_MESSAGENUM", 2);
        Remember.putInt("USER_UNREAD_PROPERTY_MESSAGENUM", 3);
        Remember.putInt("USER_UNREAD_SALE_MESSAGENUM", 0);
        MyTabActivity tab = tabScreen(mainTab(), "me", MyTabActivity.class);
        // The badge sums all four kept counts: 1 + 2 + 3 + 0 = 6.
        assertEquals("6", ((TextView) tab.findViewById(R.id.message_num)).getText().toString());
    }
}
