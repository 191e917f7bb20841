/*
 * Walks through registration from the start screen's register button. RegisterFragment must reject
 * an empty phone and then a malformed one with toasts, request an SMS code for a valid number, and
 * on submit register the account and move on to RegisterPerfectFragment. The successful run also
 * checks that the signed password reaches the server and that the user id and access token the
 * server issued are saved through Remember. The second test submits a code that cannot match and
 * expects the screen to stay open and no account to exist.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.android.valmetro.R;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterFragment;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.valmetro.util.Remember;

import app.util.UrlSigner;
import testsupport.AppTestSupport;

/** Register with phone, SMS code and password, then on to finishing registration. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class RegisterTest {

    @Before
    public void setUp() {
        Flow.server();
    }

    @After
    public void tearDown() {
        Flow.finishAll();
    }

    @Test
    public void registerWithSmsCodeLeadsToFinishingRegistration() {
        InitActivity init = Flow.start(InitActivity.class, new Intent().putExtra("tabindex", 0));
        Flow.click(init, R.id.bt_register);
        RegisterFragment screen = Flow.follow(RegisterFragment.class);

        Flow.click(screen, R.id.bt_sendCode);
        // With the phone field empty, the empty-phone toast comes before any format check.
        assertEquals(screen.getString(R.string.not_empty_phone), Flow.toast());
        // Five digits cannot pass the phone format check, so the request is refused with the other
        // toast.
        Flow.type(screen, R.id.et_phone, "12345");
        Flow.click(screen, R.id.bt_sendCode);
        assertEquals(screen.getString(R.string.please_input_right_phone), Flow.toast());

        String mobile = Flow.newMobile();
        Flow.type(screen, R.id.et_phone, mobile);
        Flow.click(screen, R.id.bt_sendCode);
        Flow.waitFor(() -> Flow.server().lastSmsCode(mobile) != null);
        // Proves the send button was locked after a successful request, not only that the server
        // received it.
        Flow.waitFor(() -> !screen.findViewById(R.id.bt_sendCode).isEnabled());   // the resend countdown runs

        Flow.type(screen, R.id.et_input_code, Flow.server().lastSmsCode(mobile));
        Flow.type(screen, R.id.et_pwd, "secret1");
        ((CheckBox) screen.findViewById(R.id.cb_user_protocol)).setChecked(true);
        screen.mTitleHeaderBar.getRightViewContainer().performClick();   // 下一步
        Flow.waitFor(() -> screen.isFinishing());

        assertNotNull(Flow.follow(RegisterPerfectFragment.class));
        assertEquals(UrlSigner.sign("secret1"), Flow.server().user(mobile).get("password"));
        // The session is taken from the server's reply: the stored uid and token must equal the
        // ones the server created for this number.
        assertEquals(Flow.server().user(mobile).get("uid"), Remember.get("USER_ID", ""));
        assertEquals(Flow.server().user(mobile).get("token"), Remember.get("ACCESS_TOKEN", ""));
    }

    @Test
    public void aWrongCodeGetsTheServersMessageAndTheScreenStays() {
        RegisterFragment screen = Flow.start(RegisterFragment.class,
                new Intent().putExtra(RegisterFragment.EXTRA_FROM, "isFromRegister"));
        String mobile = Flow.newMobile();
        Flow.type(screen, R.id.et_phone, mobile);
        Flow.click(screen, R.id.bt_sendCode);
        Flow.waitFor(() -> Flow.server().lastSmsCode(mobile) != null);
        // Picks a code that cannot equal the real one: if the server sent 0000 the test types
        // 1111, otherwise it types 0000.
        String wrong = Flow.server().lastSmsCode(mobile).equals("0000") ? "1111" : "0000";
        Flow.type(screen, R.id.et_input_code, wrong);
        Flow.type(screen, R.id.et_pwd, "secret1");
        ((CheckBox) screen.findViewById(R.id.cb_user_protocol)).setChecked(true);
        screen.mTitleHeaderBar.getRightViewContainer().performClick();
        Flow.waitFor(() -> "验证码错误".equals(Flow.toast()));
        assertFalse(screen.isFinishing());
        // No user record means the wrong code also stopped registration on the server side.
        assertNull(Flow.server().user(mobile));
    }
}
