/*
 * An end-to-end profile edit. A new user logs in, and tapping the avatar on the me tab starts
 * ChangeProfileActivity for a result. The avatar is then chosen by feeding the album and crop
 * results back in turn, which uploads it to /qiniu/upload. Next the nick, building and gender are
 * edited and saved, and the server's user record is checked. Finally the profile's result is
 * handed back to the tab, which must show the new nick.
 */
package me;

import static testsupport.AppTestSupport.login;
import static testsupport.AppTestSupport.mainTab;
import static testsupport.AppTestSupport.newUser;
import static testsupport.AppTestSupport.tabScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.me.MyTabActivity;
import com.android.valmetro.me.activity.ChangeProfileActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class ChangeProfileTest {
    /**
     * Fixed bytes decoded once from Base64; they are written as both the picked file and the
     * cropped file.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void editedProfileWithNewAvatarIsSavedAndShownOnTheMeTab() throws Exception {
        AppTestSupport.User me = newUser("旧昵称");
        login(me);
        MyTabActivity tab = tabScreen(mainTab(), "me", MyTabActivity.class);
        // The tab fills the nick asynchronously. contentEquals compares the CharSequence from
        // getText without converting it.
        waitFor(() -> "旧昵称".contentEquals(((TextView) MyTabTest.header(tab).findViewById(R.id.my_nick)).getText()));

        MyTabTest.header(tab).findViewById(R.id.my_avatar).performClick();
        // The intent started for result is kept, because the tab's result at the end must be
        // delivered against it.
        ShadowActivity.IntentForResult open = shadowOf(tab).getNextStartedActivityForResult();
        assertEquals(ChangeProfileActivity.class.getName(), open.intent.getComponent().getClassName());
        ChangeProfileActivity profile = Robolectric.buildActivity(ChangeProfileActivity.class, open.intent).setup().get();
        assertEquals("旧昵称", ((EditText) profile.findViewById(R.id.nick_name)).getText().toString());

        // The avatar: album, then the crop screen, as the picker dialog leads.
        profile.findViewById(R.id.avart_bg).performClick();
        // Item 1 of the picker dialog is the album, which starts an activity for result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        File picked = File.createTempFile("picked", ".png");
        Files.write(picked.toPath(), PNG);
        // Returning the album result with a file URI makes the screen start the crop step next.
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        // The crop screen's output file comes in the INTENT_OUT_URI extra as a File. The test
        // writes the bytes there itself and then returns RESULT_OK with no data.
        File cropped = (File) crop.intent.getSerializableExtra("INTENT_OUT_URI");
        Files.write(cropped.toPath(), PNG);
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // The upload's progress ring runs out and fades (animation time) once the key is back.
        MeFixture.waitAnimated(() -> ShadowToast.showedToast("头像上传成功"));
        // The key of the last upload is expected to name a file the server now holds.
        String key = MeFixture.last("/qiniu/upload").get("key");
        assertTrue(server().file(key) != null);

        ((EditText) profile.findViewById(R.id.nick_name)).setText("新昵称");
        ((EditText) profile.findViewById(R.id.building_num)).setText("8号楼");
        // Choosing select_man_ll is expected to store gender "0", as asserted below.
        profile.findViewById(R.id.select_man_ll).performClick();
        assertTrue(MeFixture.titleRightView(profile.mTitleHeaderBar).isEnabled());
        MeFixture.titleRightView(profile.mTitleHeaderBar).performClick();
        // The screen finishes once the save completes, so this wait covers the save request.
        MeFixture.waitAnimated(profile::isFinishing);

        assertEquals("新昵称", server().user(me.uid).get("nick"));
        assertEquals("0", server().user(me.uid).get("gender"));
        assertEquals("8号楼", server().user(me.uid).get("building"));
        // The stored avatar URL ends with the uploaded key.
        assertTrue(server().user(me.uid).get("avatar").endsWith(key));

        // The test passes the profile's result code and intent back to the tab through
        // receiveResult, and the tab then refreshes the nick shown in its header.
        shadowOf(tab).receiveResult(open.intent, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        waitFor(() -> "新昵称".contentEquals(((TextView) MyTabTest.header(tab).findViewById(R.id.my_nick)).getText()));
    }
}
