/*
 * Walks a new account through the registration-completion screen reached from the splash. It picks
 * an album picture, feeds it through the crop screen's result and waits for the upload to reach
 * the server. It then fills gender, nickname and building, picks a community through the picker,
 * taps the title bar's complete button and checks the saved user record and local flags. A second
 * test checks that completing without a gender shows a message and posts nothing.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import com.android.valmetro.R;
import com.android.valmetro.feed.activity.ZoomCropImageActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.SelectCommunityActivity;
import com.android.valmetro.login.UserSession;
import com.android.valmetro.login.WelcomeActivity;
import com.android.zhiliao.tab.MainTabActivity;
import com.valmetro.util.Remember;

import app.util.UrlSigner;
import testsupport.AppTestSupport;

/** Finish registration with an avatar picked, cropped and uploaded, gender, nickname, community, building. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class FinishRegistrationTest {

    @Before
    public void setUp() {
        Flow.server();
    }

    @After
    public void tearDown() {
        Flow.finishAll();
    }

    @Test
    public void finishRegistrationUploadsTheAvatarAndLandsOnTheTabs() throws Exception {
        String mobile = Flow.newMobile();
        // A null community leaves the account unfinished, which is why signIn passes false and the
        // splash leads to this screen.
        JSONObject account = Flow.account(mobile, UrlSigner.sign("secret1"), null);
        Flow.signIn(account.getString("uid"), account.getString("token"), false);
        Flow.start(WelcomeActivity.class, new Intent());
        // Three seconds of main-looper time let the splash run its delay and ask for the next
        // screen.
        Flow.idle(Duration.ofSeconds(3));
        RegisterPerfectFragment screen = Flow.follow(RegisterPerfectFragment.class);
        ShadowActivity shadow = shadowOf(screen);

        // avatar: from the album, through the crop screen, then uploaded
        Flow.click(screen, R.id.avart_bg);
        // Item 1 of the avatar source dialog is the album; the test then reads the GET_CONTENT
        // intent it started.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent album = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File picture = new File(screen.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 120 by 120 PNG written to the cache directory gives the album result a real
            // file to point at.
            Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ZoomCropImageActivity.class.getName(), crop.getComponent().getClassName());
        // the crop screen writes the cut-out picture where it was asked to, then returns
        File cropped = (File) crop.getSerializableExtra(ZoomCropImageActivity.EXTRA_OUT_URI);
        // Copying into the crop screen's output file does that screen's work, since the test never
        // starts it.
        java.nio.file.Files.copy(picture.toPath(), cropped.toPath());
        // The upload count is taken before the crop result is delivered, so the wait below sees
        // only the upload that result triggers.
        int uploads = Flow.server().requests("/qiniu/upload").size();
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        Flow.waitFor(() -> Flow.server().requests("/qiniu/upload").size() > uploads);
        String key = last(Flow.server().requests("/qiniu/upload")).get("key");
        // Waiting for the stored file as well as the request makes sure the upload finished before
        // its key is checked against the user record.
        Flow.waitFor(() -> Flow.server().file(key) != null);

        // gender, nickname, building and the community picked nearby
        Flow.click(screen, R.id.select_man_ll);
        Flow.type(screen, R.id.nick_name, "小王");
        Flow.type(screen, R.id.building_num, "3号楼");
        Flow.click(screen, R.id.ll_commu);
        Flow.idle(Duration.ofMillis(300));
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // Robolectric records the picker's start but does not run it, so the test builds the
        // picker from the recorded intent and hands its result back by hand.
        SelectCommunityActivity communities = Flow.start(SelectCommunityActivity.class, pick);
        ListView list = (ListView) communities.findViewById(R.id.commu_listview);
        Flow.waitFor(() -> list.getAdapter().getCount() > 0);
        shadowOf(list).performItemClick(0);
        // Picking an entry finishes the picker, and its result intent becomes the result the form
        // receives.
        assertTrue(communities.isFinishing());
        shadow.receiveResult(pick, Activity.RESULT_OK, shadowOf(communities).getResultIntent());
        assertEquals("测试小区一", ((TextView) screen.findViewById(R.id.commu_tv)).getText().toString());
        assertTrue(complete(screen).isEnabled());   // the community, picked last, completes the form

        complete(screen).performClick();   // 完成
        Flow.idle(Duration.ofMillis(300));
        // The idle lets delayed work on the main looper run; waitFor then polls until the screen
        // has finished.
        Flow.waitFor(() -> screen.isFinishing());
        Flow.follow(MainTabActivity.class);

        Map<String, String> user = Flow.server().user(mobile);
        assertEquals("1", user.get("is_finish_reg"));
        assertEquals("小王", user.get("nick"));
        assertEquals("3号楼", user.get("building"));
        // The male choice is stored as gender "0", while account() gives other clients' accounts
        // "1".
        assertEquals("0", user.get("gender"));
        assertTrue(user.get("avatar").endsWith(key));
        assertTrue(UserSession.isRegistrationComplete());
        // Besides the server record, local state is checked: the session reports registration
        // complete and the isJustRegister flag is set.
        assertTrue(Remember.get("isJustRegister", false));
    }

    @Test
    public void finishingWithoutAGenderGetsTheAppsMessage() throws Exception {
        JSONObject account = Flow.account(Flow.newMobile(), UrlSigner.sign("secret1"), null);
        Flow.signIn(account.getString("uid"), account.getString("token"), false);
        RegisterPerfectFragment screen = Flow.start(RegisterPerfectFragment.class, new Intent());
        complete(screen).performClick();
        assertEquals(screen.getString(R.string.please_input_your_gender), Flow.toast());
        Flow.idle(Duration.ofMillis(300));
        // account() with no community posts no finishReg, so any request carrying this token would
        // have come from the screen; none may.
        assertTrue(Flow.server().requests("/user/finishReg").stream()
                .noneMatch(r -> account.optString("token").equals(r.get("token"))));
    }

    /** The title bar's "完成". */
    private static android.view.View complete(RegisterPerfectFragment screen) {
        // The complete button is taken as the last child of the title bar's right container, so
        // adding a view after it there changes what this returns.
        ViewGroup right = screen.mTitleHeaderBar.getRightViewContainer();
        return right.getChildAt(right.getChildCount() - 1);
    }

    private static Map<String, String> last(java.util.List<Map<String, String>> requests) {
        return requests.get(requests.size() - 1);
    }
}
