/*
 * Works like the auction sync: the blocking download runs on IntentService's worker thread, and
 * the message is posted only after it returns.
 */
package hu.caltelix.tbarhack.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import hu.caltelix.tbarhack.bl.ServerManager;
import hu.caltelix.tbarhack.event.MenuDataDownloadedMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Started service that downloads the menu off the main thread, then posts a sticky
 * MenuDataDownloadedMessage, on which the splash screen opens the main screen, also when it was
 * stopped meanwhile. It stops itself when done.
 */
public class SyncMenuDataService extends IntentService {

    private static final String TAG = SyncMenuDataService.class.getName();

    public SyncMenuDataService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "Sync menu data");
        ServerManager.getInstance().downloadMenuServerData();
        // postSticky keeps the last message in EventBus, so a subscriber that registers later
        // still receives it; it stays there until removed, so any later subscriber also sees it.
        EventBus.getDefault().postSticky(new MenuDataDownloadedMessage());
    }
}
