/*
 * Checks that the notification switches are sent to /user/noticeSettings when the screen is left,
 * and are kept locally. It does this by turning two switches off, going back, and reading the
 * posted JSON. A second open with nothing touched then must send the same values back, which shows
 * the kept values are read when the screen opens.
 */
package me;

import static testsupport.AppTestSupport.login;
import static testsupport.AppTestSupport.newUser;
import static org.junit.Assert.assertEquals;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import com.android.valmetro.R;
import com.android.valmetro.me.activity.NotifySettingActivity;
import com.valmetro.util.Remember;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class NotifySettingTest {

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void switchesAreSavedAndReadBackAtTheNextOpen() throws Exception {
        login(newUser("提醒设置"));
        // Baseline for the request count, since the server's log spans the whole run.
        int saved0 = MeFixture.count("/user/noticeSettings");
        NotifySettingActivity first = Robolectric.buildActivity(NotifySettingActivity.class).setup().get();
        // Each click flips a switch from its default; the assertions below show these two map to
        // notice_like and notice_reply_comment.
        first.findViewById(R.id.toggle_zan).performClick();
        first.findViewById(R.id.toggle_tocomment).performClick();
        // Going back is what sends the settings, so the wait follows it.
        first.onBackPressed();
        waitFor(() -> MeFixture.count("/user/noticeSettings") == saved0 + 1);
        JSONObject saved = new JSONObject(MeFixture.last("/user/noticeSettings").get("content"));
        assertEquals("0", saved.getString("notice_like"));
        assertEquals("0", saved.getString("notice_reply_comment"));
        // A switch that was not touched is sent as "1".
        assertEquals("1", saved.getString("notice_comment"));
        // The like switch is kept false locally, which the second open reads back.
        assertEquals(false, Remember.getBoolean("ZAN_TOGGLE", true));

        // Opened again and left untouched, it sends what was kept.
        NotifySettingActivity second = Robolectric.buildActivity(NotifySettingActivity.class).setup().get();
        second.onBackPressed();
        waitFor(() -> MeFixture.count("/user/noticeSettings") == saved0 + 2);
        JSONObject again = new JSONObject(MeFixture.last("/user/noticeSettings").get("content"));
        assertEquals("0", again.getString("notice_like"));
        assertEquals("0", again.getString("notice_reply_comment"));
        // notice_follow was never touched, so it stays "1".
        assertEquals("1", again.getString("notice_follow"));
    }
}
