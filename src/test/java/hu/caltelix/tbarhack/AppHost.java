package hu.caltelix.tbarhack;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import hu.caltelix.tbarhack.bl.NotificationManager;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.server.ConferenceServer;
import hu.caltelix.tbarhack.ui.SplashActivity;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for tests and the start run: the conference-server stand-in on a free loopback
 * port with the app's setting pointed at it, the services that the app starts (Robolectric only
 * records them) and the main looper. Static state of the app outlives a test in Robolectric's
 * sandbox, so reset() gives each test a fresh store and preferences.
 */
public final class AppHost {

    /** Robolectric's clock stands still, so the wait is counted in real sleeps of 10 ms. */
    private static final int MAX_WAITS = 2000;
    private static ConferenceServer sServer;

    private AppHost() {
    }

    /**
     * Empties the store and forgets the cached preferences, the alarm scheduler, the event bus with
     * the subscribers of earlier tests, and the splash's once-run flag.
     */
    public static void reset() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        Field prefs = PrefManager.class.getDeclaredField("mInstance");
        prefs.setAccessible(true);
        prefs.set(null, null);
        // the alarm scheduler keeps the context of its first caller, an earlier test's activity
        Field alarms = NotificationManager.class.getDeclaredField("mInstance");
        alarms.setAccessible(true);
        alarms.set(null, null);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        SplashActivity.setOnceRun(true);
    }

    /** Starts a new stand-in (fresh data) and points Config.SERVER_URL at it. */
    public static ConferenceServer startServer() throws Exception {
        stopServer();
        sServer = new ConferenceServer(0);
        sServer.start();
        Config.SERVER_URL = sServer.getUrl();
        return sServer;
    }

    public static void stopServer() {
        if (sServer != null) {
            sServer.stop();
            sServer = null;
        }
    }

    /** Runs one service as Android would for a startService call, and waits until it stops itself. */
    public static void runService(Class<? extends Service> service) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ServiceController<? extends Service>> started = new ArrayList<>();
        started.add(Robolectric.buildService(service, new Intent(app, service)).create().startCommand(0, 1));
        awaitStopped(started);
    }

    /** Runs the services that the app has started so far, each as Android would, and waits for them. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> intents = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            intents.add(intent);
        }
        for (Intent started : intents) {
            Class<? extends Service> service = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
            List<ServiceController<? extends Service>> controllers = new ArrayList<>();
            controllers.add(Robolectric.buildService(service, started).create().startCommand(0, 1));
            awaitStopped(controllers);
        }
    }

    private static void awaitStopped(final List<ServiceController<? extends Service>> started) throws Exception {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (ServiceController<? extends Service> controller : started) {
                    if (shadowOf(controller.get()).getStopSelfId() == 0) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /** Lets the main looper run until the condition holds (answers of the server arrive on it). */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < MAX_WAITS; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting");
    }
}
