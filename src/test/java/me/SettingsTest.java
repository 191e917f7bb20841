/*
 * Tests the settings screen opened from the me tab. Its rows open About, feedback, notification
 * settings, password change, two web pages and IM customer service. Update and official-site
 * actions show toasts, and clearing the cache works twice in a row. The logout tests check that
 * the session and the IM connection end, that the main tabs return to home, and that the already
 * built me tab shows a guest. The helpers share a flow: openSettings builds the screen from the
 * tab's started intent, click returns the intent a row started, and confirm presses OK and runs
 * the main looper.
 */
package me;

import static testsupport.AppTestSupport.login;
import static testsupport.AppTestSupport.mainTab;
import static testsupport.AppTestSupport.newUser;
import static testsupport.AppTestSupport.tabScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.login.ProtocolActivity;
import com.android.valmetro.login.RegisterFragment;
import com.android.valmetro.login.UserSession;
import com.android.valmetro.me.MyTabActivity;
import com.android.valmetro.me.activity.AboutActivity;
import com.android.valmetro.me.activity.FeedBackActivity;
import com.android.valmetro.me.activity.NotifySettingActivity;
import com.android.valmetro.me.activity.SettingActivity;
import com.android.zhiliao.tab.MainTabActivity;

import com.valmetro.util.FileUtils;
import com.valmetro.util.Remember;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class SettingsTest {

    @Before
    public void setUp() {
        server();
    }

    /**
     * The started intent is checked first and then used to build the screen, so the screen gets
     * the tab's extras.
     */
    static SettingActivity openSettings(MyTabActivity tab) {
        tab.findViewById(R.id.my_tab_left_setting).performClick();
        Intent intent = shadowOf(tab).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /**
     * Each call takes the next started intent off the shadow's queue, so the intent it returns is
     * the one this click started.
     */
    static Intent click(SettingActivity settings, int row) {
        settings.findViewById(row).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    /**
     * Pressing the positive button may post work to the main looper; idling the looper runs it
     * before the test checks anything.
     */
    static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsRowsOpenTheirScreensAndClearTheCacheTwice() throws Exception {
        login(newUser("设置者"));
        // A 1 MiB file (1024 × 1024 bytes) in the cache directory should read as "1.00MB" when
        // settings opens.
        Files.write(new File(FileUtils.getCacheDirectory(RuntimeEnvironment.getApplication()), "big").toPath(),
                new byte[1024 * 1024]);
        SettingActivity settings = openSettings(tabScreen(mainTab(), "me", MyTabActivity.class));
        assertEquals("1.00MB", ((TextView) settings.findViewById(R.id.setting_cache_size)).getText().toString());

        assertEquals(AboutActivity.class.getName(), click(settings, R.id.setting_about).getComponent().getClassName());
        assertEquals(FeedBackActivity.class.getName(), click(settings, R.id.setting_feedback).getComponent().getClassName());
        assertEquals(NotifySettingActivity.class.getName(), click(settings, R.id.setting_notify).getComponent().getClassName());
        Intent pwd = click(settings, R.id.setting_change_pwd);
        // Changing the password reuses RegisterFragment, marked by the "ischangePwd" flag.
        assertEquals(RegisterFragment.class.getName(), pwd.getComponent().getClassName());
        assertTrue(pwd.getBooleanExtra("ischangePwd", false));
        // The instruction row reads its address from EXTRA_URL, while the invite row below uses
        // "url".
        assertTrue(click(settings, R.id.setting_instruction).getStringExtra(ProtocolActivity.EXTRA_URL).endsWith("/instruction.html"));
        assertTrue(click(settings, R.id.setting_invite).getStringExtra("url").contains("/dispatcher/invite"));
        // The customer service row opens an IM chat, so the test waits for the connection before
        // clicking it.
        waitFor(() -> RongIM.getInstance().getRongIMClient().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        Intent service = click(settings, R.id.setting_service);
        // The chat target is the service id kept in Remember; the "-" default makes the check fail
        // if none was kept.
        assertEquals(Remember.getString("USER_IM_SERVICE_ID", "-"), service.getData().getQueryParameter("targetId"));

        settings.findViewById(R.id.setting_update).performClick();
        // Checking for updates is asynchronous, so the test waits for the up-to-date toast.
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        settings.findViewById(R.id.setting_official).performClick();
        // The official-site action asks first; confirm presses OK and runs what it posted.
        confirm();
        assertEquals("跳转官网", ShadowToast.getTextOfLatestToast());

        // Two passes show that clearing still works after a first clear; a new 2048-byte file is
        // written each time.
        for (int i = 0; i < 2; i++) {
            File cached = new File(FileUtils.getCacheDirectory(settings), "img" + i);
            Files.write(cached.toPath(), new byte[2048]);
            // The toast is reset so the wait cannot be met by the toast of the previous pass.
            ShadowToast.reset();
            settings.findViewById(R.id.setting_clear_cache).performClick();
            confirm();
            waitFor(() -> "图文缓存清除完成".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(cached.exists());
            // After clearing, the size label shows zero.
            assertEquals("0.00MB", ((TextView) settings.findViewById(R.id.setting_cache_size)).getText().toString());
        }
    }

    @Test
    public void logOutEndsTheSessionAndImAndTheTabsShowAGuest() throws Exception {
        login(newUser("要退出的人"));
        waitFor(() -> RongIM.getInstance().getRongIMClient().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        MainTabActivity main = mainTab();
        SettingActivity settings = openSettings(tabScreen(main, "me", MyTabActivity.class));
        // The me tab is current before logging out, so the switch to home below shows the effect
        // of logout.
        assertEquals("me", main.getTabHost().getCurrentTabTag());

        settings.findViewById(R.id.setting_exit).performClick();
        // Logout takes effect once OK is pressed and the looper runs, with no further wait.
        confirm();

        assertFalse(UserSession.isLoggedIn());
        assertFalse(UserSession.isRegistrationComplete());
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED,
                RongIM.getInstance().getRongIMClient().getCurrentConnectionStatus());
        assertTrue(settings.isFinishing());
        // Logging out finishes settings and sets the main tabs back to "home".
        assertEquals("home", main.getTabHost().getCurrentTabTag());
    }

    /** After a logout the me tab shows a guest: the header empty, no posts. */
    @Test
    public void logOutLeavesTheMeTabToAGuest() throws Exception {
        AppTestSupport.User me = newUser("退出后的人");
        // The post is made directly and its id is not needed.
        AppTestSupport.post(me, "退出前的帖子");
        login(me);
        MyTabActivity tab = tabScreen(mainTab(), "me", MyTabActivity.class);
        // Nickname and row count are both awaited, so the emptied values after logout cannot be
        // leftovers from loading.
        waitFor(() -> "退出后的人".contentEquals(((TextView) MyTabTest.header(tab).findViewById(R.id.my_nick)).getText())
                && MyTabTest.rows(tab).getCount() == 1);

        openSettings(tab).findViewById(R.id.setting_exit).performClick();
        confirm();

        // The same tab instance now shows an empty nickname, a created count of "0" and no rows,
        // without being built again.
        assertEquals("", ((TextView) MyTabTest.header(tab).findViewById(R.id.my_nick)).getText().toString());
        assertEquals("0", ((TextView) MyTabTest.header(tab).findViewById(R.id.my_tab_top_create_num)).getText().toString());
        assertEquals(0, MyTabTest.rows(tab).getCount());
    }
}
