/*
 * Applies the generic BaseDAO operations to AuctionItemState records; each DAO from getInstance
 * works through the Realm default instance taken at construction.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.AuctionItemState;

/**
 * AuctionItemState DAO implementation
 */
public class AuctionItemStateDAO extends BaseDAO<AuctionItemState> {

    private static AuctionItemStateDAO instance;

    protected AuctionItemStateDAO() {
        super(AuctionItemState.class);
    }

    public static AuctionItemStateDAO getInstance() {
        return instance != null ? instance : new AuctionItemStateDAO();
    }

}
