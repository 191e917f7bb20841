/*
 * Drives the feedback screen under Robolectric for a logged-in user. An empty send is refused with
 * a toast and no request. A photo is then chosen through the picker's activity result and joins
 * the grid. The trimmed text is finally posted to /feedback, together with the key of the uploaded
 * photo. setUp calls server() before each test, so the server exists before any user is created or
 * any request is made.
 */
package me;

import static testsupport.AppTestSupport.login;
import static testsupport.AppTestSupport.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.android.valmetro.R;
import com.android.valmetro.feed.support.SelectPhotoActivity;
import com.android.valmetro.me.activity.FeedBackActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class FeedBackTest {

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void feedbackWithTextAndAPhotoIsUploadedAndSent() throws Exception {
        // The user is created on the server and logged in before the screen is built, so the
        // screen starts with a session.
        login(newUser("反馈者"));
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The send control is the last view in the title bar's right container, which comes after
        // the bar's own views.
        android.view.View send = MeFixture.titleRightView(feedback.mTitleHeaderBar);

        // The server keeps its request log for the whole run, so every check compares against this
        // baseline rather than an absolute count.
        int sent0 = MeFixture.count("/feedback");
        send.performClick();
        // The toast plus the unchanged request count show that an empty send is stopped before any
        // request goes out.
        assertEquals("不可发送空内容", ShadowToast.getTextOfLatestToast());
        assertEquals(sent0, MeFixture.count("/feedback"));

        // The add tile opens the photo picker; the picked photo joins the grid.
        GridView grid = (GridView) feedback.findViewById(R.id.uploadImagesGv_feedback);
        ListAdapter cells = grid.getAdapter();
        // Before anything is picked, cell 0 is the add tile; clicking its image should start the
        // picker for a result.
        cells.getView(0, null, grid).findViewById(R.id.photo_grid_image).performClick();
        // The pending picker intent is kept, because receiveResult must be given that same intent
        // to route the result back to the screen.
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(SelectPhotoActivity.class.getName(), pick.intent.getComponent().getClassName());
        File photo = File.createTempFile("feedback", ".png");
        // The PNG bytes from ChangeProfileTest make the temp file a readable image for the upload
        // step.
        Files.write(photo.toPath(), ChangeProfileTest.PNG);
        // The extras mimic the picker's reply: a type of 2 and the chosen paths under the key
        // exactly as spelled here.
        Intent picked = new Intent().putExtra("REQUEST_CODE_TYPE", 2)
                .putExtra("SELETEDIMAGES", new ArrayList<String>(Arrays.asList(photo.getPath())));
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // Two cells means the one picked photo plus the add tile.
        assertEquals(2, cells.getCount());

        ((EditText) feedback.findViewById(R.id.feedback_et)).setText("  希望增加夜间模式  ");
        send.performClick();
        // Sending is asynchronous; the wait ends only when the request has reached the server and
        // the screen has finished itself.
        waitFor(() -> MeFixture.count("/feedback") == sent0 + 1 && feedback.isFinishing());
        JSONObject sent = new JSONObject(MeFixture.last("/feedback").get("content"));
        // The text was set with spaces at both ends, so this checks that it is trimmed before
        // sending.
        assertEquals("希望增加夜间模式", sent.getString("text"));
        assertEquals(1, sent.getJSONArray("images").length());
        String key = sent.getJSONArray("images").getString(0);
        // The "post/" key must name a file the server already holds, which shows the photo was
        // uploaded before the feedback was posted.
        assertTrue(key.startsWith("post/") && server().file(key) != null);
    }
}
