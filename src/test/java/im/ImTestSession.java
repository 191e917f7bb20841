/*
 * Helpers shared by the IM, share and web-page tests. login registers an account with raw form
 * POSTs to the test server, in the order captcha, /reg, /commu, /user/finishReg. It then logs in
 * through the app's own AccountApi and blocks until the IM client is connected as that user. call
 * and callRaw build the URL-encoded form body, with the token always as its first field. find is a
 * depth-first view search.
 */
package im;

import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.view.View;
import android.view.ViewGroup;

import com.android.valmetro.login.UserSession;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import api.AccountApi;
import io.rong.imlib.RongIMClient;

/** What the IM, share and web-page tests share: a logged-in account, and finding views. */
final class ImTestSession {

    /**
     * The same password is sent to /reg and to AccountApi.login, so the two must stay equal.
     */
    static final String PASSWORD = "pw123456";

    private ImTestSession() {
    }

    /**
     * Makes a finished account on the stand-in server (SMS code, /reg, /user/finishReg in the
     * first community) and logs in with it through the app (AccountApi.login), which connects the
     * IM; returns the account's uid once the IM is connected.
     */
    static String login(String mobile, String nick) throws Exception {
        // Asking for a captcha makes the server keep an SMS code for this mobile, which the next
        // line reads back.
        call("/captcha/mobile", null, "mobile", mobile);
        String code = server().lastSmsCode(mobile);
        JSONObject reg = call("/reg", null, "mobile", mobile, "captcha", code, "password", PASSWORD, "unique_id", mobile);
        String token = reg.getString("token");
        // The /commu data field is read as text and parsed as a JSON array. callRaw is used
        // because call's optJSONObject returns null when data is not an object. The first
        // community is taken, and the kw value is empty.
        String commuId = new org.json.JSONArray(callRaw("/commu", null, "kw", "").getString("data"))
                .getJSONObject(0).getString("commu_id");
        // finishReg is authorized with the token that /reg returned.
        call("/user/finishReg", token, "commu_id", commuId, "nick", nick, "building", "1栋", "gender", "1");

        AccountApi.login(mobile, PASSWORD, "0", "0");
        // All three conditions must hold together. Requiring the IM user id to equal the session's
        // id keeps the wait going while the IM is still connected as a previously logged-in
        // account.
        waitFor(() -> UserSession.isRegistrationComplete()
                && UserSession.getUserId().equals(RongIMClient.getInstance().getCurrentUserId())
                && RongIMClient.getInstance().getCurrentConnectionStatus()
                        == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        return UserSession.getUserId();
    }

    /**
     * call fails the test with an AssertionError naming the path and the full reply whenever ret
     * is non-zero. Otherwise it returns the data object, or null when data is absent or not an
     * object.
     */
    private static JSONObject call(String path, String token, String... params) throws Exception {
        JSONObject reply = callRaw(path, token, params);
        if (reply.getInt("ret") != 0) {
            throw new AssertionError(path + ": " + reply);
        }
        return reply.optJSONObject("data");
    }

    private static JSONObject callRaw(String path, String token, String... params) throws Exception {
        // Params are name/value pairs, and an odd count throws ArrayIndexOutOfBoundsException at
        // params[i + 1]. Only values are URL-encoded. For example, a null token with ("kw", "")
        // gives "token=&kw=".
        StringBuilder body = new StringBuilder("token=" + (token == null ? "" : token));
        for (int i = 0; i < params.length; i += 2) {
            body.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        // setDoOutput makes HttpURLConnection send the request as a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws from getInputStream on an error status, so a non-2xx reply
        // fails the test before any JSON is parsed.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The first view of this class under root (root included), or null. */
    static <T extends View> T find(View root, Class<T> type) {
        // The root is tested before its children, and children are searched in index order, so the
        // first match in pre-order wins.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
