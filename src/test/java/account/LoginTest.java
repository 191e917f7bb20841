/*
 * Logs in through the account screen against the shared server. One test starts from the guide
 * opened for tab 2 and checks that the tabs land on that tab, a login event is posted and the
 * session holds the account. Another starts from a page name left by a web page, and a third uses
 * a wrong password, where the screen stays open.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterFragment;
import com.android.valmetro.login.UserSession;
import com.android.zhiliao.tab.MainTabActivity;

import app.event.EventBus;
import app.util.UrlSigner;
import testsupport.AppTestSupport;

/** Log in from the guide and land on the main tabs; a wrong password gets the server's message. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class LoginTest {

    @Before
    public void setUp() {
        Flow.server();
    }

    @After
    public void tearDown() {
        Flow.finishAll();
    }

    @Test
    public void logInLandsOnTheTabsTheGuideWasOpenedFor() throws Exception {
        String mobile = Flow.newMobile();
        JSONObject account = Flow.account(mobile, UrlSigner.sign("secret1"), Flow.community());
        // A one-element array lets the anonymous listener record what it heard for the assertion
        // after the login.
        String[] heard = new String[1];
        Object listener = new Object() {
            public void onEvent(ServerHandlerMessage m) {
                if ("loginmessage".equals(m.getName())) heard[0] = m.getName();
            }
        };
        EventBus.getBus().register(listener);

        InitActivity init = Flow.start(InitActivity.class, new Intent().putExtra("tabindex", 2));
        Flow.click(init, R.id.bt_login);
        RegisterFragment screen = Flow.follow(RegisterFragment.class);
        Flow.type(screen, R.id.et_phone, mobile);
        Flow.type(screen, R.id.et_pwd, "secret1");
        Flow.click(screen, R.id.login_bt);
        Flow.waitFor(() -> screen.isFinishing());
        // Unregistered only after the screen finishes, so the listener spans the whole login.
        EventBus.getBus().unregister(listener);

        MainTabActivity tabs = Flow.follow(MainTabActivity.class);
        // Tab 2 here shows that the index given to the guide survived the trip through login.
        assertEquals(2, tabs.getTabHost().getCurrentTab());
        assertEquals("loginmessage", heard[0]);
        assertTrue(UserSession.isRegistrationComplete());
        assertEquals(account.getString("uid"), UserSession.getUserId());
        // Only the latest /login request is read, because the server's request log holds earlier
        // ones too.
        java.util.List<java.util.Map<String, String>> logins = Flow.server().requests("/login");
        assertEquals(mobile, logins.get(logins.size() - 1).get("mobile"));
    }

    /** A web page's showLogin keeps a page name that opens no screen; logging in still lands on the tabs. */
    @Test
    public void logInAskedForByAWebPageLandsOnTheTabs() throws Exception {
        String mobile = Flow.newMobile();
        Flow.account(mobile, UrlSigner.sign("secret1"), Flow.community());
        // sessionKey is a static field, so the page name set here would be seen elsewhere, hence
        // the reset to "" at the end.
        ZLApplication.sessionKey = "coupon_page";
        RegisterFragment screen = Flow.start(RegisterFragment.class,
                new Intent().putExtra(RegisterFragment.EXTRA_FROM, "isFromLogin"));
        Flow.type(screen, R.id.et_phone, mobile);
        Flow.type(screen, R.id.et_pwd, "secret1");
        Flow.click(screen, R.id.login_bt);
        Flow.waitFor(() -> screen.isFinishing());
        // Even with that page name, the next screen asked for must be the tabs.
        Flow.follow(MainTabActivity.class);
        assertTrue(UserSession.isLoggedIn());
        ZLApplication.sessionKey = "";
    }

    @Test
    public void aWrongPasswordGetsTheServersMessage() throws Exception {
        String mobile = Flow.newMobile();
        Flow.account(mobile, UrlSigner.sign("secret1"), null);
        RegisterFragment screen = Flow.start(RegisterFragment.class,
                new Intent().putExtra(RegisterFragment.EXTRA_FROM, "isFromLogin"));
        Flow.type(screen, R.id.et_phone, mobile);
        // The account was registered with the hash of secret1, so secret2 must be refused.
        Flow.type(screen, R.id.et_pwd, "secret2");
        Flow.click(screen, R.id.login_bt);
        // Waits for the server's wrong-password message as the latest toast; the checks after it
        // then show that no login took effect.
        Flow.waitFor(() -> "密码错误".equals(Flow.toast()));
        assertFalse(screen.isFinishing());
        assertFalse(UserSession.isLoggedIn());
        assertTrue(screen.findViewById(R.id.login_bt).isEnabled());
    }
}
