package feed;

import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.FindTabActivity;
import com.android.valmetro.feed.support.FeedManager;
import com.android.valmetro.login.UserSession;
import com.android.zhiliao.tab.MainTabActivity;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import api.AccountApi;
import testsupport.AppTestSupport;

/**
 * Accounts and posts made on the stand-in server as other clients would (its HTTP API), the app
 * logged in through its own login call, and the feed tab reached from the main tabs.
 */
final class FeedFixture {
    private static final AtomicLong MOBILE = new AtomicLong(13700000000L + (System.nanoTime() % 1000000L) * 10);

    static final class User {
        String uid, mobile, password, token, nick;
    }

    private FeedFixture() {
    }

    /** A registered user living in the named community. */
    static User newUser(String nick, String community) throws Exception {
        User u = new User();
        u.mobile = String.valueOf(MOBILE.incrementAndGet());
        u.password = "pw" + u.mobile;
        u.nick = nick;
        call("/captcha/mobile", "mobile", u.mobile);
        JSONObject reg = call("/reg", "mobile", u.mobile, "password", u.password,
                "captcha", server().lastSmsCode(u.mobile));
        u.uid = reg.getString("uid");
        u.token = reg.getString("token");
        String commu = ((JSONArray) callAny("/commu", "kw", community)).getJSONObject(0).getString("commu_id");
        call("/user/finishReg", "uid", u.uid, "token", u.token, "commu_id", commu, "nick", nick,
                "building", "1号楼");
        return u;
    }

    static User newUser(String nick) throws Exception {
        return newUser(nick, "测试小区一");
    }

    /** Logs the app in as u through AccountApi.login, as the login screen does. */
    static void login(User u) {
        AccountApi.login(u.mobile, u.password, "116.397", "39.908");
        waitFor(() -> UserSession.isLoggedIn() && u.uid.equals(UserSession.getUserId()));
    }

    /** A post by u in the first channel: content is the JSON the publish screens send. */
    static JSONObject post(User u, JSONObject content) throws Exception {
        String channel = ((JSONArray) callAny("/topic/hot")).getJSONObject(0).getString("topic_id");
        return call("/post/replyNormal", "uid", u.uid, "token", u.token, "topic_id", channel,
                "content", content.toString());
    }

    static JSONObject post(User u, String text) throws Exception {
        return post(u, new JSONObject().put("text", text));
    }

    static JSONObject call(String path, String... kv) throws Exception {
        return (JSONObject) callAny(path, kv);
    }

    /** POSTs the form to the server and returns the envelope's data; fails on ret != 0. */
    static Object callAny(String path, String... kv) throws Exception {
        return AppTestSupport.call(path, kv);
    }

    /** The feed's cache (table and list) starts empty, whatever an earlier test left. */
    static FeedManager emptyCache() {
        FeedManager feeds = FeedManager.getInstance(RuntimeEnvironment.getApplication());
        feeds.clearTopics();
        feeds.getTopicList().clear();
        return feeds;
    }

    static MainTabActivity mainTab() {
        return Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    /** The feed tab's screen, built from its tab spec with the tab host as its parent. */
    static FindTabActivity feedTab(MainTabActivity main) {
        TabHost host = main.getTabHost();
        host.setCurrentTabByTag("feed");
        Intent intent = Shadows.shadowOf(Shadows.shadowOf(host).getSpecByTag("feed")).getContentAsIntent();
        ActivityController<FindTabActivity> controller = Robolectric.buildActivity(FindTabActivity.class, intent);
        Shadows.shadowOf(controller.get()).setParent(main);
        return controller.setup().get();
    }

    /** Starts the activity the given one asked to start last (its intent, as Android would). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null && from.getParent() != null) {
            intent = Shadows.shadowOf(from.getParent()).getNextStartedActivity();
        }
        if (intent == null) {
            intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static ListView feedList(Activity screen) {
        return (ListView) screen.findViewById(R.id.load_more_small_image_list_view);
    }

    /** The row of the feed's adapter showing the post whose text is given, bound as the list binds it. */
    static View row(ListView list, String text) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof TopicVo) {
                View v = adapter.getView(i, null, list);
                if (text.equals(((TopicVo) item).getText())) {
                    return v;
                }
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** The adapter position of the post whose text is given (rows are bound first, which sets it). */
    static int index(ListView list, String text) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.getView(i, null, list);
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof TopicVo && text.equals(((TopicVo) item).getText())) {
                return i;
            }
        }
        return -1;
    }

    /** Like waitFor, but the main looper's clock moves on too, so delayed messages and animations run. */
    static void waitAnimated(BooleanSupplier condition) {
        AppTestSupport.waitAnimated(condition);
    }

    /** The first view of the given class under root, depth first. */
    static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
