/*
 * Fetches the exhibitor list for one language through RestApiController and passes it whole to
 * ExhibitorDAO.createList, using one shared instance created on first use.
 */
package hu.caltelix.tbarhack.bl;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.dao.ExhibitorDAO;
import hu.caltelix.tbarhack.model.Exhibitor;
import hu.caltelix.tbarhack.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

/**
 * Singleton that downloads the exhibitors and stores them through ExhibitorDAO.
 */
public class ExhibitorManager {

    private static ExhibitorManager mInstance = null;

    public static ExhibitorManager getInstance() {
        if (mInstance == null) {
            mInstance = new ExhibitorManager();
        }

        return mInstance;
    }

    /**
     * A RetrofitError reaches the caller, and nothing is stored when the request fails.
     */
    public void downloadExhibitorList(int langId) throws RetrofitError {
        // Besides langId, every call sends the same 167, token string and Config.Type.exhibitors.
        List<Exhibitor> exhibitorList = RestApiController.getInstance().getExhibitorList(167, "YOUR_API_TOKEN", Config.Type.exhibitors, langId);

        ExhibitorDAO.getInstance().createList(exhibitorList);
    }
}
