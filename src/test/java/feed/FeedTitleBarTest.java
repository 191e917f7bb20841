/*
 * Drives the feed tab's title bar under Robolectric against the server started by
 * AppTestSupport.server(). setUp seeds one post by a fresh author into an emptied cache.
 * loadedFeed waits until that post is listed and the right button is visible. Each test then
 * clicks and checks which activity started next, and whether a user is logged in decides what the
 * right button opens.
 */
package feed;

import static feed.FeedActionsTest.started;
import static feed.FeedFixture.emptyCache;
import static feed.FeedFixture.feedList;
import static feed.FeedFixture.feedTab;
import static feed.FeedFixture.index;
import static testsupport.AppTestSupport.login;
import static testsupport.AppTestSupport.mainTab;
import static testsupport.AppTestSupport.newUser;
import static testsupport.AppTestSupport.post;
import static feed.FeedFixture.waitAnimated;
import static org.junit.Assert.assertEquals;
import static testsupport.AppTestSupport.server;

import android.view.View;

import com.android.valmetro.feed.FindTabActivity;
import com.android.valmetro.home.activity.PublishTopicActivity;
import com.android.valmetro.login.SelectCommunityActivity;
import com.android.valmetro.me.activity.GeneralMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class FeedTitleBarTest {

    @Before
    public void setUp() throws Exception {
        // Order matters: the server starts first, the feed cache is emptied, then the seed post is
        // published for every test here.
        server();
        emptyCache();
        post(newUser("楼主"), "标题栏");
    }

    static FindTabActivity loadedFeed() {
        FindTabActivity feed = feedTab(mainTab());
        // Clicks follow only once the right container is VISIBLE; the row for "标题栏" proves the
        // seeded post reached the list.
        waitAnimated(() -> index(feedList(feed), "标题栏") >= 0
                && feed.mTitleHeaderBar.getRightViewContainer().getVisibility() == View.VISIBLE);
        return feed;
    }

    /** For a member the title bar's right button publishes and the left icon opens the
     *  message centre. */
    @Test
    public void aMembersTitleBarPublishesAndOpensMessages() throws Exception {
        // Logging in before the tab is opened makes it build the member's title bar.
        login(newUser("读者"));
        FindTabActivity feed = loadedFeed();
        feed.mTitleHeaderBar.getRightViewContainer().performClick();
        assertEquals(PublishTopicActivity.class.getName(), started(feed).getComponent().getClassName());
        feed.mTitleHeaderBar.getLeftViewContainer().performClick();
        assertEquals(GeneralMessageActivity.class.getName(), started(feed).getComponent().getClassName());
    }

    /** For a guest the right button switches the community. */
    @Test
    public void aGuestsTitleBarSwitchesTheCommunity() {
        // No login here, so the tab is shown to a guest.
        FindTabActivity feed = loadedFeed();
        feed.mTitleHeaderBar.getRightViewContainer().performClick();
        assertEquals(SelectCommunityActivity.class.getName(), started(feed).getComponent().getClassName());
    }
}
