/*
 * Declares paired realmGet$ and realmSet$ accessors for an auction item's fields. Each getter
 * matches its setter in name and type.
 */
package io.realm;

import hu.caltelix.tbarhack.model.AuctionItemState;

public interface AuctionItemRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$ord();
    public String realmGet$maker();
    public String realmGet$name();
    public String realmGet$content();
    public int realmGet$default_price();
    public int realmGet$value();
    public int realmGet$licit_step();
    public String realmGet$image();
    /**
     * This is the only non-scalar field. It holds a single AuctionItemState object rather than an
     * id, so state data is read through this link.
     */
    public AuctionItemState realmGet$auctionItemState();
    public void realmSet$id(int value);
    public void realmSet$ord(int value);
    public void realmSet$maker(String value);
    public void realmSet$name(String value);
    public void realmSet$content(String value);
    public void realmSet$default_price(int value);
    public void realmSet$value(int value);
    public void realmSet$licit_step(int value);
    public void realmSet$image(String value);
    public void realmSet$auctionItemState(AuctionItemState value);
}
