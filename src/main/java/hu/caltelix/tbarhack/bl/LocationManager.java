/*
 * Downloads the location list for one language from the REST controller, logs every entry, and
 * passes the whole list to LocationDAO for storage. One lazily created instance is shared through
 * getInstance. A RetrofitError from the request is logged here and not passed to the caller, so on
 * failure createList is never reached and the stored locations stay as they were.
 */
package hu.caltelix.tbarhack.bl;

import android.util.Log;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.dao.LocationDAO;
import hu.caltelix.tbarhack.model.Location;
import hu.caltelix.tbarhack.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

public class LocationManager {

    private static final String TAG = LocationManager.class.getName();

    private static LocationManager mInstance = null;

    public static LocationManager getInstance() {
        if (mInstance == null) {
            mInstance = new LocationManager();
        }
        return mInstance;
    }

    public void downloadLocationList(int langId) throws RetrofitError {
        try {
            List<Location> locationList = RestApiController.getInstance().getLocationList(167, "YOUR_API_TOKEN", Config.Type.locations, langId);
            for (int i = 0; i < locationList.size(); i++) {
                Log.d("ned", "Location[" + i + "]: " + locationList.get(i).toString());
            }

            LocationDAO.getInstance().createList(locationList);
            Log.d("ned", "Locations list downloading is success!");
        } catch (RetrofitError error) {
            Log.e(TAG, "Can't download location list", error);
        }

    }

}
