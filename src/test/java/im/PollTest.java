package im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;
import static testsupport.AppTestSupport.waitFor;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.me.MyTabActivity;
import com.android.valmetro.service.MessageService;
import com.android.zhiliao.tab.MainTabActivity;
import com.valmetro.util.Remember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class PollTest {

    /** The main tabs start the poll; a run asks /poll/checkNew and the me tab shows the unread notice. */
    @Test
    public void pollShowsUnreadNotice() throws Exception {
        String uid = ImTestSession.login("13900000301", "小赵");
        server().postPropertyNotice(server().user(uid).get("commu_id"), "明日停水");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainTabActivity> first = Robolectric.buildActivity(MainTabActivity.class).setup();

        // The alarm the main tabs set starts the service, as the alarm service would.
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        alarm.operation.send();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(MessageService.class.getName(), start.getComponent().getClassName());
        // Robolectric's tab host keeps no tab views, so the tabs' unread dots can't be drawn here:
        // this screen goes before the reminders come, and the me tab shows the count below.
        first.pause().stop().destroy();
        int before = server().requests("/poll/checkNew").size();
        Robolectric.buildService(MessageService.class, start).create().startCommand(0, 1);
        waitFor(() -> Remember.getInt("USER_UNREAD_PROPERTY_MESSAGENUM", 0) == 1);
        assertEquals(before + 1, server().requests("/poll/checkNew").size());

        MyTabActivity me = AppTestSupport.tabScreen(AppTestSupport.mainTab(), "me", MyTabActivity.class);
        assertEquals(View.VISIBLE, me.findViewById(R.id.message_flag).getVisibility());
        assertEquals("1", ((TextView) me.findViewById(R.id.message_num)).getText().toString());
    }
}
