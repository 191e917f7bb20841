/*
 * Holds helpers shared by the account tests. Screens are built through Robolectric and kept in a
 * static list until finishAll destroys them. Start requests are read back from the application's
 * shadow. The server is reached through AppTestSupport and through plain HTTP form posts, so
 * accounts can be set up as another client would before the app touches them.
 */
package account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.valmetro.util.Remember;

import server.ApiServer;
import testsupport.AppTestSupport;

/** Steps the account tests share: screens started as the app starts them, and the server. */
final class Flow {

    /**
     * Numbers start at 13800000000 plus a per-run offset from System.nanoTime in steps of 100.
     * With nanoTime % 100000 = 12345 the base is 13801234500, and the first newMobile() returns
     * "13801234501". Each call takes the next value atomically, so numbers stay unique within one
     * run.
     */
    private static final AtomicLong MOBILES = new AtomicLong(13800000000L + System.nanoTime() % 100000 * 100);
    /**
     * Static, so it holds controllers across tests in the same JVM until finishAll clears it.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private Flow() {
    }

    static ApiServer server() {
        return AppTestSupport.server();
    }

    static String newMobile() {
        return String.valueOf(MOBILES.incrementAndGet());
    }

    /** Builds and shows the screen an intent names, as the system would start it. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the returned screen is ready for clicks.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** Starts the screen the app asked for last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> expected) {
        Intent next = next();
        // A null or mismatched request fails the test; either way, that request has already been
        // consumed.
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " to start, got " + next);
        }
        return start(expected, next);
    }

    static Intent next() {
        // Takes and removes a recorded start request from the application's shadow, returning null
        // when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Drops the start requests so far. */
    static void clearStarted() {
        // Each next() call removes one request, so the loop with its empty body still ends.
        while (next() != null) {
        }
    }

    /** Destroys the screens a test started, so their subscribers leave the event bus. */
    static void finishAll() {
        for (ActivityController<?> c : STARTED) {
            try {
                // A failing lifecycle step is ignored, so the remaining screens are still
                // destroyed and the list is still cleared.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        STARTED.clear();
    }

    static void idle(Duration d) {
        // Moves the main looper's clock forward by d and runs the tasks that fall due, without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    static void waitFor(java.util.function.BooleanSupplier c) {
        AppTestSupport.waitFor(c);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The session the app keeps after logging in. */
    static void signIn(String uid, String token, boolean finished) {
        Remember.put("USER_ID", uid);
        Remember.put("ACCESS_TOKEN", token);
        Remember.put("USER_REGISTER_FINISH", finished);
    }

    /** A form POST to the server, as another client would send it; the reply's data. */
    static JSONObject post(String path, String... params) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                // Parameters alternate name and value, and only values are URL-encoded. For
                // example, ("mobile","13801234501","captcha","1234") gives
                // mobile=13801234501&captcha=1234. An odd count throws, which is reported as an
                // AssertionError.
                body.append(i == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (reply.getInt("ret") != 0) {
                    // AssertionError is an Error, so the catch below does not wrap it; it reaches
                    // the test with the path and reply.
                    throw new AssertionError(path + ": " + reply);
                }
                return reply.optJSONObject("data");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String community() throws Exception {
        // Takes the first community of the nearby list; this post also adds a /nearby/commus
        // request to the server's log.
        return post("/nearby/commus").getJSONArray("commus").getJSONObject(0).getString("commu_id");
    }

    /** An account registered by another client: {uid, token, mobile}; finished when a community is given. */
    static JSONObject account(String mobile, String md5Password, String commuId) throws Exception {
        post("/captcha/mobile", "mobile", mobile);
        // The captcha sent is the one the server recorded for this mobile's SMS.
        JSONObject user = post("/reg", "mobile", mobile, "captcha", server().lastSmsCode(mobile),
                "password", md5Password);
        if (commuId != null) {
            // With an 11-digit mobile, substring(7) keeps the last four digits, so 13801234501
            // gets a nickname ending in 4501.
            post("/user/finishReg", "token", user.getString("token"), "commu_id", commuId, "nick", "邻居"
                    + mobile.substring(7), "building", "1号楼", "gender", "1");
        }
        return user;
    }
}
