/*
 * Tests how the feed tab fills its list in five cases: offline from the FeedManager cache, and
 * online from the server's first page with pull-to-refresh and load-more. It also covers a real
 * drag on the refresh frame, an empty circle, and a failed first load. Unlike the other feed
 * tests, setUp here only calls server(), and each test clears or fills the cache itself. The
 * helpers build a feed row as the server's reply carries it, cut the network, read the tip bar and
 * tap the load-more footer.
 */
package feed;

import static feed.FeedFixture.emptyCache;
import static feed.FeedFixture.feedList;
import static feed.FeedFixture.feedTab;
import static feed.FeedFixture.index;
import static testsupport.AppTestSupport.login;
import static testsupport.AppTestSupport.mainTab;
import static testsupport.AppTestSupport.newUser;
import static testsupport.AppTestSupport.post;
import static feed.FeedFixture.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.feed.FindTabActivity;
import com.android.valmetro.feed.support.FeedManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class FeedListTest {

    @Before
    public void setUp() {
        server();
    }

    /** A topic as the feed reply carries it, parsed by the app. */
    static JSONObject feedRow(long feedId, String feedType, String text) throws Exception {
        // Every field is a string, and content is a JSON object serialized to a string inside the
        // row; feedId supplies both feed_id and obj_id.
        return new JSONObject().put("feed_id", String.valueOf(feedId)).put("feed_type", feedType)
                .put("obj_id", String.valueOf(feedId)).put("obj_type", "1").put("uid", "1").put("nick", "缓存")
                .put("date", "1700000000").put("is_like", "0").put("like_num", "0").put("comment_num", "0")
                .put("post_status", "0").put("content", new JSONObject().put("text", text).put("link", "").toString());
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees itself as offline, so the feed tab has to show
        // the cache.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** The text of the tip bar laid over the screen, or null. */
    static String tip(Activity screen) {
        // android.R.id.message is looked up on the screen; null means no tip is shown yet.
        TextView message = (TextView) screen.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    static void loadMore(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // The footer is the adapter's last position, and clicking it asks for the next page.
        adapter.getView(adapter.getCount() - 1, null, list).performClick();   // the load-more footer
    }

    /** Offline: the cached rows show, a text-only post and an ad among them. */
    @Test
    public void offlineTheFeedShowsItsCachedRows() throws Exception {
        // Four rows are saved with ids in descending order. The first two are posts with feed_type
        // 201 and 202, and the last two, both 205, are the ads the test looks for.
        emptyCache().saveTopics(FeedManager.parseTopics(new JSONArray()
                .put(feedRow(9000000003L, "201", "缓存的图片帖"))
                .put(feedRow(9000000002L, "202", "缓存的文字帖"))
                .put(feedRow(9000000001L, "205", "缓存的广告"))
                .put(feedRow(9000000000L, "205", "缓存的第二条广告")).toString()));
        offline();

        // The test does not wait: the rows checked below are already in the list once the tab is
        // set up offline.
        FindTabActivity feed = feedTab(mainTab());
        ListView list = feedList(feed);
        assertEquals("缓存的文字帖", ((TextView) row(list, "缓存的文字帖").findViewById(R.id.tv_topoic_content)).getText().toString());
        assertEquals("缓存的图片帖", ((TextView) row(list, "缓存的图片帖").findViewById(R.id.tv_topoic_content)).getText().toString());
        // The ad row is bound at its own position to read the ad text view that its layout has.
        TextView ad = (TextView) list.getAdapter().getView(index(list, "缓存的广告"), null, list)
                .findViewById(R.id.feedlistview_item_ad_text_tv);
        assertTrue(ad.getText().toString().contains("缓存的广告"));

        // A scrolled-off ad cell, reused for the other ad, shows that ad.
        int first = index(list, "缓存的广告"), second = index(list, "缓存的第二条广告");
        View cell = list.getAdapter().getView(first, null, list);
        list.getAdapter().getView(second, null, list);
        // The first ad's view is passed back as the view to reuse for the second ad, the way a
        // scrolling list recycles cells. The text must be rebound, not left over from the first
        // ad.
        View reused = list.getAdapter().getView(second, cell, list);
        assertTrue(((TextView) reused.findViewById(R.id.feedlistview_item_ad_text_tv)).getText().toString().contains("缓存的第二条广告"));
    }

    /** Online: the first page replaces the cache with picture, poll and text posts, and load
     *  more appends the next page from the server. */
    @Test
    public void theFeedLoadsPicturePollAndTextPostsAndTheNextPage() throws Exception {
        AppTestSupport.User author = newUser("作者");
        // Twenty older posts come first, then three newer ones. The first page leaves out the
        // oldest, 早先的帖子0, until load more brings it in.
        for (int i = 0; i < 20; i++) {
            post(author, "早先的帖子" + i);
        }
        post(author, new JSONObject().put("text", "投票帖").put("options", new JSONArray().put("甲").put("乙")));
        post(author, new JSONObject().put("text", "图片帖").put("images", new JSONArray().put("seed/banner.png")));
        post(author, "文字帖");
        // The cache is cleared after the posts are made, so the rows shown come from the server.
        emptyCache();
        login(newUser("读者"));

        FindTabActivity feed = feedTab(mainTab());
        ListView list = feedList(feed);
        FeedFixture.waitAnimated(() -> index(list, "文字帖") >= 0);
        assertEquals(2, ((LinearLayout) row(list, "投票帖").findViewById(R.id.vote_ll)).getChildCount());
        assertEquals(View.VISIBLE, row(list, "图片帖").findViewById(R.id.iv_oneimage).getVisibility());
        assertEquals(View.GONE, row(list, "文字帖").findViewById(R.id.iv_oneimage).getVisibility());
        assertEquals("测试圈A生活圈", feed.mTitleHeaderBar.getTitle());
        // A result of -1 confirms that the oldest post lies beyond the first page.
        assertEquals(-1, index(list, "早先的帖子0"));

        // Pull to refresh: the posts made meanwhile come in, with the tip that counts them.
        post(author, "新帖一");
        post(author, "新帖二");
        // refreshFrame has set both close durations to 0, so the header can finish closing under
        // the test's clock.
        FeedFixture.refreshFrame(feed).autoRefresh(true);
        FeedFixture.waitAnimated(() -> tip(feed) != null);
        // The tip counts the two posts made after the first load.
        assertEquals("您有2条动态更新", tip(feed));
        // The newest post, 新帖二, is now at position 0.
        assertEquals(0, index(list, "新帖二"));

        int requests = server().requests("/feeds/next").size();
        loadMore(list);
        // One more /feeds/next request is expected, and then the oldest post must show.
        FeedFixture.waitAnimated(() -> server().requests("/feeds/next").size() == requests + 1);
        FeedFixture.waitAnimated(() -> index(list, "早先的帖子0") >= 0);
    }

    /** A finger drawn down the top of the feed asks the server for the newest posts again. */
    @Test
    public void aFingerPullingTheFeedDownRefreshesIt() throws Exception {
        post(newUser("作者"), "下拉前");
        emptyCache();
        login(newUser("读者"));
        FindTabActivity feed = feedTab(mainTab());
        FeedFixture.waitAnimated(() -> index(feedList(feed), "下拉前") >= 0);
        int asked = server().requests("/feeds/new").size();

        PtrFrameLayout frame = FeedFixture.refreshFrame(feed);
        // A drag runs from y 10 down to 640 in 16 moves of 40 each, then a release, far enough to
        // set off the refresh.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 640; y += 40) {
            frame.dispatchTouchEvent(MotionEvent.obtain(0, y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 700, MotionEvent.ACTION_UP, 100, 640, 0));
        // The test passes on any new /feeds/new request after the count taken before the drag.
        FeedFixture.waitAnimated(() -> server().requests("/feeds/new").size() > asked);
    }

    /** An empty circle shows its empty view; once a neighbour posts, a refresh shows the post. */
    @Test
    public void anEmptyCircleShowsItsFirstPostOnRefresh() throws Exception {
        emptyCache();
        // The reader and, later, the neighbour are made with the same second argument, so the
        // neighbour's post reaches this reader's feed.
        login(newUser("读者", "测试小区三"));
        FindTabActivity feed = feedTab(mainTab());
        // With nothing posted yet, the empty view shows.
        FeedFixture.waitAnimated(() -> feed.findViewById(R.id.empty_bg).getVisibility() == View.VISIBLE);

        post(newUser("邻居", "测试小区三"), "圈里第一帖");
        FeedFixture.refreshFrame(feed).autoRefresh(true);
        FeedFixture.waitAnimated(() -> index(feedList(feed), "圈里第一帖") >= 0);
    }

    /** A failed first load shows the error view; tapping it loads again. */
    @Test
    public void aFailedLoadShowsTheErrorViewAndItsTapRetries() throws Exception {
        post(newUser("作者"), "重试后可见");
        emptyCache();
        String base = server().baseUrl();
        int deadPort;
        // Binding a ServerSocket to port 0 gets a free port, and closing it at the end of the try
        // leaves nothing listening there.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            deadPort = socket.getLocalPort();
        }
        // Pointing api.server at the dead port makes the first load fail.
        System.setProperty("api.server", "http://127.0.0.1:" + deadPort);
        FindTabActivity feed;
        try {
            feed = feedTab(mainTab());
            FeedFixture.waitAnimated(() -> feed.findViewById(R.id.error_bg).getVisibility() == View.VISIBLE);
        } finally {
            // The real base is restored in finally, even if the wait fails, so the retry below and
            // later tests reach the server.
            System.setProperty("api.server", base);
        }
        // The error view replaces the list.
        assertEquals(View.GONE, feedList(feed).getVisibility());

        // Tapping the error text loads again, this time against the real server.
        feed.findViewById(R.id.tv_trip_error).performClick();
        FeedFixture.waitAnimated(() -> index(feedList(feed), "重试后可见") >= 0);
        assertEquals(View.VISIBLE, feedList(feed).getVisibility());
    }
}
