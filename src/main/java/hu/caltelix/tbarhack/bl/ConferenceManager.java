/*
 * Fetches the conference list for one language through RestApiController and passes it whole to
 * ConferenceDAO.createList, using one shared instance created on first use.
 */
package hu.caltelix.tbarhack.bl;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.dao.ConferenceDAO;
import hu.caltelix.tbarhack.model.Conference;
import hu.caltelix.tbarhack.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

/**
 * Singleton that downloads the conference and stores it through ConferenceDAO.
 */
public class ConferenceManager {

    private static ConferenceManager mInstance = null;

    public static ConferenceManager getInstance() {
        if (mInstance == null) {
            mInstance = new ConferenceManager();
        }

        return mInstance;
    }

    /**
     * A RetrofitError reaches the caller, and nothing is stored when the request fails.
     */
    public void downloadConference(int langId) throws RetrofitError {
        // Besides langId, every call sends the same 167, token string and Config.Type.conference.
        List<Conference> conferenceList = RestApiController.getInstance().getConferenceList(167, "YOUR_API_TOKEN", Config.Type.conference, langId);

        ConferenceDAO.getInstance().createList(conferenceList);
    }
}
