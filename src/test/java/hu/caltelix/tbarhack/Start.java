/*
 * Runs the app from launch to the main screen and prints what it shows. The splash screen is set
 * up, the services it started are run, and the activity it asks for is built from the recorded
 * intent. The title, the drawer entries and every visible non-empty text of the content frame are
 * then written to standard output.
 */
package hu.caltelix.tbarhack;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import hu.caltelix.tbarhack.pojo.DrawerItem;
import hu.caltelix.tbarhack.ui.MainActivity;
import hu.caltelix.tbarhack.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start run (README): Robolectric as the app's host. It starts the conference-server
 * stand-in, launches SplashActivity as Android would, runs the services that the app starts, lets
 * the main looper run, and prints what the main screen then shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        AppHost.reset();
        AppHost.startServer();
        // The finally block stops the server even when a step throws or the early return is taken.
        try {
            ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
            SplashActivity splash = controller.get();
            AppHost.runStartedServices();
            // A finishing splash is driven through pause, stop and destroy, as Android would do
            // after finish.
            if (splash.isFinishing()) {
                controller.pause().stop().destroy();
            }
            // Robolectric records started activities instead of opening them; null means the
            // splash started none.
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next == null) {
                System.out.println("The splash screen did not open the main screen.");
                return;
            }
            // A second round runs the services started after the first round, such as those from
            // the splash's later lifecycle steps.
            AppHost.runStartedServices();
            // Built from the recorded intent so that its extras reach MainActivity.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

            System.out.println("Title: " + main.getTitle());
            System.out.println("Drawer:");
            ListAdapter drawer = ((ListView) main.findViewById(R.id.main_drawer_listView)).getAdapter();
            for (int i = 0; i < drawer.getCount(); i++) {
                System.out.println("  " + ((DrawerItem) drawer.getItem(i)).text);
            }
            System.out.println("Screen:");
            printTexts(main.findViewById(R.id.main_content_frameLayout));
        } finally {
            AppHost.stopServer();
        }
    }

    /**
     * Depth first; a view that is not VISIBLE hides its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
