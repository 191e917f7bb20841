/*
 * Covers the category screen, a channel's post list and a channel's detail under Robolectric, each
 * test starting the server with server() and the @After closing every activity. Activities are
 * launched with intents carrying ids, and loads are awaited with waitFor. Results are checked on
 * screen and in the server's request log, read by path, to confirm the parameters sent. The
 * offline test reuses channels that an online run earlier in the same test stored in
 * ClassifySortManager's local table.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.ChannelDetailActivity;
import com.android.valmetro.feed.activity.ChannelListActivity;
import com.android.valmetro.feed.activity.ZoomCropImageActivity;
import com.android.valmetro.home.activity.ClassifySortActivity;
import com.android.valmetro.home.activity.PublishTopicActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import in.srain.cube.views.loadmore.LoadMoreContainerBase;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.photogrid.ClassifySortManager;
import app.vo.ChannelItem;
import testsupport.AppTestSupport;

/**
 * The channels of a category, a channel's posts and a channel's detail, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class ChannelScreensTest {

    @After
    public void close() {
        // Closing every activity after each test keeps screens from one test out of the next; the
        // offline test also calls closeAll midway.
        HomeFixture.closeAll();
    }

    /** The server's second channel category, as the home's category entries hand it on. */
    static ChannelItem secondCategory() throws Exception {
        // Category index 1 of the /topic/sorts answer; only its id and name are copied into the
        // ChannelItem passed as the intent extra.
        JSONObject hobby = ((org.json.JSONArray) HomeFixture.call("/topic/sorts")).getJSONObject(1);
        ChannelItem item = new ChannelItem();
        item.setId(hobby.getString("id"));
        item.setName(hobby.getString("name"));
        return item;
    }

    @Test
    public void categoryListsItsChannelsPagedCachedWithFollowAndPicker() throws Exception {
        server();
        // The page counts 20 and 22 below rely on the channels HomeFixture.pagedChannels prepares
        // on the server.
        HomeFixture.pagedChannels();
        HomeFixture.loginNewUser();
        ChannelItem item = secondCategory();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifySortActivity.class)
                .putExtra(ClassifySortActivity.CHANNEL_ITEM_EXTRA, item);
        ClassifySortActivity sorts = HomeFixture.launch(ClassifySortActivity.class, intent);
        ListView list = (ListView) sorts.findViewById(R.id.load_more_small_image_list_view);

        // A page of 20, kept in the local table; the next page goes on from the last row.
        waitFor(() -> HomeFixture.rows(list).getCount() == 20);
        // Twenty rows found by querySorts in the local table show the first page was stored, which
        // the offline test depends on.
        assertEquals(20, ClassifySortManager.getInstance(sorts).querySorts(20, item.getId()).size());
        // Row 19 is the last of the first page; its id must arrive as last_id in the next page's
        // request.
        String last = ((ChannelVo) HomeFixture.rows(list).getItem(19)).getId();
        HomeFixture.loadMore((LoadMoreContainerBase) sorts.findViewById(R.id.load_more_list_view_container));
        // 22 = the first 20 plus a second page of 2.
        waitFor(() -> HomeFixture.rows(list).getCount() == 22);
        List<Map<String, String>> asked = server().requests("/topic/sortTopics");
        assertEquals(last, asked.get(asked.size() - 1).get("last_id"));

        // Follow, then unfollow: state and count follow the server's answer.
        ChannelVo first = (ChannelVo) HomeFixture.rows(list).getItem(0);
        // followButton builds row 0's view anew on each call, so its text reflects the row's
        // current state.
        followButton(list).performClick();
        waitFor(() -> "1".equals(first.getIsFollow()));
        // State and count come from the server's answer: following gives "1", unfollowing below
        // brings both back to "0".
        assertEquals("1", first.getFollowNum());
        assertEquals(sorts.getString(R.string.bt_attentioned), followButton(list).getText().toString());
        followButton(list).performClick();
        waitFor(() -> "0".equals(first.getIsFollow()));
        assertEquals("0", first.getFollowNum());
        List<Map<String, String>> follows = server().requests("/topic/follow");
        // option "0" is unfollow (follow sends "1" in the detail test), and topic_id is the
        // channel's topic id.
        assertEquals("0", follows.get(follows.size() - 1).get("option"));
        assertEquals(first.getTopicId(), follows.get(follows.size() - 1).get("topic_id"));

        // The title opens the category picker; another category reloads the list.
        ((View) sorts.findViewById(R.id.tv_sort_title).getParent()).performClick();
        GridView picker = (GridView) sorts.findViewById(R.id.classsort_dilog_gv);
        // Position 0 picks the first category, a different one from the second that was shown.
        picker.performItemClick(picker.getAdapter().getView(0, null, picker), 0, 0);
        // The count alone could still match the old category's rows, so the last row's title is
        // checked as well.
        waitFor(() -> HomeFixture.rows(list).getCount() > 0
                && "测试频道：邻里闲聊".equals(title(list)));
        // The title now shows the picked category's name.
        assertEquals("测试分类：生活", ((TextView) sorts.findViewById(R.id.tv_sort_title)).getText().toString());
    }

    @Test
    public void offlineTheCategoryPagesThroughItsCachedChannels() throws Exception {
        // This test never logs in.
        server();
        HomeFixture.pagedChannels();
        ChannelItem item = secondCategory();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifySortActivity.class)
                .putExtra(ClassifySortActivity.CHANNEL_ITEM_EXTRA, item);
        ClassifySortActivity online = HomeFixture.launch(ClassifySortActivity.class, intent);
        ListView onlineList = (ListView) online.findViewById(R.id.load_more_small_image_list_view);
        waitFor(() -> HomeFixture.rows(onlineList).getCount() == 20);
        HomeFixture.loadMore((LoadMoreContainerBase) online.findViewById(R.id.load_more_list_view_container));
        waitFor(() -> HomeFixture.rows(onlineList).getCount() == 22);
        // Closing the online run leaves its 22 channels in the local table for the next launch.
        HomeFixture.closeAll();

        // A later start with no network (the manager's more-flag starts set, as in a new process):
        // the first page and the next one come from the local table.
        ClassifySortManager.getInstance(online).setEnabled(true);
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // The request count is taken before the offline launch; it is still equal after paging, so
        // neither page came from the server.
        int asked = server().requests("/topic/sortTopics").size();
        ClassifySortActivity offline = HomeFixture.launch(ClassifySortActivity.class, intent);
        ListView list = (ListView) offline.findViewById(R.id.load_more_small_image_list_view);
        // Asserted right away without waitFor: offline, the first page is filled from the table
        // during launch.
        assertEquals(20, HomeFixture.rows(list).getCount());
        HomeFixture.loadMore((LoadMoreContainerBase) offline.findViewById(R.id.load_more_list_view_container));
        // Load more offline is also immediate, adding the 2 cached rows of the second page.
        assertEquals(22, HomeFixture.rows(list).getCount());
        assertEquals(asked, server().requests("/topic/sortTopics").size());
    }

    @Test
    public void channelPostsPageAndTakeRepliesWithAndWithoutPictures() throws Exception {
        server();
        HomeFixture.loginNewUser();
        String channelId = HomeFixture.newChannel("测试回复频道");
        // 21 posts, one more than a page, so load more adds exactly one row; the list shows newest
        // first, so row 20 is the oldest, 帖子1.
        for (int i = 1; i <= 21; i++) {
            HomeFixture.postIn(channelId, "帖子" + i);
        }
        ChannelListActivity channel = HomeFixture.launch(ChannelListActivity.class, new Intent()
                .putExtra(ChannelListActivity.EXTRA_CHANNEL_ID, channelId)
                .putExtra(ChannelListActivity.EXTRA_CHANNEL_NAME, "测试回复频道")
                .putExtra(ChannelListActivity.EXTRA_CHANNEL_TYPE, "301"));
        ListView list = (ListView) channel.findViewById(R.id.load_more_small_image_list_view);
        waitFor(() -> HomeFixture.rows(list).getCount() == 20);
        HomeFixture.loadMore((LoadMoreContainerBase) channel.findViewById(R.id.load_more_list_view_container));
        waitFor(() -> HomeFixture.rows(list).getCount() == 21);
        assertTrue(((TopicVo) HomeFixture.rows(list).getItem(20)).getContent().contains("帖子1"));

        // Nothing to send: the app's own message.
        View send = channel.findViewById(R.id.attention_trip_tv);
        // Sending with empty input only shows the app's toast.
        send.performClick();
        assertEquals("不可发送空内容", ShadowToast.getTextOfLatestToast());

        EditText input = (EditText) channel.findViewById(R.id.input_et);
        input.setText("我的回复");
        send.performClick();
        // A new reply appears at the top, row 0.
        waitFor(() -> ((TopicVo) HomeFixture.rows(list).getItem(0)).getContent().contains("我的回复"));

        // A picture from the album, cropped, then sent with the text.
        channel.findViewById(R.id.send_multipic).performClick();
        // Item 1 of the source dialog picks the album, which starts an activity for result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The album request is answered with a file URI as if the user had chosen a picture; the
        // channel then starts the crop screen for result.
        Intent album = shadowOf(channel).getNextStartedActivityForResult().intent;
        File picture = HomeFixture.picture("reply.png");
        shadowOf(channel).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent cropIntent = shadowOf(channel).getNextStartedActivityForResult().intent;
        // The crop screen is launched by hand with the channel's own crop intent, so its output
        // location comes from that intent.
        ZoomCropImageActivity crop = HomeFixture.launch(ZoomCropImageActivity.class, cropIntent);
        crop.findViewById(R.id.save).performClick();
        // Idling the main looper lets the save finish before the output file is read.
        shadowOf(Looper.getMainLooper()).idle();
        File cropped = (File) cropIntent.getSerializableExtra(ZoomCropImageActivity.EXTRA_OUT_URI);
        assertTrue(cropped.length() > 0);
        // Returning RESULT_OK to the channel adds one thumbnail to the strip.
        shadowOf(channel).receiveResult(cropIntent, Activity.RESULT_OK, null);
        LinearLayout thumbs = (LinearLayout) channel.findViewById(R.id.send_pic_linearview);
        assertEquals(1, thumbs.getChildCount());
        // selectedPics is read by reflection; it is filled asynchronously, hence the waitFor.
        List<?> picked = (List<?>) HomeFixture.field(channel, "selectedPics");
        waitFor(() -> picked.size() == 1);

        input.setText("带图回复");
        send.performClick();
        waitFor(() -> ((TopicVo) HomeFixture.rows(list).getItem(0)).getContent().contains("带图回复"));
        List<Map<String, String>> replies = server().requests("/post/replyNormal");
        // The reply's content parameter is a JSON string; its images array holds one uploaded path
        // that the server serves back as non-empty bytes.
        JSONObject content = new JSONObject(replies.get(replies.size() - 1).get("content"));
        assertEquals(1, content.getJSONArray("images").length());
        assertTrue(server().file(content.getJSONArray("images").getString(0)).length > 0);
        // Sending clears the picked thumbnails.
        assertEquals(0, thumbs.getChildCount());

        // The publish button opens the publisher of the channel's kind.
        channel.findViewById(R.id.channellist_sent_fl).performClick();
        // Publishing starts an ordinary activity, not one for result.
        Intent publish = shadowOf(channel).getNextStartedActivity();
        assertEquals(PublishTopicActivity.class.getName(), publish.getComponent().getClassName());
    }

    @Test
    public void channelDetailShowsTheChannelFollowsAndReports() throws Exception {
        server();
        HomeFixture.loginNewUser();
        // The channel's creator has an avatar: the detail shows it round.
        String[] owner = HomeFixture.poster();
        HomeFixture.call("/user/changeprofile", "uid", owner[0], "token", owner[1], "avatar", "seed/avatar.png");
        String channelId = HomeFixture.newChannel("测试详情频道");
        HomeFixture.postIn(channelId, "详情帖");
        ChannelListActivity channel = HomeFixture.launch(ChannelListActivity.class, new Intent()
                .putExtra(ChannelListActivity.EXTRA_CHANNEL_ID, channelId)
                .putExtra(ChannelListActivity.EXTRA_CHANNEL_TYPE, "301"));
        waitFor(() -> HomeFixture.rows((ListView) channel.findViewById(R.id.load_more_small_image_list_view)).getCount() == 1);
        // The channel list's right title button opens the channel's detail.
        channel.mTitleHeaderBar.getRightViewContainer().performClick();
        ChannelDetailActivity detail = HomeFixture.started(shadowOf(channel).getNextStartedActivity(), ChannelDetailActivity.class);

        // The private field selected is read by reflection through the wrapper below; the checks
        // run only once it is TRUE.
        waitFor(() -> Boolean.TRUE.equals(field(detail, "selected")));
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.ll_pic_linearview)).getChildCount());
        assertEquals("测试详情频道", text(detail, R.id.tv_theme_name));
        assertEquals("测试用", text(detail, R.id.theme_detail_des_1));
        // The discussion count of 1 matches the single post made in the channel.
        assertEquals("1", text(detail, R.id.tv_discussion_num));
        SimpleDraweeView avatar = (SimpleDraweeView) detail.findViewById(R.id.author_avart);
        assertTrue(avatar.getHierarchy().getRoundingParams().getRoundAsCircle());
        assertTrue(avatar.hasController());

        detail.findViewById(R.id.ll_focus).performClick();
        // Waits until the follow button shows the followed text, which follows the server's
        // answer.
        waitFor(() -> detail.getString(R.string.bt_attention_theme_ok).equals(text(detail, R.id.attention_trip_tv)));
        List<Map<String, String>> follows = server().requests("/topic/follow");
        assertEquals(channelId, follows.get(follows.size() - 1).get("topic_id"));
        // option "1" is follow, the opposite of the unfollow "0" in the category test.
        assertEquals("1", follows.get(follows.size() - 1).get("option"));

        // Report: 举报, then the second reason.
        detail.mTitleHeaderBar.getRightViewContainer().performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The latest report's content must name this channel's id.
        waitFor(() -> server().requests("/report").size() > 0
                && server().requests("/report").get(server().requests("/report").size() - 1).get("content").contains(channelId));
    }

    /**
     * Rethrows any reflection failure as an AssertionError, an unchecked error, so the helper can
     * be called inside the waitFor lambda.
     */
    private static Object field(Object owner, String name) {
        try {
            return HomeFixture.field(owner, name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static TextView followButton(ListView list) {
        // Builds row 0's view from the adapter instead of reading an on-screen child, so the
        // button exists even when the row isn't laid out.
        return (TextView) HomeFixture.rows(list).getView(0, null, list).findViewById(R.id.tv_is_follow);
    }

    /** The title of the category's oldest channel, the last row. */
    private static String title(ListView list) {
        return ((ChannelVo) HomeFixture.rows(list).getItem(HomeFixture.rows(list).getCount() - 1)).getTopicTitle();
    }
}
