/*
 * Checks how a session error reply becomes the floating error screen. The reply signs the user out
 * and starts FoatingActivity with the error code in user_error. That screen's dialog shows a
 * message chosen by the code, and its button starts the next screen. The first test reaches the
 * error through a real request made with a bad token, the second hands a reply straight to
 * PollRequestManager, and the third starts the floating screen directly with code 2048.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.android.valmetro.R;
import com.android.valmetro.base.FoatingActivity;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import com.android.valmetro.login.WelcomeActivity;
import com.android.zhiliao.tab.MainTabActivity;

import app.net.JsonNode;
import app.net.PollRequestManager;
import app.util.UrlSigner;
import testsupport.AppTestSupport;

/** A session error from any request opens the floating dialog, which leads to log in or finish registration. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class SessionTest {

    @Before
    public void setUp() {
        Flow.server();
    }

    @After
    public void tearDown() {
        Flow.finishAll();
    }

    @Test
    public void anExpiredSessionAsksToLogInAgain() throws Exception {
        JSONObject account = Flow.account(Flow.newMobile(), UrlSigner.sign("secret1"), Flow.community());
        Flow.signIn(account.getString("uid"), "expired-token", true);
        // Tab 3 is opened first so that the later return to tab 0 shows the error moved the tabs.
        MainTabActivity tabs = Flow.start(MainTabActivity.class, new Intent().putExtra("tabIndex", 3));
        assertEquals(3, tabs.getTabHost().getCurrentTab());

        Flow.start(WelcomeActivity.class, new Intent());   // asks for /user/getUserConf with the old token
        // The sign-out is the first visible effect, so the intent it started is read only after
        // it.
        Flow.waitFor(() -> !UserSession.isLoggedIn());
        Intent error = Flow.next();
        assertEquals("com.android.valmetro.base.FoatingActivity", error.getAction());
        assertEquals("2037", error.getStringExtra("user_error"));

        // The floating screen is started from the very intent the error produced, so its action
        // and user_error reach it unchanged.
        FoatingActivity floating = Flow.start(FoatingActivity.class, error);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(floating.getString(R.string.pleaseretrylogin),
                ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.dialog_bt).performClick();

        Intent login = Flow.next();
        assertEquals(InitActivity.class.getName(), login.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so reading -1 proves the login intent set tabindex
        // itself.
        assertEquals(-1, login.getIntExtra("tabindex", 0));
        assertTrue(floating.isFinishing());
        assertEquals(0, tabs.getTabHost().getCurrentTab());   // "loginOtherDevice" took the tabs home
    }

    /** A reply that the account no longer exists (2011) signs out and opens the floating dialog. */
    @Test
    public void aMissingAccountSignsOut() throws Exception {
        JSONObject account = Flow.account(Flow.newMobile(), UrlSigner.sign("secret1"), Flow.community());
        Flow.signIn(account.getString("uid"), account.getString("token"), true);
        // The reply is handed to the manager with no request behind it, so no network round trip
        // is involved.
        PollRequestManager.getInstance().handleResponse(null, JsonNode.parse("{\"ret\":\"2011\",\"msg\":\"\",\"data\":{}}"));
        assertFalse(UserSession.isLoggedIn());
        assertEquals("2011", Flow.next().getStringExtra("user_error"));
    }

    @Test
    public void anUnfinishedRegistrationIsSentToFinishIt() {
        FoatingActivity floating = Flow.start(FoatingActivity.class,
                new Intent("com.android.valmetro.base.FoatingActivity").putExtra("user_error", "2048"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(floating.getString(R.string.pleaserfinishreg),
                ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.dialog_bt).performClick();
        assertEquals(RegisterPerfectFragment.class.getName(), Flow.next().getComponent().getClassName());
        // The dialog closes as it hands over to the registration screen.
        assertFalse(dialog.isShowing());
    }
}
