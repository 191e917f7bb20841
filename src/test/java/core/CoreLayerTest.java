/*
 * Exercises the request, event bus, JSON and settings layers together. An AccountApi call goes to
 * the server, and its reply or its failure comes back as a ServerHandlerMessage or an
 * ErrorMessageDataEvent to a Recorder that setUp registers on the bus. JsonNode is checked for
 * lenient reads of odd or missing input. Remember is checked for values that survive reopening its
 * store.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import api.AccountApi;
import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;
import app.net.JsonNode;
import com.android.valmetro.R;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.valmetro.util.Remember;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The request framework, bus, JSON and settings store as the app joins them at start. */
@RunWith(RobolectricTestRunner.class)
public class CoreLayerTest {

    /**
     * Collects every reply and error event it receives, with one onEvent overload per event type,
     * so that tests can wait for the lists to fill.
     */
    static class Recorder extends EventSubscriber<Object> {
        final List<ServerHandlerMessage> replies = new ArrayList<ServerHandlerMessage>();
        final List<ErrorMessageDataEvent> errors = new ArrayList<ErrorMessageDataEvent>();

        public void onEvent(ServerHandlerMessage message) {
            replies.add(message);
        }

        public void onEvent(ErrorMessageDataEvent event) {
            errors.add(event);
        }
    }

    final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        server();
        // Registered before each test's request so that a reply arriving quickly is still
        // recorded.
        recorder.register();
    }

    @Test
    public void anApiRequestReachesTheServerAndItsReplyComesBackOnTheBus() {
        AccountApi.loginWithUid("http://core.example/user/getUid");
        waitFor(() -> !recorder.replies.isEmpty());

        // The reply message is named by the request URL, which ties it to this call.
        assertEquals("http://core.example/user/getUid", recorder.replies.get(0).getName());
        List<Map<String, String>> sent = server().requests("/user/getUid");
        // Exactly one request at this path means the call was not sent twice.
        assertEquals(1, sent.size());
        // the poll manager is the one attached: it adds the version and device fields
        assertFalse(sent.get(0).get("_ver").isEmpty());
        // _st must hold JSON object text, so it starts with a brace.
        assertTrue(sent.get(0).get("_st").startsWith("{"));
        assertFalse(Remember.getString("USER_ID", "").isEmpty());
    }

    @Test
    public void aRequestThatCannotConnectPostsTheNetworkMessage() {
        String base = System.getProperty("api.server");
        System.setProperty("api.server", "http://127.0.0.1:1");
        try {
            AccountApi.retrievePwd("13900000000", "secret", "1234");
            // The wait ends at the first error with a message, and the check below then looks for
            // the network text among all the errors collected.
            waitFor(() -> recorder.errors.stream().anyMatch(e -> e.message != null));
        } finally {
            System.setProperty("api.server", base);
        }
        String expected = RuntimeEnvironment.getApplication().getString(R.string.request_error_network);
        assertTrue(recorder.errors.stream().anyMatch(e -> expected.equals(e.message)));
    }

    @Test
    public void missingKeysAndJsonTextGiveNodesNotFailures() {
        JsonNode post = JsonNode.parse("{\"content\":\"{\\\"text\\\":\\\"hi\\\"}\",\"like_num\":\"7\"}");
        // content holds JSON as a string, and getNode parses that text into a node.
        assertEquals("hi", post.getNode("content").getString("text"));
        // Numbers sent as strings are read as ints: "7" gives 7.
        assertEquals(7, post.getInt("like_num"));
        // Missing keys give empty nodes rather than nulls, so lookups can be chained and end in an
        // empty string.
        assertEquals("", post.getNode("vote_info").getNode("options").getString("x"));
        assertTrue(post.getNode("vote_info").asList().isEmpty());
        // Text that is not JSON still parses to a node whose reads return empty strings.
        assertEquals("", JsonNode.parse("not json").getString("ret"));
    }

    @Test
    public void settingsAreReadBackAfterTheStoreIsOpenedAgain() {
        Remember.putString("ACCESS_TOKEN", "t-1");
        Remember.remove("ACCESS_TOKEN");
        Remember.putInt("USER_UNREAD_SYSTEM_MESSAGENUM", 3);
        // the file is written in the order of the calls: the last write on file means all are
        waitFor(() -> Remember.getInstance().getPreferences().getInt("USER_UNREAD_SYSTEM_MESSAGENUM", 0) == 3);

        // Reopening the store shows that the int was kept and that the removed token stays absent.
        Remember.init(RuntimeEnvironment.getApplication(), "valmetro_sp");
        assertEquals(3, Remember.getInt("USER_UNREAD_SYSTEM_MESSAGENUM", 0));
        assertEquals("", Remember.getString("ACCESS_TOKEN", ""));
    }
}
