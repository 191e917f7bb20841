/*
 * Checks the recommended posts shown when the viewer's own circle is empty. An author posts, the
 * feed cache is emptied and a new reader with a community of its own logs in. The test waits for
 * the author's post in the recommended list and then counts /feeds/others requests around a click
 * on 换一批. Finally it opens a recommended row's detail and checks that it is read-only.
 */
package feed;

import static feed.FeedFixture.emptyCache;
import static feed.FeedFixture.feedTab;
import static feed.FeedFixture.index;
import static testsupport.AppTestSupport.login;
import static testsupport.AppTestSupport.mainTab;
import static testsupport.AppTestSupport.newUser;
import static testsupport.AppTestSupport.post;
import static feed.FeedFixture.row;
import static feed.FeedFixture.waitAnimated;
import static org.junit.Assert.assertEquals;
import static testsupport.AppTestSupport.server;

import android.view.View;
import android.widget.ListView;

import com.android.valmetro.R;
import com.android.valmetro.feed.FindTabActivity;
import com.android.valmetro.feed.activity.FeedDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class RecommendTest {

    /** An empty circle shows other circles' posts; 换一批 fetches them again; a row opens
     *  its detail read-only. */
    @Test
    public void anEmptyCircleShowsRecommendedPostsAndRefreshesThem() throws Exception {
        server();
        AppTestSupport.User elsewhere = newUser("外圈作者");
        post(elsewhere, "推荐的帖子");
        // The cache is emptied after the author's post and before the reader logs in, so the feed
        // starts with no cached rows.
        emptyCache();
        // The second argument gives this reader the community 测试小区三, as this test's premise of an
        // empty circle needs.
        login(newUser("新邻居", "测试小区三"));

        FindTabActivity feed = feedTab(mainTab());
        ListView recommended = (ListView) feed.findViewById(R.id.feedlist_recomment_listview);
        waitAnimated(() -> index(recommended, "推荐的帖子") >= 0);
        assertEquals(View.VISIBLE, feed.findViewById(R.id.empty_bg).getVisibility());

        post(elsewhere, "又一条推荐");
        // The count is taken before the click, so an increase of exactly one proves 换一批 issued one
        // new fetch.
        int before = server().requests("/feeds/others").size();
        feed.findViewById(R.id.refresh_ll).performClick();
        waitAnimated(() -> index(recommended, "又一条推荐") >= 0);
        assertEquals(before + 1, server().requests("/feeds/others").size());

        row(recommended, "又一条推荐").findViewById(R.id.feed_ll).performClick();
        FeedDetailActivity detail = FeedFixture.next(feed, FeedDetailActivity.class);
        // A hidden bottom bar is how the detail shows it is read-only.
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_ll).getVisibility());
    }
}
