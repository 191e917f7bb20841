package me;

import static testsupport.AppTestSupport.server;

import org.json.JSONObject;

import testsupport.AppTestSupport;

/**
 * Posts and requests on the stand-in server, and the me tab's screens reached from the main tabs
 * (accounts and login: AppTestSupport).
 */
final class MeFixture {
    private MeFixture() {
    }

    /** A post by u in the first test channel; returns its obj_id. */
    static String post(AppTestSupport.User u, String text) throws Exception {
        return AppTestSupport.post(u, text).getString("obj_id");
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
}
