/*
 * Downloads professionals arena topics for a language from the REST controller and stores them
 * with ProfessionalsArenaDAO. The constructor is private, so getInstance is the only way to obtain
 * the shared instance. A RetrofitError from the request goes to the caller and skips the storing
 * step.
 */
package hu.caltelix.tbarhack.bl;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.dao.ProfessionalsArenaDAO;
import hu.caltelix.tbarhack.model.ProfessionalsArena;
import hu.caltelix.tbarhack.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

public class ProfessionalsArenaManager {

    private static final String TAG = ProfessionalsArenaManager.class.getSimpleName();
    private static ProfessionalsArenaManager mManager = null;

    private ProfessionalsArenaManager() {

    }

    public static ProfessionalsArenaManager getInstance() {
        if (mManager == null) {
            mManager = new ProfessionalsArenaManager();
        }
        return mManager;
    }

    public void downloadProfessionalsArenaItems(int langId) throws RetrofitError {

        List<ProfessionalsArena> professionalsArenas = RestApiController.getInstance().getProfessionalsArenaList(167, "YOUR_API_TOKEN", Config.Type.professionalsarena_topics, langId);

        ProfessionalsArenaDAO.getInstance().createList(professionalsArenas);
    }
}
