/*
 * Fetches the auction item list from RestApiController and passes the whole list to
 * AuctionItemDAO.createList, using one shared instance created on first use. The method returns
 * only after both the request and the store have returned.
 */
package hu.caltelix.tbarhack.bl;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.dao.AuctionItemDAO;
import hu.caltelix.tbarhack.model.AuctionItem;
import hu.caltelix.tbarhack.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

/**
 * Singleton that downloads the auction items and stores them, each with its state (price, winner,
 * end and server time), through AuctionItemDAO.
 */
public class AuctionManager {

    private static AuctionManager mInstance = null;

    public static AuctionManager getInstance() {
        if (mInstance == null) {
            mInstance = new AuctionManager();
        }

        return mInstance;
    }

    /**
     * A RetrofitError reaches the caller, and nothing is stored when the request fails.
     */
    public void downloadAuctionItemInformations(int langId) throws RetrofitError {
        // Every call sends the same fixed 167, the same token string and Config.Type.licititems;
        // only langId changes between calls.
        List<AuctionItem> auctionItemList = RestApiController.getInstance().getAuctionItemList(167, "YOUR_API_TOKEN", Config.Type.licititems, langId);

        AuctionItemDAO.getInstance().createList(auctionItemList);
    }
}
