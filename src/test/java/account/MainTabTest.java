/*
 * Checks the main tabs screen and ZLApplication.buildIntent. It covers the four tab specs and the
 * activities they host, the tab chosen by the tabIndex extra, and unread badges driven by
 * RemindModel events on the bus. It also checks which screen, if any, each launch-mode JSON string
 * maps to.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTabHost;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;
import com.android.zhiliao.tab.MainTabActivity;

import app.event.EventBus;
import app.vo.FeedType;
import app.vo.RemindModel;
import testsupport.AppTestSupport;

/** The main tabs' rules: the four screens, the tab asked for, unread dots; and the pages a launch mode names. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class MainTabTest {

    @Before
    public void setUp() {
        Flow.server();
    }

    @After
    public void tearDown() {
        Flow.finishAll();
    }

    @Test
    public void tabsHostTheFourScreensAndShowUnreadDots() {
        // tabIndex, with a capital I, picks the tab shown first.
        MainTabActivity tabs = Flow.start(MainTabActivity.class, new Intent().putExtra("tabIndex", 1));
        assertEquals(1, tabs.getTabHost().getCurrentTab());
        ShadowTabHost host = shadowOf(tabs.getTabHost());
        String[][] screens = {{"home", "com.android.valmetro.home.GoHomeTabActivity"},
                {"feed", "com.android.valmetro.feed.FindTabActivity"},
                {"discovery", "com.android.valmetro.discovery.DiscoveryActivity"},
                {"me", "com.android.valmetro.me.MyTabActivity"}};
        for (String[] s : screens) {
            // Each tab's content is an intent, and its component class name is compared with the
            // expected screen.
            assertEquals(s[1], shadowOf(host.getSpecByTag(s[0])).getContentAsIntent().getComponent().getClassName());
        }

        View feedDot = shadowOf(host.getSpecByTag("feed")).getIndicatorAsView().findViewById(R.id.main_tab_badge);
        View meDot = shadowOf(host.getSpecByTag("me")).getIndicatorAsView().findViewById(R.id.main_tab_badge);
        // The badges are checked right after each post, so the tabs must update before post
        // returns.
        EventBus.getBus().post(remind(FeedType.Circle, 3));
        EventBus.getBus().post(remind(FeedType.MyZone, 1));
        assertEquals(View.VISIBLE, feedDot.getVisibility());
        assertEquals(View.VISIBLE, meDot.getVisibility());
        // A count of 0 hides the badge as INVISIBLE, not GONE, while the other tab's badge stays
        // shown.
        EventBus.getBus().post(remind(FeedType.Circle, 0));   // the feed was read
        assertEquals(View.INVISIBLE, feedDot.getVisibility());
        assertEquals(View.VISIBLE, meDot.getVisibility());
    }

    @Test
    public void launchModesOpenWhatTheirTypeAndPageName() {
        // Type 2 with an empty page and a url argument maps to the protocol screen.
        Intent web = ZLApplication.buildIntent("{\"type\":\"2\",\"page\":\"\",\"args\":{\"url\":\"http://m.example/a\"}}");
        assertEquals("com.android.valmetro.login.ProtocolActivity", web.getComponent().getClassName());
        assertEquals("com.android.valmetro.feed.activity.FeedDetailActivity", ZLApplication
                .buildIntent("{\"type\":\"1\",\"page\":\"7\",\"args\":{\"id\":\"9\"}}").getComponent().getClassName());
        // logged out: the message list falls back to the tabs, the property list opens nothing
        assertEquals(MainTabActivity.class.getName(), ZLApplication
                .buildIntent("{\"type\":\"1\",\"page\":\"8\",\"args\":{}}").getComponent().getClassName());
        assertNull(ZLApplication.buildIntent("{\"type\":\"1\",\"page\":\"9\",\"args\":{}}"));
        // Type 3 maps to nothing even with page 7, which under type 1 maps to the feed detail
        // screen.
        assertNull(ZLApplication.buildIntent("{\"type\":\"3\",\"page\":\"7\",\"args\":{}}"));
    }

    private static RemindModel remind(FeedType type, int count) {
        // Builds a remind event from the type's numeric value and a count.
        RemindModel r = new RemindModel();
        r.setRemindType(type.getValue());
        r.setRemindCount(count);
        return r;
    }
}
