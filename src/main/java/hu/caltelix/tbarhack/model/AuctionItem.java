/*
 * Realm record of an auction item, with plain getters for reading and realmGet$/realmSet$
 * accessors for the proxy interface. Its bidding state is a linked AuctionItemState object, not
 * copied fields, so that state is read through getAuctionItemState.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm-stored charity auction item; its bidding state is stored with it.
 */
public class AuctionItem extends RealmObject implements Serializable, io.realm.AuctionItemRealmProxyInterface {
    /**
     * Primary key: Realm keeps one AuctionItem per id.
     */
    @PrimaryKey
    public int id;
    public int ord;
    public String maker;
    public String name;
    public String content;
    public int default_price;
    public int value;
    public int licit_step;
    public String image;
    /**
     * A RealmObject field is stored as a link to that object and is null until a state is set.
     * Because AuctionItemState is also Serializable, serializing an item writes its state along
     * with it.
     */
    public AuctionItemState auctionItemState;

    /**
     * Realm needs this public no-argument constructor to create objects.
     */
    public AuctionItem() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMaker() {
        return maker;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public int getValue() {
        return value;
    }

    public int getDefault_price() {
        return default_price;
    }

    public int getLicit_step() {
        return licit_step;
    }

    public AuctionItemState getAuctionItemState() {
        return auctionItemState;
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public int realmGet$ord() {
        return ord;
    }

    public void realmSet$ord(int value) {
        ord = value;
    }

    public String realmGet$maker() {
        return maker;
    }

    public void realmSet$maker(String value) {
        maker = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        name = value;
    }

    public String realmGet$content() {
        return content;
    }

    public void realmSet$content(String value) {
        content = value;
    }

    public int realmGet$default_price() {
        return default_price;
    }

    public void realmSet$default_price(int value) {
        default_price = value;
    }

    public int realmGet$value() {
        return value;
    }

    /**
     * The parameter shadows the field, so this. is required; without it the assignment would
     * change only the parameter.
     */
    public void realmSet$value(int value) {
        this.value = value;
    }

    public int realmGet$licit_step() {
        return licit_step;
    }

    public void realmSet$licit_step(int value) {
        licit_step = value;
    }

    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String value) {
        image = value;
    }

    public AuctionItemState realmGet$auctionItemState() {
        return auctionItemState;
    }

    public void realmSet$auctionItemState(AuctionItemState value) {
        auctionItemState = value;
    }
}
