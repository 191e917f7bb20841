package feed;

import static testsupport.AppTestSupport.server;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.FindTabActivity;
import com.android.valmetro.feed.support.FeedManager;
import com.android.zhiliao.tab.MainTabActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.AppTestSupport;

/**
 * The feed tab reached from the main tabs, its rows, and the server calls the feed tests make
 * (accounts, login and posts: AppTestSupport).
 */
final class FeedFixture {
    private FeedFixture() {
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

    /** The feed tab's screen, chosen in the main tabs. */
    static FindTabActivity feedTab(MainTabActivity main) {
        return AppTestSupport.tabScreen(main, "feed", FindTabActivity.class);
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

    /** The feed's pull-to-refresh frame, its header moving at once: the header's scroll posts itself
     *  again until its Scroller ends, which the host's clock, still between messages, never lets happen. */
    static PtrFrameLayout refreshFrame(Activity screen) {
        PtrFrameLayout frame = (PtrFrameLayout) screen.findViewById(R.id.load_more_list_view_ptr_frame);
        frame.setDurationToClose(0);
        frame.setDurationToCloseHeader(0);
        return frame;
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
