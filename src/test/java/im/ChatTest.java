package im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.me.activity.MessageListActivity;
import com.android.valmetro.me.activity.SettingActivity;
import com.android.zhiliao.im.ConversationActivity;
import com.valmetro.util.Remember;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.CommandNotificationMessage;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() {
        // Fetches the shared server before any test step posts to it.
        server();
    }

    /** Settings → 联系客服: the service conversation opens; a message sent shows in it. */
    @Test
    public void chatWithCustomerService() throws Exception {
        // Each test registers its own mobile number (…101, …102, …103), so the three accounts
        // never repeat within this file.
        ImTestSession.login("13900000101", "小李");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_service).performClick();

        // The started intent carries a data URI, so its target is checked by resolving it through
        // the package manager rather than by reading a component.
        Intent chat = shadowOf(settings).getNextStartedActivity();
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(chat, 0);
        assertEquals(ConversationActivity.class.getName(), target.activityInfo.name);
        // The conversation's targetId must equal the service id the app stored under
        // USER_IM_SERVICE_ID; both sides use "" as the default, so an absent id would still
        // compare equal.
        assertEquals(Remember.getString("USER_IM_SERVICE_ID", ""), chat.getData().getQueryParameter("targetId"));

        // Building the screen from the captured intent makes it read targetId and title from the
        // same URI the settings screen produced.
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        assertEquals("客服（测试）", conversation.mTitleHeaderBar.getTitle());
        View content = conversation.findViewById(R.id.de_content);
        // find returns the first match in depth-first order, so these two lines rely on the input
        // box and the send button being the first EditText and the first Button under de_content.
        ImTestSession.find(content, EditText.class).setText("你好");
        ImTestSession.find(content, Button.class).performClick();
        ListView rows = ImTestSession.find(content, ListView.class);
        // The account is new and the conversation starts empty, so a count of exactly 1 means the
        // sent message arrived.
        waitFor(() -> rows.getAdapter().getCount() == 1);
        TextView row = (TextView) rows.getAdapter().getView(0, null, rows);
        // Only the end of the row is checked, because the row puts a sender prefix before ": " and
        // the message text.
        assertTrue(row.getText().toString().endsWith(": 你好"));
    }

    /** A system notice in the system conversation is drawn by the app's row, whose tap opens the message list. */
    @Test
    public void systemMessageRowOpensMessageList() throws Exception {
        ImTestSession.login("13900000102", "小王");
        // The notice is sent into the SYSTEM conversation with target "system" before the screen
        // opens; the callback is null because nothing waits on it.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.SYSTEM, "system",
                CommandNotificationMessage.obtain("notice", "{}"), null);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("rong://com.android.zhiliao/conversation/system?targetId=system&title=系统消息"));
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        ListView rows = ImTestSession.find(conversation.findViewById(R.id.de_content), ListView.class);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        // A non-null red icon shows the row was drawn from the app's own row layout.
        assertNotNull(rows.getAdapter().getView(0, null, rows).findViewById(R.id.general_message_red_icon));

        // The row's click starts its activity from the application context, so the started intent
        // is read from the application's shadow, not the activity's.
        shadowOf(rows).performItemClick(0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }

    /** The conversation's "more" → 举报 → a reason reports the other user (/report). */
    @Test
    public void reportConversationUser() throws Exception {
        ImTestSession.login("13900000103", "小张");
        // The request count is taken first, so the new report is found at index before even if
        // earlier tests posted to /report.
        int before = server().requests("/report").size();
        Intent intent = new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("rong://com.android.zhiliao/conversation/private?targetId=777&title=邻居"));
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();

        // The title bar's right container is the conversation's "more" entry, and it opens the
        // first dialog.
        conversation.mTitleHeaderBar.getRightViewContainer().performClick();
        // Item 0 of the first dialog opens a second dialog with the reasons, which then becomes
        // the latest alert dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);   // 举报
        AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        // Picking the reason at index 1 is expected to send report_type "2", as asserted below.
        shadowOf(reasons).clickOnItem(1);                                     // 广告骚扰

        waitFor(() -> server().requests("/report").size() > before);
        // The content field of a recorded request holds its body as JSON text.
        JSONObject content = new JSONObject(server().requests("/report").get(before).get("content"));
        assertEquals("101", content.getString("obj_type"));
        // obj_id is the targetId 777 taken from the conversation URI.
        assertEquals("777", content.getString("obj_id"));
        assertEquals("2", content.getString("report_type"));
    }
}
