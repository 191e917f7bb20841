/*
 * Drives the community picker against the shared server. One test signs in a finished account,
 * reads the nearby list, searches twice by keyword, picks an entry and checks that the server
 * saved it. The other fires the location callback's timeout off the main thread and checks that a
 * nearby request and a toast still follow. Screens come from Flow.start and are destroyed by
 * tearDown.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.android.valmetro.R;
import com.android.valmetro.login.SelectCommunityActivity;
import com.valmetro.util.BaiduLocator;

import app.util.UrlSigner;
import app.vo.ChannelEntry;
import testsupport.AppTestSupport;

/** Pick or change the community, nearby (the location stand-in) or by name, and join it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class CommunityTest {

    /**
     * Fetches the shared server before each test and discards the result, so any work done in
     * obtaining it happens before a screen starts.
     */
    @Before
    public void setUp() {
        Flow.server();
    }

    /**
     * Runs even when a test fails, so screens from one test never outlive it.
     */
    @After
    public void tearDown() {
        Flow.finishAll();
    }

    @Test
    public void changeCommunityFromNearbyAndSearch() throws Exception {
        String mobile = Flow.newMobile();
        JSONObject account = Flow.account(mobile, UrlSigner.sign("secret1"), Flow.community());
        Flow.signIn(account.getString("uid"), account.getString("token"), true);
        // Flow.community() has already posted to /nearby/commus, so the count is taken here to
        // single out the one request the screen makes.
        int nearbyBefore = Flow.server().requests("/nearby/commus").size();

        SelectCommunityActivity screen = Flow.start(SelectCommunityActivity.class,
                new Intent().putExtra("isFromChangeCommu", true));
        ListView list = (ListView) screen.findViewById(R.id.commu_listview);
        Flow.waitFor(() -> list.getAdapter().getCount() > 0);
        Map<String, String> nearby = last(Flow.server().requests("/nearby/commus"));
        assertEquals(nearbyBefore + 1, Flow.server().requests("/nearby/commus").size());
        assertEquals("39.9087", nearby.get("lat"));   // the location stand-in's position
        assertEquals("116.3975", nearby.get("lon"));
        assertEquals("测试小区一", ((ChannelEntry) list.getAdapter().getItem(0)).getIcon());
        assertEquals(screen.getString(R.string.searchcommu_trip), ((TextView) screen.findViewById(R.id.nearby_tv)).getText().toString());

        // Letting 1300 ms pass first moves the clock beyond one 1.2 s window, so the first search
        // below goes out at once.
        Flow.idle(Duration.ofMillis(1300));   // typing is sent at most every 1.2 s
        Flow.type(screen, R.id.search_et, "小区一");
        AppTestSupport.waitAnimated(() -> list.getAdapter().getCount() == 1);
        Flow.type(screen, R.id.search_et, "小区三");   // within the 1.2 s: sent once they are up
        AppTestSupport.waitAnimated(() -> "测试小区三".equals(((ChannelEntry) list.getAdapter().getItem(0)).getIcon()));
        // Checks that the second keyword, typed inside the window, was still sent afterwards and
        // not dropped.
        assertEquals("小区三", last(Flow.server().requests("/commu")).get("kw"));

        shadowOf(list).performItemClick(0);
        // The pick is read back from the screen's result intent. The server update is
        // asynchronous, so it is polled for below.
        ChannelEntry picked = (ChannelEntry) shadowOf(screen).getResultIntent().getSerializableExtra("SelectedCommu");
        assertEquals("测试小区三", picked.getIcon());
        // Passes once the server's user record for this mobile holds the picked id as commu_id.
        Flow.waitFor(() -> picked.getId().equals(Flow.server().user(mobile).get("commu_id")));
    }

    @Test
    public void aLocationTimeoutStillAsksForTheNearbyList() throws Exception {
        SelectCommunityActivity screen = Flow.start(SelectCommunityActivity.class, new Intent());
        ListView list = (ListView) screen.findViewById(R.id.commu_listview);
        Flow.waitFor(() -> list.getAdapter().getCount() > 0);   // the located list came first
        // Counted only after the located list has arrived, so only requests caused by the timeout
        // below are compared.
        int before = Flow.server().requests("/nearby/commus").size();
        // The listener class is loaded by name and its declared constructor is made accessible, so
        // the test can build it with the screen as its argument.
        Constructor<?> listener = Class.forName("com.android.valmetro.login.CommunityLocationListener")
                .getDeclaredConstructor(SelectCommunityActivity.class);
        listener.setAccessible(true);
        BaiduLocator.LocationCallback callback = (BaiduLocator.LocationCallback) listener.newInstance(screen);
        Thread timer = new Thread(callback::onTimeout);   // the locator's timer thread
        timer.start();
        // join waits at most 2000 ms. If onTimeout were still running, the thread would stay alive
        // and the next assertion would fail.
        timer.join(2000);
        assertFalse(timer.isAlive());
        Flow.waitFor(() -> Flow.server().requests("/nearby/commus").size() > before);
        assertEquals("定位超时", Flow.toast());
    }

    /**
     * Returns the latest recorded request. An empty list makes get(-1) throw
     * IndexOutOfBoundsException.
     */
    private static Map<String, String> last(List<Map<String, String>> requests) {
        return requests.get(requests.size() - 1);
    }
}
