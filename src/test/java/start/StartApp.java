/*
 * Launches the app in Robolectric from its manifest launch intent, waits until the splash screen
 * has done its first work, and reports how many times the server was asked for the banner and for
 * the user id. It then moves the main looper's clock past the splash delay and builds each
 * activity the app started, printing its class. The server must be fetched first, because the app
 * reads its address as it runs.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.android.valmetro.R;
import com.android.valmetro.login.WelcomeActivity;

import testsupport.AppTestSupport;

/**
 * Starts the app as the host does: the manifest's application (ZLApplication) and its launcher
 * (the splash screen, WelcomeActivity), against the stand-in server; runs past the splash delay
 * and prints where the app landed (the screens started, bottom first). Run:
 * mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class StartApp {

    @Test
    public void start() {
        // Calling server() before anything else starts the server and sets api.server. It also
        // clears static state that an earlier test's application left behind.
        String server = AppTestSupport.server().baseUrl();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName() + ", server: " + server);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        System.out.println("launcher: " + splash.getClass().getName());

        // This polls the main looper with real sleeps, so requests on worker threads can finish
        // before the counts are printed. It fails after thirty seconds.
        AppTestSupport.waitFor(() -> splash.findViewById(R.id.advertisement).getTag() != null);
        for (String path : new String[] {"/initial/getBanner", "/user/getUid"}) {
            System.out.println("asked the server: " + path + " x" + AppTestSupport.server().requests(path).size());
        }
        // idleFor moves the looper's clock on four seconds, so tasks the splash posted with a
        // delay of up to that long run now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));   // the splash delay
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Inserting each intent at the front reverses the order in which
            // getNextStartedActivity hands them out.
            started.add(0, next);
        }
        for (Intent next : started) {
            // setup() takes each screen through create, start and resume, so its own startup code
            // runs before it is printed.
            Activity screen = Robolectric.buildActivity(classOf(next), next).setup().get();
            System.out.println("landed on: " + screen.getClass().getName());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The cast is unchecked, so a class that is not an Activity only fails later, when
            // buildActivity uses it.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
