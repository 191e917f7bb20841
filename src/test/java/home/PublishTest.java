/*
 * Robolectric tests of publishing: a plain topic into a channel picked at send time, a poll whose
 * options are added and removed, and a poll with photos picked from two folders, previewed and
 * then deleted. Each test logs in a new user and opens the publish screen from a bare host
 * activity, so the started intent can be read back and built. After acting on the views, it checks
 * the last /post/replyNormal request the server recorded: its topic_id and its JSON content (text,
 * options or images). FakeMediaStore answers the picture queries and the camera scan under the
 * media authority. sendButton finds 发送 among the title bar's children.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.feed.activity.TopicPublishBrowseImagesActivity;
import com.android.valmetro.feed.activity.TopicPublishBrowseImagesDeleteActivity;
import com.android.valmetro.feed.support.ImageRef;
import com.android.valmetro.feed.support.SelectPhotoActivity;
import com.android.valmetro.home.GoHomeTabActivity;
import com.android.valmetro.home.activity.PublishTopicActivity;
import com.android.valmetro.vote.PublishVoteActivity;
import com.valmetro.util.Remember;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.constants.AppConstants;
import app.event.EventSubscriber;
import testsupport.AppTestSupport;

/**
 * Publishing a topic and a poll into a channel, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class PublishTest {

    /**
     * Destroys the screens after each test, so the publish screens and their subscribers do not
     * leak into later tests.
     */
    @After
    public void close() {
        HomeFixture.closeAll();
    }

    /** Counts "publishMessage" on the bus, as the feed screens listen for it. */
    static class PublishedListener extends EventSubscriber<ServerHandlerMessage> {
        /**
         * Read after the publish screen finishes; a value of exactly 1 shows that one send raised
         * one event.
         */
        int published;

        public void onEvent(ServerHandlerMessage message) {
            // Only messages named publishMessage are counted; other messages on the same bus are
            // ignored.
            if ("publishMessage".equals(message.getName())) {
                published++;
            }
        }
    }

    @Test
    public void newTopicAsksDiscardOnBackSearchesTitlesAndPostsIntoThePickedChannel() throws Exception {
        server();
        // Publishing needs a logged-in user, so each test registers a new one; its uid is not
        // used.
        HomeFixture.loginNewUser();
        // The feed tab caches the channels one may publish into before its publish menu opens.
        GoHomeTabActivity.fetchHomeData(true);
        // Waits until the stored HOME_CHANNEL_HOT string is non-empty. That same JSON array is
        // read back below to find the channel that the picker dialog offers.
        waitFor(() -> !Remember.getString("HOME_CHANNEL_HOT", "").isEmpty());
        PublishedListener listener = new PublishedListener();
        // Registered before the screen opens, so the event sent on publishing is not missed. It is
        // unregistered at the end so that it counts nothing in later tests.
        listener.register();

        // A bare Activity opens the publish screen, giving a screen whose started intents can be
        // read back.
        Activity feedTab = HomeFixture.launch(Activity.class, null);
        // With a null channel none is chosen yet, so the send below asks for a channel in a
        // dialog.
        PublishTopicActivity.start(feedTab, null);
        PublishTopicActivity publish = HomeFixture.started(shadowOf(feedTab).getNextStartedActivity(), PublishTopicActivity.class);
        assertEquals(publish.getString(R.string.publish_topic), publish.mTitleHeaderBar.getTitle());

        // The title row searches channels as one types.
        publish.findViewById(R.id.public_topic_title_ll).performClick();
        ((EditText) publish.findViewById(R.id.topic_title_et)).setText("邻里");
        // The typed title is copied at once into the top text view.
        assertEquals("邻里", ((TextView) publish.findViewById(R.id.tv_publish_topic_top)).getText().toString());
        // Earlier /topic/oncreate requests may carry other keywords, so only the latest one must
        // carry kw 邻里.
        waitFor(() -> !server().requests("/topic/oncreate").isEmpty()
                && "邻里".equals(server().requests("/topic/oncreate").get(server().requests("/topic/oncreate").size() - 1).get("kw")));

        // Leaving with text asks first; 取消 keeps the screen.
        ((EditText) publish.findViewById(R.id.content_ed)).setText("大家好");
        // Back with non-empty content opens a confirm dialog carrying the message_not_send text.
        publish.onBackPressed();
        AlertDialog discard = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(publish.getString(R.string.message_not_send), shadowOf(discard).getMessage().toString());
        // In this dialog the positive button keeps the screen open, so isFinishing stays false.
        discard.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(publish.isFinishing());

        // Send: pick a picture channel, then 发布.
        JSONArray hot = new JSONArray(Remember.getString("HOME_CHANNEL_HOT", ""));
        // Finds the first stored channel whose topic_attr is 301. If there is none, getJSONObject
        // runs past the end, throws JSONException and the test fails.
        int picked = 0;
        while (!"301".equals(hot.getJSONObject(picked).getString("topic_attr"))) {
            picked++;
        }
        sendButton(publish).performClick();
        AlertDialog channels = ShadowAlertDialog.getLatestAlertDialog();
        // The test expects the dialog to list its items in the stored hot-list order, so index
        // picked selects that channel.
        shadowOf(channels).clickOnItem(picked);
        channels.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(publish::isFinishing);
        // Exactly one publishMessage event must have reached the listener by the time the screen
        // finishes.
        assertEquals(1, listener.published);
        listener.unregister();
        List<Map<String, String>> replies = server().requests("/post/replyNormal");
        Map<String, String> reply = replies.get(replies.size() - 1);
        // The last reply must target the picked channel. Its content is a JSON string whose text
        // is the typed body.
        assertEquals(hot.getJSONObject(picked).getString("topic_id"), reply.get("topic_id"));
        assertEquals("大家好", new JSONObject(reply.get("content")).getString("text"));
    }

    @Test
    public void pollOptionsAreAddedAndRemovedAndSentWithThePost() throws Exception {
        server();
        HomeFixture.loginNewUser();
        // The poll channel is taken from the server's hot list by topic_attr 303.
        String voteChannel = voteChannel();
        Activity channel = HomeFixture.launch(Activity.class, null);
        PublishVoteActivity.start(channel, voteChannel);
        PublishVoteActivity vote = HomeFixture.started(shadowOf(channel).getNextStartedActivity(), PublishVoteActivity.class);
        ListView options = (ListView) vote.findViewById(R.id.vote_list);
        // Two options to fill and the 添加选项 row.
        assertEquals(3, options.getAdapter().getCount());
        option(options, 0).setText("周六");
        option(options, 1).setText("周日");

        // 添加选项 adds a third option; an empty option keeps the poll from being sent.
        options.getAdapter().getView(2, null, options).findViewById(R.id.voteoption_tv).performClick();
        // The new option goes in before the 添加选项 row, so the count grows from 3 to 4 and position
        // 2 is the new, empty option.
        assertEquals(4, options.getAdapter().getCount());
        ((EditText) vote.findViewById(R.id.content_ed)).setText("周末去哪");
        // The count is taken before the first send, so the check below proves one reply in total
        // across both send attempts.
        int before = server().requests("/post/replyNormal").size();
        sendButton(vote).performClick();
        // Runs every pending main-looper task, so a send would have had its chance. The screen is
        // still open, which shows that the empty option held it back.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(vote.isFinishing());

        // Removing it lets it go.
        options.getAdapter().getView(2, null, options).findViewById(R.id.delete_option_iv).performClick();
        // Deleting position 2 drops the empty option, leaving two options and the add row.
        assertEquals(3, options.getAdapter().getCount());
        sendButton(vote).performClick();
        waitFor(vote::isFinishing);
        List<Map<String, String>> replies = server().requests("/post/replyNormal");
        assertEquals(before + 1, replies.size());
        JSONObject content = new JSONObject(replies.get(replies.size() - 1).get("content"));
        assertEquals("周末去哪", content.getString("text"));
        // The options go out as a JSON array in input order, without the removed one.
        assertEquals("[\"周六\",\"周日\"]", content.getJSONArray("options").toString());
        assertEquals(voteChannel, replies.get(replies.size() - 1).get("topic_id"));
    }

    /** The device's pictures as MediaStore lists them: path per row, newest first. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric builds sees the paths the test added. The
         * photo test clears it before adding.
         */
        static final List<String> PATHS = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query, whatever its uri, selection or sort, gets the same single DATA column
            // with one row per path, in list order.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            for (String path : PATHS) {
                cursor.addRow(new Object[] {path});
            }
            return cursor;
        }
        /** The platform's media scan of a camera output file: answers with a content uri. */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            // Every call, whatever the method, answers with the same fixed content uri under
            // EXTRA_STREAM.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }
        /**
         * Type lookups and writes are not supported: they return null or 0 and change nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void photosArePickedFromFoldersPreviewedDeletedAndSentWithAPoll() throws Exception {
        server();
        HomeFixture.loginNewUser();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FakeMediaStore.PATHS.clear();
        // Three pictures in two folders: 相册A holds two and 相册B holds one, so 相册A is the folder
        // with the most pictures.
        for (String path : new String[] {"相册A/a1.png", "相册A/a2.png", "相册B/b1.png"}) {
            // The folder is created under the cache dir first, because picture() writes its file
            // directly at that path.
            new File(RuntimeEnvironment.getApplication().getCacheDir(), path).getParentFile().mkdirs();
            FakeMediaStore.PATHS.add(HomeFixture.picture(path).getAbsolutePath());
        }
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
        Activity channel = HomeFixture.launch(Activity.class, null);
        PublishVoteActivity.start(channel, voteChannel());
        PublishVoteActivity vote = HomeFixture.started(shadowOf(channel).getNextStartedActivity(), PublishVoteActivity.class);
        GridView photos = (GridView) vote.findViewById(R.id.uploadImagesGv);

        // The add tile opens the picker on the folder with most pictures.
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.photo_grid_image).performClick();
        SelectPhotoActivity picker = HomeFixture.started(shadowOf(vote).getNextStartedActivity(), SelectPhotoActivity.class);
        GridView grid = (GridView) picker.findViewById(R.id.gird_photo_list);
        // The picker grid shows one cell more than the folder has pictures: a camera cell at
        // position 0 plus 相册A's two, giving 3. 相册B's one picture gives 2 below.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        // Position 1 is the first picture after the camera cell; tapping its image selects it.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.id_item_image).performClick();

        // The other folder, from the folder list.
        picker.findViewById(R.id.selected_photo_name_text).performClick();
        // The folder popup is only reachable through a private field, read here by reflection.
        ListView folders = (ListView) ((PopupWindow) HomeFixture.field(picker, "dirPopup")).getContentView()
                .findViewById(R.id.id_list_dirs);
        // The folder order is not fixed, so 相册B's index comes from the name of item 0: 0 if item 0
        // is 相册B, otherwise 1.
        folders.performItemClick(null, "相册B".equals(((ImageRef) folders.getAdapter().getItem(0)).getDirName()) ? 0 : 1, 0);
        assertEquals(2, grid.getAdapter().getCount());
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.id_item_image).performClick();
        // Selections are kept across folders, so the button counts two picked out of the
        // COLUMN_COUNT limit.
        assertEquals("预览(2/" + AppConstants.COLUMN_COUNT + ")",
                ((TextView) picker.findViewById(R.id.selected_photo_btn)).getText().toString());

        // Preview, then take them: the picker closes and the poll shows both.
        picker.findViewById(R.id.selected_photo_btn).performClick();
        TopicPublishBrowseImagesActivity preview = HomeFixture.started(shadowOf(picker).getNextStartedActivity(),
                TopicPublishBrowseImagesActivity.class);
        // The preview's right title view accepts the pick. The picker finishes, and the poll grid
        // shows both photos plus the add tile, 3 cells.
        preview.mTitleHeaderBar.getRightViewContainer().performClick();
        assertTrue(picker.isFinishing());
        assertEquals(3, photos.getAdapter().getCount());

        // A picked photo opens the delete browser; 确定 takes it out.
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.photo_grid_image).performClick();
        TopicPublishBrowseImagesDeleteActivity browser = HomeFixture.started(shadowOf(vote).getNextStartedActivity(),
                TopicPublishBrowseImagesDeleteActivity.class);
        browser.mTitleHeaderBar.getRightViewContainer().performClick();
        // In this dialog the negative button removes the photo. Idling the looper lets the removal
        // reach the grid, leaving one photo and the add tile.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, photos.getAdapter().getCount());

        // The poll goes out with the uploaded photo.
        ListView options = (ListView) vote.findViewById(R.id.vote_list);
        option(options, 0).setText("去");
        option(options, 1).setText("不去");
        ((EditText) vote.findViewById(R.id.content_ed)).setText("带图投票");
        sendButton(vote).performClick();
        waitFor(vote::isFinishing);
        List<Map<String, String>> replies = server().requests("/post/replyNormal");
        JSONArray images = new JSONObject(replies.get(replies.size() - 1).get("content")).getJSONArray("images");
        // Only the photo left after the deletion is uploaded. server().file() returns its stored
        // bytes, which must be non-empty.
        assertEquals(1, images.length());
        assertTrue(server().file(images.getString(0)).length > 0);

        // The camera cell: a new photo comes back as the picker's result.
        SelectPhotoActivity camera = HomeFixture.launch(SelectPhotoActivity.class, new Intent().putExtra("max", 9));
        GridView cameraGrid = (GridView) camera.findViewById(R.id.gird_photo_list);
        waitFor(() -> cameraGrid.getAdapter() != null);
        cameraGrid.getAdapter().getView(0, null, cameraGrid).findViewById(R.id.id_item_image2).performClick();
        // The camera cell starts ACTION_IMAGE_CAPTURE for a result. Answering RESULT_OK with no
        // data makes the picker finish with its own result.
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(camera.isFinishing());
        // A REQUEST_CODE_TYPE of 1 and a path ending in .jpg under SELECTED_CAMERA_PICTURE mark
        // the result as coming from the camera.
        assertEquals(1, shadowOf(camera).getResultIntent().getIntExtra("REQUEST_CODE_TYPE", -1));
        assertTrue(shadowOf(camera).getResultIntent().getStringExtra(SelectPhotoActivity.SELECTED_CAMERA_PICTURE).endsWith(".jpg"));
    }

    /** The seeded poll channel (303). */
    static String voteChannel() throws Exception {
        // Returns the topic_id of the first hot channel with topic_attr 303; if there is none, the
        // AssertionError below fails the test.
        JSONArray hot = HomeFixture.hotChannels();
        for (int i = 0; i < hot.length(); i++) {
            if ("303".equals(hot.getJSONObject(i).getString("topic_attr"))) {
                return hot.getJSONObject(i).getString("topic_id");
            }
        }
        throw new AssertionError("no poll channel");
    }

    private static EditText option(ListView options, int position) {
        // Reads the option's EditText from a new row view built at that position.
        return (EditText) options.getAdapter().getView(position, null, options).findViewById(R.id.voteoption_et);
    }

    /** The title bar's 发送, the right view the screen set. */
    static View sendButton(Activity publish) {
        // Both screens have mTitleHeaderBar but declare it in different classes, hence the branch.
        // Any other activity fails the cast to PublishVoteActivity.
        ViewGroup right = publish instanceof PublishTopicActivity
                ? ((PublishTopicActivity) publish).mTitleHeaderBar.getRightViewContainer()
                : ((PublishVoteActivity) publish).mTitleHeaderBar.getRightViewContainer();
        for (int i = 0; i < right.getChildCount(); i++) {
            View child = right.getChildAt(i);
            // The send view is found by its text matching send_trip, not by an id.
            if (child instanceof TextView && publish.getString(R.string.send_trip).equals(((TextView) child).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no send button");
    }
}
