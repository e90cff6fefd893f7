/*
 * Fetches sponsors and sponsor types for a language from the REST controller and stores each list
 * through its own DAO, using one lazily created shared instance. The two downloads are separate
 * calls, and ServerManager runs sponsors first. A RetrofitError from either reaches the caller,
 * and that list is not saved.
 */
package hu.caltelix.tbarhack.bl;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.dao.SponsorDAO;
import hu.caltelix.tbarhack.dao.SponsorTypeDAO;
import hu.caltelix.tbarhack.model.Sponsor;
import hu.caltelix.tbarhack.model.SponsorType;
import hu.caltelix.tbarhack.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

public class SponsorManager {

    private static SponsorManager mInstance = null;

    public static SponsorManager getInstance() {
        if (mInstance == null) {
            mInstance = new SponsorManager();
        }

        return mInstance;
    }

    public void downloadSponsorList(int langId) throws RetrofitError {

        List<Sponsor> sponsorList = RestApiController.getInstance().getSponsorList(167, "YOUR_API_TOKEN", Config.Type.sponsors, langId);

        SponsorDAO.getInstance().createList(sponsorList);
    }

    /**
     * Runs independently of downloadSponsorList; this method does not check whether the sponsor
     * list was stored first.
     */
    public void downloadSponsorTypeList(int langId) throws RetrofitError {
        List<SponsorType> sponsorTypeList = RestApiController.getInstance().getSponsorTypeList(167, "YOUR_API_TOKEN", Config.Type.sponsortypes, langId);

        SponsorTypeDAO.getInstance().createList(sponsorTypeList);
    }
}
