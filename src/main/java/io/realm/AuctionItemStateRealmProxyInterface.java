/*
 * Declares paired accessors for an auction item state's fields: an int id, two java.util.Date
 * values and two more ints.
 */
package io.realm;

import java.util.Date;

public interface AuctionItemStateRealmProxyInterface {
    public int realmGet$id();
    public Date realmGet$end_date();
    public Date realmGet$server_date();
    public int realmGet$actual_price();
    /**
     * The winner is held as an int id, not as a linked object.
     */
    public int realmGet$actual_winner_id();
    public void realmSet$id(int value);
    public void realmSet$end_date(Date value);
    public void realmSet$server_date(Date value);
    public void realmSet$actual_price(int value);
    public void realmSet$actual_winner_id(int value);
}
