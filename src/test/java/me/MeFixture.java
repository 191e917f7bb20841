package me;

import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;

import com.android.valmetro.login.UserSession;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import api.AccountApi;

import com.android.zhiliao.tab.MainTabActivity;
import testsupport.AppTestSupport;

/**
 * Accounts and content made on the stand-in server the way other clients would (its HTTP API), and
 * the app logged in through its own login call.
 */
final class MeFixture {
    private static final AtomicLong MOBILE = new AtomicLong(13900000000L + (System.nanoTime() % 1000000L) * 10);

    /** A registered user: uid, mobile, password, token. */
    static final class User {
        String uid, mobile, password, token, nick;
    }

    private MeFixture() {
    }

    static User newUser(String nick) throws Exception {
        User u = new User();
        u.mobile = String.valueOf(MOBILE.incrementAndGet());
        u.password = "pw" + u.mobile;
        u.nick = nick;
        call("/captcha/mobile", "mobile", u.mobile);
        JSONObject reg = call("/reg", "mobile", u.mobile, "password", u.password,
                "captcha", server().lastSmsCode(u.mobile));
        u.uid = reg.getString("uid");
        u.token = reg.getString("token");
        String commu = ((JSONArray) callAny("/commu", "kw", "测试小区一")).getJSONObject(0).getString("commu_id");
        call("/user/finishReg", "uid", u.uid, "token", u.token, "commu_id", commu, "nick", nick,
                "gender", "1", "building", "1号楼");
        return u;
    }

    /** Logs the app in as u through AccountApi.login, as the login screen does. */
    static void login(User u) {
        AccountApi.login(u.mobile, u.password, "116.397", "39.908");
        waitFor(() -> UserSession.isLoggedIn() && u.uid.equals(UserSession.getUserId()));
    }

    /** A post by u in the first test channel; returns its obj_id. */
    static String post(User u, String text) throws Exception {
        String channel = ((JSONArray) callAny("/topic/hot")).getJSONObject(0).getString("topic_id");
        JSONObject p = call("/post/replyNormal", "uid", u.uid, "token", u.token, "topic_id", channel,
                "content", new JSONObject().put("text", text).toString());
        return p.getString("obj_id");
    }

    /** Like waitFor, but the main looper's clock moves on too, so animations and delays end. */
    static void waitAnimated(java.util.function.BooleanSupplier condition) {
        AppTestSupport.waitAnimated(condition);
    }

    /** The view a screen put at the right of its title bar (after the bar's own). */
    static android.view.View titleRightView(in.srain.cube.mints.base.TitleHeaderBar bar) {
        return bar.getRightViewContainer().getChildAt(bar.getRightViewContainer().getChildCount() - 1);
    }

    /** How many requests the server has had on this path (the server lives for the whole run). */
    static int count(String path) {
        return server().requests(path).size();
    }

    /** The params of the server's latest request on this path. */
    static java.util.Map<String, String> last(String path) {
        java.util.List<java.util.Map<String, String>> all = server().requests(path);
        return all.get(all.size() - 1);
    }

    static JSONObject call(String path, String... kv) throws Exception {
        return (JSONObject) callAny(path, kv);
    }

    /** POSTs the form to the server and returns the envelope's data; fails on ret != 0. */
    static Object callAny(String path, String... kv) throws Exception {
        return AppTestSupport.call(path, kv);
    }

    /** The main tabs, started as the launcher's redirect starts them. */
    static MainTabActivity mainTab() {
        return Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    /**
     * The screen of a main tab: built from the tab spec's intent, with the tab host as its parent as
     * on a device.
     */
    static <T extends Activity> T tabScreen(MainTabActivity main, String tag, Class<T> cls) {
        TabHost host = main.getTabHost();
        host.setCurrentTabByTag(tag);
        Intent intent = Shadows.shadowOf(Shadows.shadowOf(host).getSpecByTag(tag)).getContentAsIntent();
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        Shadows.shadowOf(controller.get()).setParent(main);
        return controller.setup().get();
    }
}
