/*
 * Test-side helpers that drive the app the way Android would under Robolectric. A test calls
 * reset, or startSynced, before it opens screens; startSynced runs reset, startServer and the
 * three sync services. Services run through runService or runStartedServices, which create each
 * one, send one start command and pump the main looper until it stops itself. idleUntil is the
 * single waiting loop under these and under call. The other helpers open the main screen, pick
 * drawer entries and read texts from views, and the one running ConferenceServer is held
 * statically between startServer and stopServer.
 */
package hu.caltelix.tbarhack;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import hu.caltelix.tbarhack.bl.NotificationManager;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.pojo.DrawerItem;
import hu.caltelix.tbarhack.server.ConferenceServer;
import hu.caltelix.tbarhack.service.SyncAuctionDataService;
import hu.caltelix.tbarhack.service.SyncMenuDataService;
import hu.caltelix.tbarhack.service.SyncServerDataService;
import hu.caltelix.tbarhack.ui.MainActivity;
import hu.caltelix.tbarhack.ui.SplashActivity;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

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
    /**
     * At most one server at a time: startServer stops the previous one first, and stopServer
     * leaves this null.
     */
    private static ConferenceServer sServer;

    private AppHost() {
    }

    /**
     * Empties the store and forgets the cached preferences, the alarm scheduler, the event bus with
     * the subscribers of earlier tests, and the splash's once-run flag.
     */
    public static void reset() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        // deleteAll runs inside a write transaction, which Realm needs for any change to the
        // store.
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        // Nulls the static field by reflection. A renamed field makes getDeclaredField throw
        // NoSuchFieldException, so reset fails at once instead of leaving old state behind.
        Field prefs = PrefManager.class.getDeclaredField("mInstance");
        prefs.setAccessible(true);
        prefs.set(null, null);
        // the alarm scheduler keeps the context of its first caller, an earlier test's activity
        Field alarms = NotificationManager.class.getDeclaredField("mInstance");
        alarms.setAccessible(true);
        alarms.set(null, null);
        // EventBus.getDefault builds a new bus when this field is null, so subscribers registered
        // by earlier tests are dropped.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        SplashActivity.setOnceRun(true);
    }

    /** Starts a new stand-in (fresh data) and points Config.SERVER_URL at it. */
    public static ConferenceServer startServer() throws Exception {
        stopServer();
        // Port 0 lets the system choose a free port, and getUrl then reports the one chosen.
        sServer = new ConferenceServer(0);
        sServer.start();
        // Set before any service runs, because the address is read from this static field.
        Config.SERVER_URL = sServer.getUrl();
        return sServer;
    }

    /** reset(), a new stand-in, and the three syncs that the splash screen starts run against it. */
    public static ConferenceServer startSynced() throws Exception {
        reset();
        ConferenceServer server = startServer();
        runService(SyncMenuDataService.class);
        runService(SyncServerDataService.class);
        runService(SyncAuctionDataService.class);
        return server;
    }

    /** The profile that QrLoginFragment stores after the QR login of the stand-in's event user. */
    public static void qrLoggedIn(String eventUserId) {
        // commit writes synchronously, so the profile is in place before the next screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("symp_prefs", Context.MODE_PRIVATE).edit()
                .putString("eventuser_id", eventUserId).putBoolean("is_logged_in", true).commit();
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
        // Flags 0 and start id 1, as for a first startService call.
        started.add(Robolectric.buildService(service, new Intent(app, service)).create().startCommand(0, 1));
        awaitStopped(started);
    }

    /** Runs the services that the app has started so far, each as Android would, and waits for them. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> intents = new ArrayList<>();
        Intent intent;
        // Drains the queue before running anything, so services started by the runs below stay
        // recorded for the next call.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            intents.add(intent);
        }
        for (Intent started : intents) {
            // The service class comes from the intent's explicit component.
            Class<? extends Service> service = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
            List<ServiceController<? extends Service>> controllers = new ArrayList<>();
            controllers.add(Robolectric.buildService(service, started).create().startCommand(0, 1));
            // Each service is run and awaited before the next starts, in the order the app started
            // them.
            awaitStopped(controllers);
        }
    }

    private static void awaitStopped(final List<ServiceController<? extends Service>> started) throws Exception {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (ServiceController<? extends Service> controller : started) {
                    // getStopSelfId stays 0 until the service calls stopSelf.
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
        // At most 2000 rounds of idle plus a 10 ms sleep, so the wait gives up after at least 20 s
        // of sleeping.
        for (int i = 0; i < MAX_WAITS; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The real sleep gives the server's threads time to answer before the looper is idled
            // again.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Makes a call of the app's RestApiController (as another user would) and waits for the answer. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Consumer<Callback<T>> call) throws Exception {
        // Holds the response or the RetrofitError and is null until a callback runs; a success
        // with a null body keeps it null, so the wait times out.
        final AtomicReference<Object> answer = new AtomicReference<>();
        call.accept(new Callback<T>() {
            @Override
            public void success(T response, Response r) {
                answer.set(response);
            }

            @Override
            public void failure(RetrofitError error) {
                answer.set(error);
            }
        });
        idleUntil(() -> answer.get() != null);
        // A failure surfaces as the thrown RetrofitError rather than as a returned value.
        if (answer.get() instanceof RetrofitError) {
            throw (RetrofitError) answer.get();
        }
        return (T) answer.get();
    }

    /** The main screen as the splash screen opens it. */
    public static MainActivity openMain() {
        // setup drives create, start, postCreate and resume, as when the activity is opened.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chooses the drawer entry of the menu type as a user would; returns the screen shown. */
    public static Fragment choose(MainActivity main, String type) {
        ListView drawer = (ListView) main.findViewById(R.id.main_drawer_listView);
        for (int i = 0; i < drawer.getCount(); i++) {
            // Compares the menu type with each entry's fragment field and clicks the first match.
            if (type.equals(((DrawerItem) drawer.getItemAtPosition(i)).fragment)) {
                drawer.performItemClick(null, i, 0);
                // Idling lets the fragment transaction posted by the click run before the content
                // frame is read.
                shadowOf(Looper.getMainLooper()).idle();
                return shown(main);
            }
        }
        throw new AssertionError("no drawer entry " + type);
    }

    /** The screen in the main screen's content frame. */
    public static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content_frameLayout);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of the view with the id in each row of the list; null where it is hidden. */
    public static List<String> texts(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        // Each row is built fresh with getView and no recycled view, so rows off screen are read
        // too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View view = list.getAdapter().getView(i, null, list).findViewById(id);
            // INVISIBLE and GONE both count as hidden; a visible view must be a TextView or the
            // cast throws.
            texts.add(view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : null);
        }
        return texts;
    }
}
