package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import api.AccountApi;
import app.bus.MessageBus;
import app.event.EventBus;
import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.login.UserSession;
import com.android.zhiliao.tab.MainTabActivity;
import server.ApiServer;

/**
 * Shared by the app's Robolectric tests: one stand-in server per test JVM, with api.server pointing
 * the app's requests at it, and a wait that runs the main looper while requests finish on their
 * worker threads.
 */
public final class AppTestSupport {

    private static final AtomicLong MOBILE = new AtomicLong(13700000000L + (System.nanoTime() % 1000000L) * 10);

    private static ApiServer server;
    private static Object lastApplication;

    private AppTestSupport() {
    }

    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("api.server", server.baseUrl());
        }
        Object application = RuntimeEnvironment.getApplication();
        if (application != lastApplication) {
            lastApplication = application;
            freshProcess();
        }
        return server;
    }

    /**
     * A test is a new process on a device, but here the app's static fields outlive it: screens an
     * earlier test left open stay on the bus, and a queued login target stays queued.
     */
    private static void freshProcess() {
        try {
            Field subscribers = MessageBus.class.getDeclaredField("subscribers");
            subscribers.setAccessible(true);
            ((List<?>) subscribers.get(EventBus.getBus())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ZLApplication.sessionKey = "";
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Like waitFor, but the main looper's clock moves on too, so delays and animations run out. */
    public static void waitAnimated(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** POSTs the form to the stand-in server as a client would; the envelope's data, or a failure on ret != 0. */
    public static Object call(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        JSONObject env = new JSONObject(bytes.toString("UTF-8"));
        if (env.getInt("ret") != 0) {
            throw new AssertionError(path + ": " + env);
        }
        return env.get("data");
    }

    /** An account on the stand-in server. */
    public static final class User {
        public String uid, mobile, password, token, nick;
    }

    /** A user registered as another client would (SMS code, /reg), finished in the named community. */
    public static User newUser(String nick, String community) throws Exception {
        User u = new User();
        u.mobile = String.valueOf(MOBILE.incrementAndGet());
        u.password = "pw" + u.mobile;
        u.nick = nick;
        call("/captcha/mobile", "mobile", u.mobile);
        JSONObject reg = (JSONObject) call("/reg", "mobile", u.mobile, "password", u.password,
                "captcha", server().lastSmsCode(u.mobile));
        u.uid = reg.getString("uid");
        u.token = reg.getString("token");
        String commu = ((JSONArray) call("/commu", "kw", community)).getJSONObject(0).getString("commu_id");
        call("/user/finishReg", "uid", u.uid, "token", u.token, "commu_id", commu, "nick", nick,
                "gender", "1", "building", "1号楼");
        return u;
    }

    public static User newUser(String nick) throws Exception {
        return newUser(nick, "测试小区一");
    }

    /** Logs the app in as u through AccountApi.login, as the login screen does. */
    public static void login(User u) {
        AccountApi.login(u.mobile, u.password, "116.397", "39.908");
        waitFor(() -> UserSession.isRegistrationComplete() && u.uid.equals(UserSession.getUserId()));
    }

    /** A post by u in the first hot channel: content is the JSON the publish screens send. */
    public static JSONObject post(User u, JSONObject content) throws Exception {
        String channel = ((JSONArray) call("/topic/hot")).getJSONObject(0).getString("topic_id");
        return (JSONObject) call("/post/replyNormal", "uid", u.uid, "token", u.token, "topic_id", channel,
                "content", content.toString());
    }

    public static JSONObject post(User u, String text) throws Exception {
        return post(u, new JSONObject().put("text", text));
    }

    /** The main tabs, started as the launcher's redirect starts them. */
    public static MainTabActivity mainTab() {
        return Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    /** The screen of a main tab, chosen: built from its tab spec's intent, the tab host its parent as on a device. */
    public static <T extends Activity> T tabScreen(MainTabActivity main, String tag, Class<T> cls) {
        main.getTabHost().setCurrentTabByTag(tag);
        Intent intent = shadowOf(shadowOf(main.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        shadowOf(controller.get()).setParent(main);
        return controller.setup().get();
    }

    /**
     * The host's ActivityThread has no system context, so the platform's sandbox check in
     * performLaunchActivity fails for activities a LocalActivityManager (the tab host) starts.
     * Nothing in the app is a sandbox activity: the check answers no.
     */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
            isInAndroidSdk = false)
    public static class ShadowSandboxAuthority {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
