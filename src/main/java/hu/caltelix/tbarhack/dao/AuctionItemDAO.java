/*
 * Gives AuctionItem records the create, find, filter, update, delete and truncate operations of
 * BaseDAO, bound to the default Realm.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.AuctionItem;

/**
 * AuctionItem DAO implementation
 */
public class AuctionItemDAO extends BaseDAO<AuctionItem> {

    private static AuctionItemDAO instance;

    protected AuctionItemDAO() {
        super(AuctionItem.class);
    }

    public static AuctionItemDAO getInstance() {
        return instance != null ? instance : new AuctionItemDAO();
    }

}
