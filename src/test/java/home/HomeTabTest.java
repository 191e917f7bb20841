/*
 * Robolectric tests of the home tab, run against the test server. Each test seeds channels or
 * posts through HomeFixture, builds the home screen as a child of the main tabs and waits for its
 * list to fill. It then taps rows, categories, the banner or the search bar, and checks either the
 * intent the screen started or the requests the server logged. Before any refresh a test sleeps
 * just over a second, so the screen asks the server again. After each test, every screen opened
 * through the fixture is destroyed.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.feed.activity.ChannelListActivity;
import com.android.valmetro.home.GoHomeTabActivity;
import com.android.valmetro.home.activity.ClassifySortActivity;
import com.android.valmetro.home.activity.HomeSearchActivity;
import com.android.valmetro.login.ProtocolActivity;

import in.srain.cube.views.loadmore.LoadMoreContainerBase;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.vo.ChannelItem;
import testsupport.AppTestSupport;

/**
 * The home tab: banner, categories and hot channels from one /discovery request, and where its
 * entries lead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class HomeTabTest {

    /**
     * Runs after every test, failing ones too. It keeps screens and their bus subscribers from
     * carrying into the next test, and the fixture destroys them newest first.
     */
    @After
    public void close() {
        HomeFixture.closeAll();
    }

    @Test
    public void homeShowsBannerCategoriesAndHotChannelsAndOpensThem() throws Exception {
        server();
        // The hot list is read straight from the server. The expected row count and the first
        // channel's id then come from the same data the screen loads.
        JSONArray hot = HomeFixture.hotChannels();
        GoHomeTabActivity home = HomeFixture.tabScreen("home", GoHomeTabActivity.class);
        ListView list = (ListView) home.findViewById(R.id.home_somenew_listview);
        // The adapter holds one entry more than the hot list, because position 0 is not a channel
        // row. With 5 hot channels, for example, the wait ends at a count of 6. Waiting on the
        // count, not on a fixed delay, lets the asynchronous load finish.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == hot.length() + 1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_list_view_ptr_frame).getVisibility());

        // A hot channel row opens that channel's posts.
        View row = list.getAdapter().getView(1, null, list);
        // Position 1 is the first channel row, so the started intent must carry the topic_id of
        // hot[0].
        list.performItemClick(row, 1, 1);
        // getNextStartedActivity takes the oldest intent not yet read, so each check below sees
        // only the intent from its own tap.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ChannelListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(hot.getJSONObject(0).getString("topic_id"), opened.getStringExtra(ChannelListActivity.EXTRA_CHANNEL_ID));

        // A category opens its channel list.
        LinearLayout sorts = (LinearLayout) list.findViewById(R.id.home_sort_ll);
        // Exactly two category entries are expected. The second must pass a serialized ChannelItem
        // named 测试分类：兴趣.
        assertEquals(2, sorts.getChildCount());
        sorts.getChildAt(1).performClick();
        opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ClassifySortActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("测试分类：兴趣", ((ChannelItem) opened.getSerializableExtra(ClassifySortActivity.CHANNEL_ITEM_EXTRA)).getName());

        // The banner's link is a web page (type 2), opened through the dispatcher.
        ViewPager pager = (ViewPager) list.findViewById(R.id.slider_banner_pager);
        // The pager must already have built a page view before its first page can be tapped.
        assertTrue(pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), opened.getComponent().getClassName());
        // Only the presence of /dispatcher is checked, so the rest of the URL the app builds may
        // vary.
        assertTrue(opened.getStringExtra("url").contains("/dispatcher"));

        // Pull to refresh asks again, once the one-second cache of the home request has run out.
        Thread.sleep(1100);
        // The request count is taken before the pull. Waiting for a larger count then shows that
        // the refresh reached the server, even if the screen sends more than one request.
        int asked = server().requests("/discovery").size();
        // Calls the frame's handler directly instead of simulating a touch gesture.
        HomeFixture.pullToRefresh((PtrFrameLayout) home.findViewById(R.id.home_list_view_ptr_frame));
        waitFor(() -> server().requests("/discovery").size() > asked);
    }

    @Test
    public void newPostsBadgeCountsPostsSinceTheChannelWasOpened() throws Exception {
        server();
        // The channel is created before the home screen opens, so it is part of the first load.
        String channelId = HomeFixture.newChannel("测试角标频道");
        Thread.sleep(1100); // past the home request's one-second cache
        GoHomeTabActivity home = HomeFixture.tabScreen("home", GoHomeTabActivity.class);
        ListView list = (ListView) home.findViewById(R.id.home_somenew_listview);
        // row() returns -1 until the new channel has a row, so the wait ends once it appears.
        waitFor(() -> row(list, channelId) > 0);
        // The first sight of a row stores its count: no badge.
        assertEquals(View.GONE, badge(list, channelId).getVisibility());

        // Two posts by the second user raise the channel's count on the server by two. The
        // refreshed row must show that as its badge.
        HomeFixture.postIn(channelId, "新帖一");
        HomeFixture.postIn(channelId, "新帖二");
        Thread.sleep(1100);
        HomeFixture.pullToRefresh((PtrFrameLayout) home.findViewById(R.id.home_list_view_ptr_frame));
        // && runs row() before badge(), so badge() is never asked for position -1 while the
        // refreshed adapter is still without the row.
        waitFor(() -> row(list, channelId) > 0 && badge(list, channelId).getVisibility() == View.VISIBLE);
        assertEquals("2", badge(list, channelId).getText().toString());

        // Opening the channel takes its posts as seen.
        int position = row(list, channelId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // started() fails unless the intent targets ChannelListActivity, and then builds that
        // screen from the intent so its own loading runs.
        ChannelListActivity channel = HomeFixture.started(shadowOf(home).getNextStartedActivity(), ChannelListActivity.class);
        // The channel screen has finished loading once its list is visible and has rows. Only then
        // is the home badge checked again.
        waitFor(() -> channel.findViewById(R.id.load_more_small_image_list_view).getVisibility() == View.VISIBLE
                && HomeFixture.rows((ListView) channel.findViewById(R.id.load_more_small_image_list_view)).getCount() > 0);
        assertEquals(View.GONE, badge(list, channelId).getVisibility());
    }

    @Test
    public void searchFindsChannelsByKeywordAPageAtATime() throws Exception {
        server();
        // After this, 21 channels with 分页 in the title exist, one more than a page of 20, so the
        // second page holds exactly one.
        HomeFixture.pagedChannels();
        GoHomeTabActivity home = HomeFixture.tabScreen("home", GoHomeTabActivity.class);
        home.mTitleHeaderBar.getRightViewContainer().performClick();
        HomeSearchActivity search = HomeFixture.started(shadowOf(home).getNextStartedActivity(), HomeSearchActivity.class);
        EditText keyword = (EditText) search.findViewById(R.id.et_home_topbar);

        // A keyword of only spaces must not start a search; the screen shows the
        // please_input_vaild_search_content toast instead.
        keyword.setText("  ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.please_input_vaild_search_content), ShadowToast.getTextOfLatestToast());

        keyword.setText("分页");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = (ListView) search.findViewById(R.id.load_more_small_image_list_view);
        // The first page stops at 20 rows. Item 19 is the last one, and its id is what the next
        // page request must send.
        waitFor(() -> HomeFixture.rows(list).getCount() == 20);
        String last = ((ChannelVo) HomeFixture.rows(list).getItem(19)).getId();

        HomeFixture.loadMore((LoadMoreContainerBase) search.findViewById(R.id.load_more_list_view_container));
        waitFor(() -> HomeFixture.rows(list).getCount() == 21);
        List<Map<String, String>> asked = server().requests("/discovery");
        // The latest /discovery request must carry the last row's id as last_id and the same kw as
        // the first search.
        assertEquals(last, asked.get(asked.size() - 1).get("last_id"));
        assertEquals("分页", asked.get(asked.size() - 1).get("kw"));

        // A result opens its channel.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(((ChannelVo) HomeFixture.rows(list).getItem(0)).getTopicId(),
                opened.getStringExtra(ChannelListActivity.EXTRA_CHANNEL_ID));
    }

    /** The list position of the channel's row, or -1. */
    private static int row(ListView list, String channelId) {
        // Starts at 1 because position 0 is not a channel row. The null check covers the time
        // before the first load sets an adapter.
        for (int i = 1; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (channelId.equals(((ChannelVo) list.getAdapter().getItem(i)).getTopicId())) {
                return i;
            }
        }
        // Returns -1 when there is no adapter or no row has that id; callers wait for a value
        // above 0.
        return -1;
    }

    private static TextView badge(ListView list, String channelId) {
        // Builds a new row view on each call, so the badge reflects the adapter's current data. It
        // relies on callers having seen row() above 0 first.
        return (TextView) list.getAdapter().getView(row(list, channelId), null, list).findViewById(R.id.topic_num);
    }
}
