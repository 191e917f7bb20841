/*
 * Drives the actions a reader takes on a post, in the feed list and in its detail screen: liking
 * and unliking, voting, reporting, deleting, sharing and opening user zones. Each test seeds
 * accounts and posts on the test server through AppTestSupport and logs a reader in, or stays a
 * guest. It waits for the feed to bind the post's row, then taps a view in that row or in the
 * detail's header. Last, it waits until the server has recorded the matching request and checks
 * its form fields. Request counts are read before each tap so the new request can be found by its
 * index.
 */
package feed;

import static feed.FeedDetailTest.openDetail;
import static feed.FeedDetailTest.top;
import static feed.FeedFixture.call;
import static feed.FeedFixture.emptyCache;
import static feed.FeedFixture.feedList;
import static feed.FeedFixture.feedTab;
import static feed.FeedFixture.index;
import static testsupport.AppTestSupport.login;
import static testsupport.AppTestSupport.mainTab;
import static testsupport.AppTestSupport.newUser;
import static testsupport.AppTestSupport.post;
import static feed.FeedFixture.row;
import static feed.FeedFixture.waitAnimated;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.FindTabActivity;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.me.activity.otherZoneActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class FeedActionsTest {

    @Before
    public void setUp() {
        // Runs before each test: server(), then emptyCache(), which clears the FeedManager table
        // and list so rows left by an earlier test cannot show up.
        server();
        emptyCache();
    }

    /**
     * Opens the feed tab under the main tabs and returns only once a row with the given text is
     * bound; index() binds every row before it searches.
     */
    static FindTabActivity feedWith(String text) {
        FindTabActivity feed = feedTab(mainTab());
        waitAnimated(() -> index(feedList(feed), text) >= 0);
        return feed;
    }

    static TopicVo topic(FindTabActivity feed, String text) {
        // The item is read at the adapter position that index() finds, so the TopicVo returned is
        // the one bound to that row, whose like count and poll the tests check.
        return (TopicVo) feedList(feed).getAdapter().getItem(index(feedList(feed), text));
    }

    static Intent started(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // The intent is looked for on the activity itself, then on its parent (screens hosted in
        // the main tabs have one), then on the application. Unlike FeedFixture.next, this only
        // returns the intent, or null if none is found, and starts nothing.
        if (i == null && from.getParent() != null) i = shadowOf(from.getParent()).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A guest's like sends the guest to log in. */
    @Test
    public void aGuestsLikeAsksToLogIn() throws Exception {
        // This test has no login() call, so the feed is read as a guest.
        post(newUser("楼主"), "点赞帖");
        FindTabActivity guestFeed = feedWith("点赞帖");
        row(feedList(guestFeed), "点赞帖").findViewById(R.id.bt_like).performClick();
        assertEquals(InitActivity.class.getName(), started(guestFeed).getComponent().getClassName());
    }

    /** A like in the feed and an unlike in the detail, each with the server's count. */
    @Test
    public void likeInTheFeedAndUnlikeInTheDetail() throws Exception {
        String postId = post(newUser("楼主"), "点赞帖").getString("obj_id");
        login(newUser("读者"));
        FindTabActivity feed = feedWith("点赞帖");
        int likes = server().requests("/user/like").size();
        row(feedList(feed), "点赞帖").findViewById(R.id.bt_like).performClick();
        // The first wait is for the request and the second for the list's TopicVo to hold the new
        // count, because the row is rebound from that item in the assertion below.
        waitAnimated(() -> server().requests("/user/like").size() == likes + 1);
        waitAnimated(() -> "1".equals(topic(feed, "点赞帖").getLikeNum()));
        // The like form carries option "1"; the unlike further down carries "0".
        assertEquals("1", server().requests("/user/like").get(likes).get("option"));
        assertEquals("1", ((TextView) row(feedList(feed), "点赞帖").findViewById(R.id.tv_like_num)).getText().toString());

        FeedDetailActivity detail = openDetail("点赞帖");
        // Waiting for the one liker in the header means the detail has loaded the reader's like
        // before its button is tapped, so this tap unlikes.
        waitAnimated(() -> ((LinearLayout) top(detail).findViewById(R.id.feeddetail_zan_uses)).getChildCount() == 1);
        detail.findViewById(R.id.feeddetail_zan).performClick();
        // The wait is on the server's stored post, whose like_num must drop from 1 to 0.
        waitAnimated(() -> "0".equals(server().post(postId).get("like_num")));
        assertEquals("0", server().requests("/user/like").get(likes + 1).get("option"));
        // The header's text is read after the unlike and must show a count of zero.
        assertEquals("0人赞过", ((TextView) top(detail).findViewById(R.id.feeddetail_zan_tv)).getText().toString());
    }

    /** A vote in the feed goes to the server once; the bars then show the shares and the
     *  rows take no second vote. */
    @Test
    public void voteOnAPollInTheFeed() throws Exception {
        post(newUser("楼主"), new JSONObject().put("text", "投票吗")
                .put("options", new JSONArray().put("去").put("不去")));
        login(newUser("读者"));
        FindTabActivity feed = feedWith("投票吗");
        int votes = server().requests("/post/vote").size();
        LinearLayout options = (LinearLayout) row(feedList(feed), "投票吗").findViewById(R.id.vote_ll);
        // Child 0 of vote_ll is the first option; its id is read back from the TopicVo below.
        options.getChildAt(0).performClick();

        waitAnimated(() -> server().requests("/post/vote").size() == votes + 1);
        String chosen = topic(feed, "投票吗").getInfo().getOptions().get(0).getOptionId();
        assertEquals(chosen, server().requests("/post/vote").get(votes).get("option_id"));
        LinearLayout shown = (LinearLayout) row(feedList(feed), "投票吗").findViewById(R.id.vote_ll);
        // One vote in all, cast for the first option: 1 of 1 gives 100%, and the other option's 0
        // of 1 gives 0%.
        assertEquals("100%", ((TextView) shown.getChildAt(0).findViewById(R.id.vote_score)).getText().toString());
        assertEquals("0%", ((TextView) shown.getChildAt(1).findViewById(R.id.vote_score)).getText().toString());
        // A disabled option row is how the test checks that no second vote can be cast.
        assertFalse(shown.getChildAt(1).isEnabled());
        // The post's stored content is a JSON string, so the total is matched as text, quotes
        // included.
        assertTrue(server().post(topic(feed, "投票吗").getObjId()).get("content").toString().contains("\"total_num\":\"1\""));
    }

    /** A reader reports a post from the feed; its author deletes it in the detail, which
     *  closes and the post leaves the feed. */
    @Test
    public void reportAPostAndDeleteOnesOwn() throws Exception {
        AppTestSupport.User author = newUser("楼主");
        String postId = post(author, "要删的帖").getString("obj_id");
        login(newUser("读者"));
        FindTabActivity feed = feedWith("要删的帖");
        int reports = server().requests("/report").size();
        row(feedList(feed), "要删的帖").findViewById(R.id.more_actions).performClick();
        // Item 0 of the row's menu opens a second list of reasons; item 1 of that list sends the
        // report.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);   // 举报
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);   // a reason
        waitAnimated(() -> server().requests("/report").size() == reports + 1);
        // The report's content field is itself JSON, so it is parsed to read obj_id.
        JSONObject report = new JSONObject(server().requests("/report").get(reports).get("content"));
        assertEquals(postId, report.getString("obj_id"));

        // The author logs in on the same feed tab so that the detail's menu offers deletion.
        login(author);
        FeedDetailActivity detail = openDetail("要删的帖");
        // The list is taken before the detail opens and closes, so the last wait checks this same
        // list after the detail has finished.
        ListView list = feedList(feed);
        top(detail).findViewById(R.id.more_actions).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);   // 删除
        waitAnimated(detail::isFinishing);
        // The server no longer has the post.
        assertNull(server().post(postId));
        waitAnimated(() -> index(list, "要删的帖") == -1);
    }

    /** The detail's share button opens the share grid; a shared post is reported to the server. */
    @Test
    public void shareAPostFromItsDetail() throws Exception {
        String postId = post(newUser("楼主"), "分享帖").getString("obj_id");
        login(newUser("读者"));
        FeedDetailActivity detail = openDetail("分享帖");
        int shares = server().requests("/share").size();
        detail.findViewById(R.id.bt_share).performClick();
        // The share dialog's grid is the first GridView found in its decor view, searching depth
        // first.
        GridView grid = FeedFixture.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class);
        shadowOf(grid).performItemClick(1);   // 微信好友
        waitAnimated(() -> server().requests("/share").size() == shares + 1);
        assertTrue(server().requests("/share").get(shares).get("content").contains(postId));
    }

    /** The author's avatar in the feed, and the author and a liker in the detail, open
     *  their zones. */
    @Test
    public void authorsAndLikersOpenTheirZones() throws Exception {
        AppTestSupport.User author = newUser("楼主");
        String postId = post(author, "看主页").getString("obj_id");
        AppTestSupport.User fan = newUser("粉丝");
        // The fan likes the post directly through the server before the reader logs in, so the
        // detail has exactly one liker to tap.
        call("/user/like", "uid", fan.uid, "token", fan.token, "obj_id", postId, "obj_type", "1", "option", "1");
        login(newUser("读者"));
        FindTabActivity feed = feedWith("看主页");
        row(feedList(feed), "看主页").findViewById(R.id.iv_authoravart).performClick();
        Intent zone = started(feed);
        assertEquals(otherZoneActivity.class.getName(), zone.getComponent().getClassName());
        // The zone screen is told whose zone to show through the host_id extra, here the author's
        // uid.
        assertEquals(author.uid, zone.getStringExtra("host_id"));

        FeedDetailActivity detail = openDetail("看主页");
        top(detail).findViewById(R.id.tv_name).performClick();
        // The detail is a plain activity built by FeedFixture.next, so its own shadow holds the
        // intent.
        assertEquals(author.uid, shadowOf(detail).getNextStartedActivity().getStringExtra("host_id"));
        LinearLayout likers = (LinearLayout) top(detail).findViewById(R.id.feeddetail_zan_uses);
        // The liker avatars fill in after the header is shown, so the test waits for the single
        // child before tapping it.
        waitAnimated(() -> likers.getChildCount() == 1);
        likers.getChildAt(0).performClick();
        assertEquals(fan.uid, shadowOf(detail).getNextStartedActivity().getStringExtra("host_id"));
    }
}
