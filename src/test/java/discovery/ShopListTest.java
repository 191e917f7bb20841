/*
 * Tests ShopSortActivity, the list of shops in one category. It covers reaching the list from the
 * discovery tab and switching category with the picker, and loading the next page when the end of
 * the list is reached. It also covers a row's detail page, call and map actions. Screens are built
 * with open(), which keeps each controller so that closeScreens can take it through pause, stop
 * and destroy after the test. openShops builds the intent from a ChannelItem that has only an id
 * and a name set.
 */
package discovery;

import static discovery.DiscoveryScreensTest.nextStarted;
import static discovery.DiscoveryScreensTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.discovery.DiscoveryActivity;
import com.android.valmetro.discovery.ShopSortActivity;
import com.android.valmetro.login.ProtocolActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import app.vo.ChannelItem;
import app.vo.ShopItem;
import server.ApiServer;
import testsupport.AppTestSupport;

/**
 * The shops of one category: the list, its category picker, paging, and a row's page, call and
 * map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class ShopListTest {

    /** Each list screen listens to the bus until it is destroyed, so each test closes its own. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Runs pause, stop and destroy in order, as the platform would when the screen closes.
            controller.pause().stop().destroy();
        }
    }

    ShopSortActivity open(Intent intent) {
        // The controller is fully set up, from create through visible, before it is recorded for
        // closing.
        ActivityController<ShopSortActivity> controller = Robolectric.buildActivity(ShopSortActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    ShopSortActivity openShops(String sortId, String name) {
        ChannelItem item = new ChannelItem();
        item.setId(sortId);
        item.setName(name);
        // The category travels as a serialized ChannelItem under EXTRA_SHOP_SORT_ITEM, the same
        // extra that the discovery grid sets.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopSortActivity.class)
                .putExtra(ShopSortActivity.EXTRA_SHOP_SORT_ITEM, item);
        return open(intent);
    }

    @Test
    public void aCategoryFromDiscoveryListsItsShopsAndThePickerSwitchesCategory() {
        server();
        DiscoveryActivity tab = DiscoveryScreensTest.discoveryTab();
        ViewPager pager = tab.findViewById(R.id.pager);
        waitFor(() -> pager.getChildCount() > 0);
        ((GridView) pager.getChildAt(0)).performItemClick(null, 0, 0);
        // The intent the grid click started is opened as a real screen by passing it to open().
        ShopSortActivity shops = open(nextStarted());
        ListView list = shops.findViewById(R.id.load_more_small_image_list_view);
        // Waits until the list holds both shops of this category and has been made visible.
        waitFor(() -> rows(list) == 2 && list.getVisibility() == View.VISIBLE);
        TextView title = shops.findViewById(R.id.tv_sort_title);
        assertEquals("测试服务：家政", title.getText().toString());

        ((View) title.getParent()).performClick();
        GridView picker = shops.findViewById(R.id.classsort_dilog_gv);
        assertEquals(2, picker.getAdapter().getCount());
        // Choosing the second category retitles the screen at once and reloads the list, which
        // ends with one shop.
        picker.performItemClick(null, 1, 1);
        assertEquals("测试服务：维修", title.getText().toString());
        waitFor(() -> rows(list) == 1);
        assertEquals("测试商家：维修一号", ((ShopItem) list.getAdapter().getItem(0)).getShopName());
    }

    @Test
    public void reachingTheEndLoadsTheNextPageAfterTheLastShop() {
        ApiServer server = server();
        // Puts 21 shops in a fresh category, one more than the 20 rows the first page shows, so
        // the next page has exactly one.
        for (int i = 1; i <= 21; i++) {
            server.addShop("测试分页商家" + i, "paging");
        }
        ShopSortActivity shops = openShops("paging", "分页");
        ListView list = shops.findViewById(R.id.load_more_small_image_list_view);
        waitFor(() -> rows(list) == 20 && list.getVisibility() == View.VISIBLE);

        // The scroll listener is a private ListView field, so it is read by reflection to simulate
        // reaching the end.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
        // A first visible position of 0 with a visible count equal to the total puts the last item
        // on screen, and the idle state change that follows lets the screen start the next load.
        scroll.onScroll(list, 0, list.getAdapter().getCount(), list.getAdapter().getCount());
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> rows(list) == 21);
        List<Map<String, String>> requests = server.requests("/merchant/list");
        // The last request made to the list path is the paging one.
        Map<String, String> more = requests.get(requests.size() - 1);
        // The next page is asked for after the last shop shown, so row 19, the 20th, supplies
        // last_id.
        assertEquals(((ShopItem) list.getAdapter().getItem(19)).getPageId(), more.get("last_id"));
        assertEquals("paging", more.get("sort_id"));
        // Row 20, the 21st, is the single shop on the second page.
        assertEquals("测试分页商家21", ((ShopItem) list.getAdapter().getItem(20)).getShopName());
    }

    @Test
    public void aShopRowOpensItsPageCallsItsNumberAndShowsItOnTheMap() {
        server();
        ShopSortActivity shops = openShops("", "全部");
        ListView list = shops.findViewById(R.id.load_more_small_image_list_view);
        waitFor(() -> rows(list) > 0 && list.getVisibility() == View.VISIBLE);
        ShopItem shop = (ShopItem) list.getAdapter().getItem(0);
        // A row view is built straight from the adapter so that its buttons can be clicked without
        // laying out the list.
        View row = list.getAdapter().getView(0, null, list);

        row.findViewById(R.id.ll_listitem).performClick();
        Intent page = nextStarted();
        assertEquals(ProtocolActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("/merchants/"));

        row.findViewById(R.id.shop_phone_tv).performClick();
        // The call dialog lists the numbers; item 0 is the first phone, which the call intent must
        // dial.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + shop.getPhones().get(0), call.getDataString());

        row.findViewById(R.id.shop_address_tv).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent map = nextStarted();
        // The map URL puts latitude before longitude and adds the shop name and address as title
        // and content.
        assertEquals("http://api.map.baidu.com/marker?location=" + shop.getLatitude() + "," + shop.getLongitude()
                + "&title=" + shop.getShopName() + "&content=" + shop.getAddress() + "&output=html", map.getDataString());
    }
}
