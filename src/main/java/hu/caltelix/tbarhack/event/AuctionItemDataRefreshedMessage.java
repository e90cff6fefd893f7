package hu.caltelix.tbarhack.event;

/**
 * EventBus message posted by SyncAuctionDataService when its auction download has ended.
 */
public class AuctionItemDataRefreshedMessage {
}
