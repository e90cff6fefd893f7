/*
 * IntentService runs onHandleIntent on its own worker thread, one intent at a time, so the
 * blocking download in ServerManager stays off the main thread and the message is posted only
 * after it returns.
 */
package hu.caltelix.tbarhack.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import hu.caltelix.tbarhack.bl.ServerManager;
import hu.caltelix.tbarhack.event.AuctionItemDataRefreshedMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Started service that downloads the auction items with their states off the main thread, then
 * posts an AuctionItemDataRefreshedMessage for the auction screens. It stops itself when done.
 */
public class SyncAuctionDataService extends IntentService {

    private static final String TAG = SyncAuctionDataService.class.getName();

    public SyncAuctionDataService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "Sync auction data");
        ServerManager.getInstance().downloadAuctionDetails();
        // No result of the download is read here, so the message goes out after every run that
        // returns; a plain post reaches only subscribers registered at that moment, and if the
        // download throws nothing is posted.
        EventBus.getDefault().post(new AuctionItemDataRefreshedMessage());
    }
}
