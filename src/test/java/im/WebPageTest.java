package im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import api.ApiHelper;
import app.event.EventSubscriber;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.ProtocolActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private ProtocolActivity page;
    private WebView web;
    private WebViewClient client;

    @Before
    public void openCouponsPage() {
        // buildDispatcherUrl wraps the path, which pageLoadsThroughDispatcher sees as the url
        // parameter of /dispatcher.
        String url = ApiHelper.buildDispatcherUrl("/merchants/userCouponsList");
        Intent intent = new Intent().putExtra(ProtocolActivity.EXTRA_URL, url).putExtra(ProtocolActivity.EXTRA_TITLE, "我的优惠券");
        page = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        web = (WebView) page.findViewById(R.id.welcome_web);
        client = shadowOf(web).getWebViewClient();
    }

    private void command(String call, Object args) throws Exception {
        String json = new JSONObject().put("call", call).put("args", args).toString();
        String encoded = Base64.encodeToString(json.getBytes("UTF-8"), Base64.NO_WRAP);
        assertTrue(client.shouldOverrideUrlLoading(web, "zliao://" + URLEncoder.encode(encoded, "UTF-8")));
    }

    /**
     * Returns null when nothing was started, which the last showLogin check relies on.
     */
    private Intent nextStarted() {
        return shadowOf(page).getNextStartedActivity();
    }

    /** The page goes through /dispatcher with the target; the title is the caller's. */
    @Test
    public void pageLoadsThroughDispatcher() {
        Uri loaded = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("/dispatcher", loaded.getPath());
        assertEquals("/merchants/userCouponsList", loaded.getQueryParameter("url"));
        assertEquals("我的优惠券", page.mTitleHeaderBar.getTitle());
    }

    /** zliao:// jump opens the screen its JSON names; zliao{json} links do the same. */
    @Test
    public void jumpCommandOpensScreen() throws Exception {
        command("jump", new JSONObject().put("type", "1").put("page", "7").put("args", new JSONObject().put("id", "42")));
        Intent detail = nextStarted();
        assertEquals(FeedDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("42", ((TopicVo) detail.getSerializableExtra(FeedDetailActivity.jumpFeedDetailKey)).getObjId());

        // The second form puts raw JSON right after zliao:, without Base64, and its return value
        // is not checked.
        client.shouldOverrideUrlLoading(web, "zliao:{\"type\":\"1\",\"page\":\"11\",\"args\":{\"id\":\"5\"}}");
        assertEquals("5", nextStarted().getStringExtra("host_id"));
    }

    /** callPhone offers the numbers and calls the one picked; a shop without numbers says so. */
    @Test
    public void callPhoneCommand() throws Exception {
        command("callPhone", new JSONArray().put("010-1111").put("010-2222"));
        // Item 1 of the dialog is the second number, so the call goes to 010-2222.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-2222", call.getDataString());

        // An empty number list shows a toast instead of the picker dialog.
        command("callPhone", new JSONArray());
        assertEquals("该商家暂无联系电话", ShadowToast.getTextOfLatestToast());
    }

    /** showMap asks first, then opens the map page at the shop with its name and address. */
    @Test
    public void showMapCommandCarriesAddress() throws Exception {
        command("showMap", new JSONObject().put("title", "面包店").put("address", "幸福路1号")
                .put("lon", "116.40").put("lat", "39.90"));
        // The negative button is the one that confirms; idling the main looper runs the map start
        // that it posts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();   // 是
        ShadowLooper.idleMainLooper();
        Uri map = nextStarted().getData();
        assertEquals("api.map.baidu.com", map.getHost());
        // The location parameter is lat then lon, as in "39.90,116.40".
        assertEquals("39.90,116.40", map.getQueryParameter("location"));
        assertEquals("面包店", map.getQueryParameter("title"));
        assertEquals("幸福路1号", map.getQueryParameter("content"));
    }

    /** showLogin keeps the page's session key and opens the guide's login; refreshUserCoupons tells the screens. */
    @Test
    public void loginAndRefreshCommands() throws Exception {
        // showLogin stores its args as ZLApplication.sessionKey before it opens the login screen.
        command("showLogin", "coupon_page");
        assertEquals("coupon_page", ZLApplication.sessionKey);
        assertEquals(InitActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The recorder is registered only around refreshUserCoupons. The looper is idled before
        // unregistering so that posted events still reach it.
        Recorder recorder = new Recorder();
        recorder.register();
        command("refreshUserCoupons", "");
        ShadowLooper.idleMainLooper();
        recorder.unregister();
        assertTrue(recorder.names.contains("Refresh_Sale_Num"));

        // After the view moves to another host, showLogin is ignored: the key stays "coupon_page"
        // and nothing is started.
        web.loadUrl("http://other.example/page");   // a link took the view to another host
        command("showLogin", "other_page");
        assertEquals("coupon_page", ZLApplication.sessionKey);
        assertNull(nextStarted());
    }

    /** tel: links dial through the system. */
    @Test
    public void telLinkOpensDialer() {
        // A tel: link starts ACTION_VIEW, unlike callPhone, which uses ACTION_CALL.
        client.shouldOverrideUrlLoading(web, "tel:01088886666");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:01088886666", dial.getDataString());
    }

    /** A page that fails shows the error view over it; its tap takes it away and reloads. */
    @Test
    public void failedPageShowsErrorView() {
        // Simulates a host-lookup failure for the URL the page last loaded.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "host not found", shadowOf(web).getLastLoadedUrl());
        View error = page.findViewById(R.id.tv_trip_error);
        assertTrue(error != null && error.isShown());

        error.performClick();
        // After the tap, the error view is gone from the hierarchy, not only hidden.
        assertEquals(null, page.findViewById(R.id.tv_trip_error));
    }

    /**
     * Collects the name of every ServerHandlerMessage delivered while it is registered.
     */
    public static class Recorder extends EventSubscriber<Object> {
        final List<String> names = new ArrayList<String>();

        public void onEvent(ServerHandlerMessage message) {
            names.add(message.getName());
        }
    }
}
