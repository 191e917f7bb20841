/*
 * Checks where the splash leads. On a first launch it shows a banner, gets a guest uid and, after
 * its delay, asks for the guide and then the main tabs. A stored current version code sends it
 * straight to the tabs, and a launch-mode extra makes the tabs open a page on top. It also checks
 * the guide's buttons and how closing it behaves for each tab index.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.android.valmetro.R;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterFragment;
import com.android.valmetro.login.WelcomeActivity;
import com.android.zhiliao.tab.MainTabActivity;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.Remember;

import app.constants.AppConstants;
import testsupport.AppTestSupport;

/** The splash, then the guide on a first launch or the main tabs later. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class FirstLaunchTest {

    @Before
    public void setUp() {
        Flow.server();
    }

    @After
    public void tearDown() {
        Flow.finishAll();
    }

    @Test
    public void firstLaunchShowsTheBannerThenTheGuideOverTheTabs() throws Exception {
        WelcomeActivity splash = Flow.start(WelcomeActivity.class, new Intent());
        // The banner's tag stays null until it is filled, so the test polls for it before parsing
        // it as JSON.
        Flow.waitFor(() -> splash.findViewById(R.id.advertisement).getTag() != null);
        // the banner's link is kept on the picture for its tap
        JSONObject link = new JSONObject((String) splash.findViewById(R.id.advertisement).getTag());
        assertEquals("2", link.getString("type"));
        Flow.waitFor(() -> !Remember.get("USER_ID", "").isEmpty());   // the guest uid (/user/getUid)

        // Three seconds of looper time run the splash's delay, so its start requests are recorded.
        Flow.idle(Duration.ofSeconds(3));
        Intent guide = Flow.next();
        assertEquals(InitActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(0, guide.getIntExtra("tabindex", -1));
        // The requests are read back one by one: the guide first, then the tabs, then nothing.
        assertEquals(MainTabActivity.class.getName(), Flow.next().getComponent().getClassName());
        assertNull(Flow.next());
        assertTrue(splash.isFinishing());

        // the guide's register and login buttons open the account screen in their modes
        InitActivity init = Flow.start(InitActivity.class, guide);
        Flow.click(init, R.id.bt_register);
        assertEquals("isFromRegister", Flow.next().getStringExtra(RegisterFragment.EXTRA_FROM));
        Flow.click(init, R.id.bt_login);
        Intent login = Flow.next();
        assertEquals("isFromLogin", login.getStringExtra(RegisterFragment.EXTRA_FROM));
        // The guide reads tabindex but passes tabIndex, with a capital I, on to the login screen.
        assertEquals(0, login.getIntExtra("tabIndex", -1));
        // its close goes back to the tabs beneath
        Flow.click(init, R.id.iv_close);
        assertTrue(init.isFinishing());
        assertNull(Flow.next());
    }

    @Test
    public void laterLaunchGoesStraightToTheTabs() {
        // Storing the running app's version code as the last one seen marks this launch as not the
        // first, so the splash skips the guide.
        Remember.put("LASTVERSIONCODE", AndroidUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        Flow.start(WelcomeActivity.class, new Intent());
        Flow.idle(Duration.ofSeconds(3));
        MainTabActivity tabs = Flow.follow(MainTabActivity.class);
        assertNull(Flow.next());
        assertEquals(0, tabs.getTabHost().getCurrentTab());
        // Looking up the me spec by tag and reading its tag back checks that the tab exists.
        assertEquals("me", shadowOf(tabs.getTabHost()).getSpecByTag("me").getTag());
    }

    @Test
    public void launchModeOpensTheTabsOnceAndItsPageOnTop() {
        // The args value is itself a JSON string holding {"id":"42"}, while MainTabTest passes
        // args as an object. Page 11 is expected to open the other-zone screen with that id as
        // host_id.
        String jump = "{\"type\":\"1\",\"page\":\"11\",\"args\":\"{\\\"id\\\":\\\"42\\\"}\"}";
        Flow.start(WelcomeActivity.class, new Intent().putExtra(AppConstants.LAUNCH_MODE_KEY, jump));
        Flow.idle(Duration.ofSeconds(3));
        Intent tabsIntent = Flow.next();
        // The splash asks only for the tabs; the page is requested by the tabs themselves once
        // they are started below.
        assertNull(Flow.next());
        MainTabActivity tabs = Flow.start(MainTabActivity.class, tabsIntent);
        Intent page = Flow.next();
        assertEquals("com.android.valmetro.me.activity.otherZoneActivity", page.getComponent().getClassName());
        assertEquals("42", page.getStringExtra("host_id"));
        assertFalse(tabs.isFinishing());
    }

    @Test
    public void guideClosesBackToTheScreenThatAskedForEveryTab() {
        // Each of tabs 0, 1 and 2 gets a fresh guide, and closing it must finish it and request
        // nothing.
        for (int tab : new int[] {0, 1, 2}) {
            InitActivity init = Flow.start(InitActivity.class, new Intent().putExtra("tabindex", tab));
            Flow.click(init, R.id.iv_close);
            assertTrue("tab " + tab, init.isFinishing());
            assertNull(Flow.next());
        }
        // With tabindex -1, back does more than close: it asks for the tabs at tab 0 and finishes.
        InitActivity fromError = Flow.start(InitActivity.class, new Intent().putExtra("tabindex", -1));
        fromError.onBackPressed();
        Intent tabs = Flow.next();
        assertEquals(MainTabActivity.class.getName(), tabs.getComponent().getClassName());
        assertEquals(0, tabs.getIntExtra("tabIndex", -1));
        assertTrue(fromError.isFinishing());
    }
}
