/*
 * Drives the forgotten-password flow through RegisterFragment. The flow starts from a seeded
 * account and the login screen's forget link, which opens the reset screen with the phone carried
 * over. An SMS code and a new password must then change the stored signed password and send the
 * login form back. A second test aims requests at an unreachable address to check that the
 * send-code button locks during the request and unlocks after it fails.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.android.valmetro.R;
import com.android.valmetro.login.RegisterFragment;

import app.util.UrlSigner;
import testsupport.AppTestSupport;

/** Retrieve the password with an SMS code, from the login screen's "forgot" link. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class PasswordTest {

    @Before
    public void setUp() {
        Flow.server();
    }

    @After
    public void tearDown() {
        Flow.finishAll();
    }

    @Test
    public void forgottenPasswordIsResetAndTheLoginFormComesBack() throws Exception {
        String mobile = Flow.newMobile();
        // The server holds passwords in signed form, so the account is seeded with UrlSigner.sign
        // and later compared the same way.
        Flow.account(mobile, UrlSigner.sign("secret1"), null);
        RegisterFragment login = Flow.start(RegisterFragment.class,
                new Intent().putExtra(RegisterFragment.EXTRA_FROM, "isFromLogin"));
        Flow.type(login, R.id.et_phone, mobile);
        Flow.click(login, R.id.ll_forget_secret);

        RegisterFragment reset = Flow.follow(RegisterFragment.class);
        // The phone field may show spaces between digit groups, so they are stripped before
        // comparing with the typed number.
        assertEquals(mobile, ((TextView) reset.findViewById(R.id.et_phone)).getText().toString().replace(" ", ""));
        Flow.click(reset, R.id.bt_sendCode);
        Flow.waitFor(() -> Flow.server().lastSmsCode(mobile) != null);
        Flow.type(reset, R.id.et_input_code, Flow.server().lastSmsCode(mobile));
        Flow.type(reset, R.id.et_pwd, "secret9");
        reset.mTitleHeaderBar.getRightViewContainer().performClick();   // 完成
        Flow.waitFor(() -> reset.getString(R.string.change_secret_seccess).equals(Flow.toast()));

        // Checks that the new password reached the server record in the same signed form used when
        // seeding.
        assertEquals(UrlSigner.sign("secret9"), Flow.server().user(mobile).get("password"));
        Intent back = Flow.next();
        assertEquals("isFromLogin", back.getStringExtra(RegisterFragment.EXTRA_FROM));
        assertEquals(mobile, back.getStringExtra("tempPhone"));
    }

    @Test
    public void theSendButtonComesBackAfterTheCodeRequestFails() {
        RegisterFragment reset = Flow.start(RegisterFragment.class,
                new Intent().putExtra(RegisterFragment.EXTRA_FROM, "isFromForgetSecret"));
        Flow.type(reset, R.id.et_phone, Flow.newMobile());
        String server = System.getProperty("api.server");
        System.setProperty("api.server", "http://127.0.0.1:1");   // nothing listens there
        try {
            Flow.click(reset, R.id.bt_sendCode);
            // Checked straight after the click: the button is disabled while the request is
            // pending, and the wait below ends only once the failed request turns it back on.
            assertTrue(!reset.findViewById(R.id.bt_sendCode).isEnabled());
            Flow.waitFor(() -> reset.findViewById(R.id.bt_sendCode).isEnabled());
        } finally {
            // Restored in finally so a failed assertion does not leave later tests aimed at the
            // unreachable address.
            System.setProperty("api.server", server);
        }
    }
}
