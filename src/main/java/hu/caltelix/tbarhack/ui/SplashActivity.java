package hu.caltelix.tbarhack.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.async.SafeAsyncTask;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.bl.ServerManager;
import hu.caltelix.tbarhack.event.MenuDataDownloadedMessage;
import hu.caltelix.tbarhack.helper.DialogHelper;
import hu.caltelix.tbarhack.service.SyncAuctionDataService;
import hu.caltelix.tbarhack.service.SyncMenuDataService;
import hu.caltelix.tbarhack.service.SyncServerDataService;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Entry screen. It applies the stored language, checks Play Services and connectivity, starts the
 * sync services and moves on to MainActivity once menu data arrives.
 */
public class SplashActivity extends Activity {

    private static final String TAG = SplashActivity.class.getName();
    /**
     * Static, so it outlives this activity and keeps MainActivity from being started twice within
     * one process. A new process starts with it true again.
     */
    private static boolean onceRun = true;
    private SplashActivity activity = this;
    private DownloadServerDataTask serverDataTask;
    private GoogleApiAvailability apiAvailability;
    private Dialog dialog;
    private boolean isStartedGCMRegistrationIntentService;
    /**
     * progressbar indicating the part of data loading which is necessary before starting the app
     */
    private ProgressBar mProgressBar;
    private ImageView mSplashPb;
    /** 1: hu, 2: en */
    private int mLanguage;

    /**
     * setter of {@link #onceRun} field, which is checked in {@link #startMainActivity} before starting MainActivity
     *
     * @param run
     */
    public static void setOnceRun(boolean run) {
        onceRun = run;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // force portrait orientation if needed
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The result is ignored. finish() only marks the activity to close, so the rest of
        // onCreate still runs.
        checkPlayServices();

        mLanguage = PrefManager.getInstance().getLanguage();
        String languageToLoad = "";
        if (mLanguage == 1) {
            languageToLoad = "hu";
        } else {
            languageToLoad = " ";
        }

        if (!Config.IS_ONE_LANGUAGE) {
        }

        // set device language to the language stored in the preferences
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.activity_splash);

        mProgressBar = (ProgressBar) findViewById(R.id.circularProgressbar);
        mProgressBar.setVisibility(View.VISIBLE);

        // if there is no internet connection, we cannot load the extra data
        if (!isOnline()) {
            // Offline, no sync service is started, and the dialog's only way out ends the process.
            showConnectionError(getResources().getString(R.string.err_comm));

        } else {
            // MainActivity opens only after a MenuDataDownloadedMessage arrives, and
            // startMainActivity starts these services again. The message stays until a
            // started splash receives it; one left from an earlier start is dropped first.
            EventBus.getDefault().removeStickyEvent(MenuDataDownloadedMessage.class);
            startService(new Intent(this, SyncServerDataService.class));
            startService(new Intent(this, SyncAuctionDataService.class));
            startService(new Intent(this, SyncMenuDataService.class));
        }
    }


    /**
     * Delivered on the main thread while registered, that is between onStart and onStop, or at
     * onStart if it arrived while the splash was stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMenuDataDownloadedMessage(MenuDataDownloadedMessage message) {
        startMainActivity();
    }

    /**
     * The splash finishes whether or not MainActivity was launched on this call.
     */
    private void startMainActivity() {
        mProgressBar.setVisibility(View.GONE);
        startService(new Intent(this, SyncServerDataService.class));
        startService(new Intent(this, SyncAuctionDataService.class));
        startService(new Intent(this, SyncMenuDataService.class));
        // start the main activity only once
        if (onceRun) {
            startActivity(new Intent(this, MainActivity.class));
            onceRun = false;
        }
        finish();
    }

    /**
     * Check if the device supports Google Play Services.
     *
     * @return true if Google Play Services are available
     */
    private boolean checkPlayServices() {
        apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Any earlier connection dialog is dismissed first so two dialogs do not stack.
                // 9000 is the request code passed to the resolution dialog.
                apiAvailability.getErrorDialog(this, resultCode, 9000)
                        .show();
            } else {
                Log.i(TAG, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (apiAvailability.getErrorDialog(this, 0, 0) != null) {
            apiAvailability.getErrorDialog(this, 0, 0).dismiss();
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        if (apiAvailability.getErrorDialog(this, 0, 0) != null) {
            apiAvailability.getErrorDialog(this, 0, 0).dismiss();
        }
        super.onStop();
    }

    /**
     * checks if the device is connected to the internet
     *
     * @return
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting also counts as online.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    private void showConnectionError(String errorMessage) {
        // Kept in a field so checkPlayServices can dismiss it.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.view_dialog_biderror);
        // Back cannot close this dialog; only the OK button can.
        dialog.setCancelable(false);

        Button ok = (Button) dialog.findViewById(R.id.submitButton);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Ends the whole process, not just this activity.
                System.exit(0);
            }
        });
        TextView errorTv = (TextView) dialog.findViewById(R.id.errorTextView);
        errorTv.setText(errorMessage);
        dialog.show();

    }

    /**
     * This background task retrieves all the Server data
     */
    public class DownloadServerDataTask extends SafeAsyncTask<Void, Void, Void> {

        @Override
        protected Void doWorkInBackground(Void... arg0) throws Exception {
            ServerManager.getInstance().downloadAllServerData();
            return null;
        }

        @Override
        protected void onSuccess(Void result) {
            super.onSuccess(result);

            PrefManager.getInstance().setServerDataIsSynced();
            startMainActivity();
        }

        @Override
        protected void onException(Exception exception) {
            super.onException(exception);
            Log.d("test-SplashActivity", "hiba: " + exception.getMessage());
            Log.e("Error", "An error occured", exception);
            DialogHelper.showErrorDialog(SplashActivity.this, exception);
        }
    }
}
