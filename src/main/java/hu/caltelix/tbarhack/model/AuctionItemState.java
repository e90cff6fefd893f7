/*
 * Realm record holding an auction's current price, winner id and two dates;
 * AuctionItem.auctionItemState links to it.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * Realm-stored bidding state of an auction item: current price, winner and end of the bidding.
 */
public class AuctionItemState extends RealmObject implements Serializable, io.realm.AuctionItemStateRealmProxyInterface {
    /**
     * Its own primary key; nothing here ties it to the owning item's id.
     */
    @PrimaryKey
    public int id;
    /**
     * Both dates are java.util.Date values, so each holds an instant, not a local date and time.
     */
    public Date end_date;
    public Date server_date;
    public int actual_price;
    /**
     * An unset actual_price or actual_winner_id reads 0, the int default.
     */
    public int actual_winner_id;

    /**
     * Realm requires this public no-argument constructor.
     */
    public AuctionItemState() {
    }

    public Date getEnd_date() {
        return end_date;
    }

    public Date getServer_date() {
        return server_date;
    }

    public int getActual_price() {
        return actual_price;
    }

    public int getActual_winner_id() {
        return actual_winner_id;
    }

    /**
     * Only the realmGet$/realmSet$ accessors reach id; there is no plain getter for it.
     */
    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public Date realmGet$end_date() {
        return end_date;
    }

    public void realmSet$end_date(Date value) {
        end_date = value;
    }

    public Date realmGet$server_date() {
        return server_date;
    }

    public void realmSet$server_date(Date value) {
        server_date = value;
    }

    public int realmGet$actual_price() {
        return actual_price;
    }

    public void realmSet$actual_price(int value) {
        actual_price = value;
    }

    public int realmGet$actual_winner_id() {
        return actual_winner_id;
    }

    public void realmSet$actual_winner_id(int value) {
        actual_winner_id = value;
    }
}
