package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.bus.MessageBus;
import app.event.EventBus;
import com.android.valmetro.app.ZLApplication;
import server.ApiServer;

/**
 * Shared by the app's Robolectric tests: one stand-in server per test JVM, with api.server pointing
 * the app's requests at it, and a wait that runs the main looper while requests finish on their
 * worker threads.
 */
public final class AppTestSupport {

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

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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
