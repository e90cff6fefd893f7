/*
 * The download and the sync flag run in that order on IntentService's worker thread, so the flag
 * is set only after downloadAllServerData returns.
 */
package hu.caltelix.tbarhack.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.bl.ServerManager;

/**
 * Started service that downloads every list of the conference off the main thread and stores it,
 * then marks the server data synced. It stops itself when done.
 */
public class SyncServerDataService extends IntentService {

    private static final String TAG = SyncServerDataService.class.getName();

    public SyncServerDataService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "Sync server data");
        ServerManager.getInstance().downloadAllServerData();
        // Nothing is posted to the screens; the finished sync shows only through PrefManager's
        // flag, and if the download throws, the flag stays unset.
        PrefManager.getInstance().setServerDataIsSynced();
    }
}
