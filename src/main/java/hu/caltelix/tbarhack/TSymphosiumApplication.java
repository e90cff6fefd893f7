/*
 * Sets up process-wide state that other classes reach statically. onCreate stores the application
 * context and initialises the shared image loader. getDeviceId_2 uses that stored context to read
 * or create the installation id in the default shared preferences. Both static methods therefore
 * need onCreate to have run first, because before it the stored context is null.
 */
package hu.caltelix.tbarhack;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.UUID;

/**
 * The application: keeps the application context for the classes that have none (PrefManager,
 * ProgramAdapter) and gives this installation its stable device id.
 */
public class TSymphosiumApplication extends Application {

    /**
     * Default shared preferences key of the device id.
     */
    private static final String DEVICE_ID = "device_id";

    /**
     * Set once in onCreate and held for the whole process; being the application context, it is
     * not tied to any screen's life.
     */
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // The conference overview, the first screen, loads its header image before any screen
        // initialises the image loader; a later init from a screen is ignored with a warning.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(mContext));
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * The id of this installation, sent with ratings, questions, votes and logins. It is created
     * once, on the first call, and kept in the default shared preferences.
     */
    public static String getDeviceId_2() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        String deviceId = prefs.getString(DEVICE_ID, null);
        // Only a missing key creates a new id. apply updates the in-memory preferences at once, so
        // a second call reads the same id even before the disk write ends.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString(DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
