package home;

import static testsupport.AppTestSupport.server;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;

import com.android.zhiliao.tab.MainTabActivity;

import in.srain.cube.views.loadmore.LoadMoreContainerBase;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppTestSupport;

/**
 * Channels and posts made on the stand-in server through its HTTP API (accounts: AppTestSupport),
 * and the home tab reached through the main tabs.
 */
final class HomeFixture {
    private HomeFixture() {
    }

    /** Registers a user with a finished profile and logs the app in as that user; returns the uid. */
    static String loginNewUser() throws Exception {
        AppTestSupport.User u = AppTestSupport.newUser("邻居");
        AppTestSupport.login(u);
        return u.uid;
    }

    private static String[] poster;
    private static boolean paged;

    /** A second user, made on the server only, who posts and opens channels: {uid, token}. */
    static synchronized String[] poster() throws Exception {
        if (poster == null) {
            AppTestSupport.User u = AppTestSupport.newUser("发帖人");
            poster = new String[] {u.uid, u.token};
        }
        return poster;
    }

    /** A post by the second user in the channel. */
    static void postIn(String channelId, String text) throws Exception {
        String[] u = poster();
        call("/post/replyNormal", "uid", u[0], "token", u[1], "topic_id", channelId,
                "content", new JSONObject().put("text", text).toString());
    }

    /** A new picture channel of the first test category, made by the second user; returns its id. */
    static String newChannel(String title) throws Exception {
        String[] u = poster();
        String sort = ((JSONArray) call("/topic/sorts")).getJSONObject(0).getString("id");
        return ((JSONObject) call("/topic/add", "uid", u[0], "token", u[1], "attr", "301", "sort", sort,
                "title", title, "content", new JSONObject().put("text", "测试用").toString())).getString("topic_id");
    }

    /** 21 channels named 测试分页频道N in the second test category: one more than a page. */
    static synchronized void pagedChannels() throws Exception {
        if (!paged) {
            String[] u = poster();
            String sort = ((JSONArray) call("/topic/sorts")).getJSONObject(1).getString("id");
            for (int i = 1; i <= 21; i++) {
                call("/topic/add", "uid", u[0], "token", u[1], "attr", "301", "sort", sort,
                        "title", "测试分页频道" + i, "content", new JSONObject().put("text", "分页用").toString());
            }
            paged = true;
        }
    }

    /** The list's footer tapped: the container asks its handler for the next page. */
    static void loadMore(LoadMoreContainerBase container) throws Exception {
        Field footer = LoadMoreContainerBase.class.getDeclaredField("mFooterView");
        footer.setAccessible(true);
        ((View) footer.get(container)).performClick();
    }

    /** A small PNG picture in the app's cache directory. */
    static File picture(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A field of a screen that no view shows. */
    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The adapter a list shows, without its header and footer rows. */
    static ListAdapter rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** The channels of the home's hot list as the server has them. */
    static JSONArray hotChannels() throws Exception {
        return (JSONArray) call("/topic/hot");
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** The home tab screen, built from the main tabs' spec with the tab host as its parent. */
    static <T extends Activity> T tabScreen(String tag, Class<T> cls) {
        MainTabActivity main = launch(MainTabActivity.class, null);
        TabHost host = main.getTabHost();
        Intent intent = Shadows.shadowOf(Shadows.shadowOf(host).getSpecByTag(tag)).getContentAsIntent();
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        Shadows.shadowOf(controller.get()).setParent(main);
        OPEN.add(controller);
        return controller.setup().get();
    }

    /** A screen the app started from another one, built from that intent. */
    static <T extends Activity> T started(Intent intent, Class<T> cls) {
        if (!cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return launch(cls, intent);
    }

    /** A screen started with the intent (null: none), closed again by closeAll. */
    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        OPEN.add(controller);
        return controller.setup().get();
    }

    /** Destroys the screens the test opened, so their bus subscribers leave with them. */
    static void closeAll() {
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            try {
                OPEN.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that finished itself is already gone
            }
        }
        OPEN.clear();
    }

    /** A pull past the threshold: the frame hands the refresh to the handler the screen set. */
    static void pullToRefresh(PtrFrameLayout frame) throws Exception {
        Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        handler.setAccessible(true);
        ((PtrHandler) handler.get(frame)).onRefreshBegin(frame);
    }

    /** Like waitFor, with the main looper's clock moving too, so delays and animations end. */
    static void waitTimed(BooleanSupplier condition) {
        AppTestSupport.waitAnimated(condition);
    }

    /** POSTs the form to the server and returns the envelope's data; fails on ret != 0. */
    static Object call(String path, String... kv) throws Exception {
        return AppTestSupport.call(path, kv);
    }
}
