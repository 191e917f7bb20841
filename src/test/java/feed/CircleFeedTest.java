/*
 * Checks that the circle screen, CircleFeedBinderActivity, hosts the same feed list that the feed
 * tab uses. One user's post appears for a logged-in reader, and sharing it from its row records a
 * /share request. The title bar's two sides start the publish screen and the message screen. The
 * test builds on FeedFixture, AppTestSupport and FeedActionsTest.started.
 */
package feed;

import static feed.FeedActionsTest.started;
import static feed.FeedFixture.emptyCache;
import static feed.FeedFixture.index;
import static testsupport.AppTestSupport.login;
import static testsupport.AppTestSupport.mainTab;
import static testsupport.AppTestSupport.newUser;
import static testsupport.AppTestSupport.post;
import static feed.FeedFixture.row;
import static feed.FeedFixture.waitAnimated;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.android.valmetro.R;
import com.android.valmetro.home.activity.PublishTopicActivity;
import com.android.valmetro.me.activity.GeneralMessageActivity;
import com.callatia.valmetro.feed_ui.CircleFeedBinderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class CircleFeedTest {

    /** Where CircleFeedBinderActivity hosts the feed as FeedListFragment: the feed
     *  loads, a row's share button shares, the title bar publishes and opens the messages. */
    @Test
    public void theCircleHostShowsTheFeedFragment() throws Exception {
        server();
        emptyCache();
        String postId = post(newUser("楼主"), "圈子里的帖").getString("obj_id");
        login(newUser("读者"));
        ActivityController<CircleFeedBinderActivity> controller = Robolectric.buildActivity(CircleFeedBinderActivity.class);
        // The parent is set before setup so the activity is built as a child of the main tabs;
        // started() also looks at the parent's started intents.
        shadowOf(controller.get()).setParent(mainTab());
        CircleFeedBinderActivity circle = controller.setup().get();
        ListView list = (ListView) circle.findViewById(R.id.load_more_small_image_list_view);
        // Both conditions must hold before the test goes on: the post's row is bound, and the
        // title bar's right side is visible, since that side is clicked further down.
        waitAnimated(() -> index(list, "圈子里的帖") >= 0
                && circle.mTitleHeaderBar.getRightViewContainer().getVisibility() == View.VISIBLE);

        // The count is taken first so that get(shares) below picks out exactly the request this
        // click causes.
        int shares = server().requests("/share").size();
        row(list, "圈子里的帖").findViewById(R.id.bt_share).performClick();
        GridView grid = FeedFixture.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class);
        shadowOf(grid).performItemClick(1);   // 微信好友
        waitAnimated(() -> server().requests("/share").size() == shares + 1);
        // The shared content must name the post's id, which ties the request to this row.
        assertTrue(server().requests("/share").get(shares).get("content").contains(postId));

        circle.mTitleHeaderBar.getRightViewContainer().performClick();
        assertEquals(PublishTopicActivity.class.getName(), started(circle).getComponent().getClassName());
        // Each started() call takes the next intent, so the two assertions see the two clicks in
        // order.
        circle.mTitleHeaderBar.getLeftViewContainer().performClick();
        assertEquals(GeneralMessageActivity.class.getName(), started(circle).getComponent().getClassName());
    }
}
