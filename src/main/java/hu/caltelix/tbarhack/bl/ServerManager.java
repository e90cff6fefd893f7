/*
 * Coordinates server downloads. Each public method reads the current language from PrefManager,
 * then runs manager downloads in a block synchronized on the shared instance, so two runs through
 * that instance never overlap. A RetrofitError from any step is caught and logged. In the full
 * download the steps share one try block, so the first error that escapes a manager stops all
 * later steps.
 */
package hu.caltelix.tbarhack.bl;

import android.util.Log;

import retrofit.RetrofitError;

public class ServerManager {

    private static final String TAG = ServerManager.class.getName();

    private static ServerManager mInstance = null;

    public static ServerManager getInstance() {
        if (mInstance == null) {
            mInstance = new ServerManager();
        }

        return mInstance;
    }

    public void downloadMenuServerData() throws RetrofitError {
        int langId = PrefManager.getInstance().getLanguage();

        synchronized (this) {
            try {
                MenuManager.getInstance().downloadMenuList(langId);

            } catch (RetrofitError error) {
                Log.e(TAG, "Can't download data", error);
            }
        }
    }

    public void downloadAuctionDetails() {
        int langId = PrefManager.getInstance().getLanguage();

        synchronized (this) {
            try {
                AuctionManager.getInstance().downloadAuctionItemInformations(langId);

            } catch (RetrofitError error) {
                Log.e(TAG, "Cannot get auction data", error);
            }
        }
    }

    /**
     * Order matters here: programs are stored before getDayList derives days from them. The quiz,
     * room and location managers catch their own RetrofitError, so a failure in those three lets
     * the sequence continue.
     */
    public void downloadAllServerData() throws RetrofitError {
        Log.d(TAG, "Download all server data");
        int langId = PrefManager.getInstance().getLanguage();

        synchronized (this) {
            try {
                ConferenceManager.getInstance().downloadConference(langId);

                QuizManager.getInstance().downloadQuiz(langId);

                ProgramManager.getInstance().downloadRoomList(langId);

                ProgramManager.getInstance().downloadProgramList(langId);

                ProgramManager.getInstance().downloadSectionList(langId);

                ProgramManager.getInstance().downloadProgramsExpertList(langId);

                // Must follow downloadProgramList, because it reads the stored programs instead of
                // fetching anything.
                ProgramManager.getInstance().getDayList(langId);

                ExpertManager.getInstance().downloadExpertList(langId);

                ExhibitorManager.getInstance().downloadExhibitorList(langId);

                SponsorManager.getInstance().downloadSponsorList(langId);

                SponsorManager.getInstance().downloadSponsorTypeList(langId);

                ProfessionalsArenaManager.getInstance().downloadProfessionalsArenaItems(langId);

                LocationManager.getInstance().downloadLocationList(langId);

            } catch (RetrofitError error) {
                Log.e(TAG, "Can't download data", error);
            }
        }
    }
}
