/*
 * Drives the discovery screens under Robolectric: the main tabs' discovery tab, the module
 * discovery screen, the home fragment, the activities web page and the event tab. Each test builds
 * its screen and waits until the list it fills from server data has rows, then checks what is
 * shown. It then clicks an item and reads the next started intent to see which screen opens.
 * ShopListTest also uses the static helpers for started intents, row counts and the discovery tab.
 */
package discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.discovery.DiscoveryActivity;
import com.android.valmetro.discovery.ShopSortActivity;
import com.android.valmetro.event.EventTabActivity;
import com.android.valmetro.feed.activity.ChannelListActivity;
import com.android.valmetro.login.ProtocolActivity;
import com.android.valmetro.login.SelectCommunityActivity;
import com.android.valmetro.me.activity.PropertyListActivity;
import com.callatia.valmetro.feed_ui.ActListFragment;
import com.callatia.valmetro.feed_ui.HomeTabFragment;
import com.android.zhiliao.tab.MainTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.net.JsonNode;
import app.vo.ChannelItem;
import app.vo.ShopItem;
import testsupport.AppTestSupport;

/**
 * The discovery tab, the module discovery screen, the discovery home fragment, the activities page
 * and the event tab, each against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class DiscoveryScreensTest {

    @Before
    public void setUp() {
        server();
    }

    /** A tab screen as the tab host runs it: its getParent() is the host. */
    static <T extends Activity> T startInTab(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // A tab screen may call through getParent(), so a plain, fully set-up Activity is attached
        // as its parent.
        shadowOf(activity).setParent(Robolectric.buildActivity(Activity.class).setup().get());
        return activity;
    }

    static Intent nextStarted() {
        // Takes the oldest started intent the application has recorded and removes it, so each
        // call sees the next screen in start order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static int rows(ListView list) {
        // Counts data rows only, since the adapter count includes header and footer views: 5 with
        // one header and one footer gives 3. With no adapter yet it returns 0, so waitFor can poll
        // before the list is filled.
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The main tabs' discovery tab: the screen its tab spec names, with the tab host as parent. */
    static DiscoveryActivity discoveryTab() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // Reads the intent that the tab host's discovery spec would launch, so the screen gets the
        // same extras the app passes.
        Intent intent = shadowOf(shadowOf(main.getTabHost()).getSpecByTag("discovery")).getContentAsIntent();
        assertEquals(DiscoveryActivity.class.getName(), intent.getComponent().getClassName());
        DiscoveryActivity tab = Robolectric.buildActivity(DiscoveryActivity.class, intent).setup().get();
        // The main tabs screen becomes the parent, as when the tab host runs the screen.
        shadowOf(tab).setParent(main);
        return tab;
    }

    @Test
    public void discoveryTabShowsBannerCategoryGridAndShopsAndACategoryOpensItsShops() {
        DiscoveryActivity tab = discoveryTab();
        ListView list = tab.findViewById(R.id.allianceshops_listview);
        waitFor(() -> rows(list) > 0);

        assertEquals(View.VISIBLE, tab.findViewById(R.id.home_list_view_ptr_frame).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.banner_ll).getVisibility());
        // The first data row sits after the header views, so its adapter position equals the
        // header count.
        ShopItem shop = (ShopItem) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("测试商家：家政一号", shop.getShopName());
        ViewPager pager = tab.findViewById(R.id.pager);
        waitFor(() -> pager.getChildCount() > 0);
        GridView grid = (GridView) pager.getChildAt(0);
        // The first pager page holds two category cells; the click below picks the second one, at
        // position 1.
        assertEquals(2, grid.getAdapter().getCount());

        grid.performItemClick(null, 1, 1);
        Intent intent = nextStarted();
        assertEquals(ShopSortActivity.class.getName(), intent.getComponent().getClassName());
        ChannelItem category = (ChannelItem) intent.getSerializableExtra(ShopSortActivity.EXTRA_SHOP_SORT_ITEM);
        assertEquals("测试服务：维修", category.getName());
    }

    @Test
    public void moduleDiscoveryShowsItsModulesAndEachTapOpensWhatItNames() {
        com.callatia.valmetro.discovery.ui.DiscoveryActivity screen =
                startInTab(com.callatia.valmetro.discovery.ui.DiscoveryActivity.class, null);
        ListView list = screen.findViewById(R.id.allianceshops_listview);
        waitFor(() -> rows(list) > 0);

        assertEquals("测试活动", ((TextView) screen.findViewById(R.id.surprise_des)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.discovery_multimodule).getVisibility());
        LinearLayout categories = screen.findViewById(R.id.discovery_hs_ll);
        // Each category is one child view of this layout, two in total here.
        assertEquals(2, categories.getChildCount());

        screen.findViewById(R.id.surprise_fl).performClick();
        Intent web = nextStarted();
        assertEquals(ProtocolActivity.class.getName(), web.getComponent().getClassName());
        // The activity page is opened through the dispatcher address, which carries the target
        // page path in its query.
        assertTrue(web.getStringExtra("url").contains("/dispatcher?"));
        assertTrue(web.getStringExtra("url").contains("/mobile/actList"));

        categories.getChildAt(0).performClick();
        Intent shops = nextStarted();
        assertEquals(ShopSortActivity.class.getName(), shops.getComponent().getClassName());
    }

    @Test
    public void aBannerNamingPage9OpensThePropertyNotices() {
        com.callatia.valmetro.discovery.ui.DiscoveryActivity screen =
                startInTab(com.callatia.valmetro.discovery.ui.DiscoveryActivity.class, null);
        ViewPager banners = screen.findViewById(R.id.slider_banner_pager);
        waitFor(() -> banners.getChildCount() > 0);

        View banner = banners.getChildAt(0);
        // The click handler is expected to read the banner's tag, so replacing it with type 1 and
        // page 9 decides which screen opens.
        banner.setTag(JsonNode.parse("{\"type\":\"1\",\"page\":\"9\",\"args\":{}}"));
        banner.performClick();
        assertEquals(PropertyListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commit() only schedules the transaction; executePendingTransactions runs it at once so
        // that getView() is not null on return.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        return fragment;
    }

    @Test
    public void homeFragmentShowsHotChannelsAndBannerAndARowOpensItsChannel() {
        HomeTabFragment fragment = host(new HomeTabFragment());
        ListView list = fragment.getView().findViewById(R.id.home_somenew_listview);
        waitFor(() -> rows(list) > 0);

        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.banner_ll).getVisibility());
        int first = list.getHeaderViewsCount();
        ChannelVo channel = (ChannelVo) list.getAdapter().getItem(first);
        // Clicks the first data row, whose topic id the started intent must carry.
        list.performItemClick(null, first, first);
        Intent intent = nextStarted();
        assertEquals(ChannelListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(channel.getTopicId(), intent.getStringExtra(ChannelListActivity.EXTRA_CHANNEL_ID));
    }

    static WebView findWebView(View view) {
        // Searches depth first: returns the view itself if it is a WebView, otherwise the first
        // match among its children in order, or null if there is none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void activitiesPageLoadsThroughTheDispatcherAndItsMapCommandOpensTheMap() {
        ActListFragment fragment = host(new ActListFragment());
        WebView web = findWebView(fragment.getView());
        // The shadow records the last URL passed to load, so the address can be checked without
        // any network.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url.contains("/dispatcher?"));
        assertTrue(url.contains("url=http://www.community-app.example/mobile/actList"));

        String command = "{\"call\":\"showMap\",\"args\":{\"title\":\"店\",\"address\":\"路1号\",\"lon\":\"116.4\",\"lat\":\"39.9\"}}";
        // The page talks to the app by navigating to the zliao scheme with a Base64 JSON command;
        // NO_WRAP keeps the encoding on one line so it stays a single URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "zliao://" + Base64.encodeToString(command.getBytes(), Base64.NO_WRAP));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The map choice sits on the dialog's negative button.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs pending main-thread work so that any start posted by the click has happened before
        // the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent map = nextStarted();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The location puts latitude first: lat 39.9 and lon 116.4 give 39.9,116.4.
        assertTrue(map.getDataString().startsWith("http://api.map.baidu.com/marker?location=39.9,116.4"));
    }

    @Test
    public void eventTabOpensCommunitySelection() {
        // Creating the event tab alone is enough for it to start community selection.
        Robolectric.buildActivity(EventTabActivity.class).setup();
        assertEquals(SelectCommunityActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
