package hu.caltelix.tbarhack.event;

/**
 * EventBus message posted by SyncMenuDataService when its menu download has ended.
 */
public class MenuDataDownloadedMessage {
}
