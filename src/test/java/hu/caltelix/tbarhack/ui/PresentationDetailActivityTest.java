/*
 * Tests the presentation detail screen for programmes at different points in time against a synced
 * local server. A programme still to come can be marked as a favourite, which schedules a reminder
 * alarm. A programme that has started can be rated instead, and the rating reaches the server. The
 * own-question and download dialogs post to or fetch from the server and report through toasts
 * that come from background work, so those tests wait for the expected toast. The last tests cover
 * a programme whose date fits no stored day, an unknown programme id, and the speaker rows.
 */
package hu.caltelix.tbarhack.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.dao.DayDAO;
import hu.caltelix.tbarhack.dao.ProgramDAO;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.server.ConferenceServer;
import hu.caltelix.tbarhack.service.SyncServerDataService;

import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PresentationDetailActivityTest {

    /**
     * Kept to read back what the server received and to build the expected download address.
     */
    private ConferenceServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startSynced();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /**
     * Builds the screen from an intent carrying the programme id under the "program" extra, the
     * same key the list screens pass.
     */
    private static PresentationDetailActivity open(int programId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PresentationDetailActivity.class).putExtra("program", programId);
        return Robolectric.buildActivity(PresentationDetailActivity.class, intent).setup().get();
    }

    /**
     * Resolves a string resource, so the assertions compare against the app's own texts.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void awaitToast(final int id) throws Exception {
        // The toast is raised after work that finishes off the main thread, so the looper is run
        // until the latest toast text equals the expected resource.
        AppHost.idleUntil(() -> text(id).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void favouriteOfAComingProgrammeIsStoredWithItsReminderAndCleared() {
        // For programme 105 the screen offers the favourite button and hides the rating button.
        PresentationDetailActivity detail = open(105);
        assertEquals("Room A", AppHost.text(detail, R.id.presentation_detail_roomTv));
        Button favourite = (Button) detail.findViewById(R.id.presentation_detail_favouriteBtn);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) detail.getSystemService(Context.ALARM_SERVICE));
        assertEquals(View.GONE, detail.findViewById(R.id.presentation_detail_ratingBtn).getVisibility());

        favourite.performClick();
        assertTrue(ProgramDAO.getInstance().findById(105).isFavourite());
        assertEquals(text(R.string.favourite_added_text), favourite.getText().toString());
        // The reminder is the first scheduled alarm, and the intent saved in its PendingIntent
        // carries programme id 105 under "program".
        assertEquals(105, shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent().getIntExtra("program", -1));
        // Changing a favourite also sets the activity result to RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // A second tap undoes all of it: the favourite flag is cleared, the button text is
        // restored and the alarm is cancelled, leaving none scheduled.
        favourite.performClick();
        assertFalse(ProgramDAO.getInstance().findById(105).isFavourite());
        assertEquals(text(R.string.favourite_text), favourite.getText().toString());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void ratingAStartedProgrammeIsStoredLocallyAndByTheServer() throws Exception {
        // For programme 102 the favourite button is hidden and rating is offered instead.
        PresentationDetailActivity detail = open(102);
        assertEquals(View.GONE, detail.findViewById(R.id.presentation_detail_favouriteBtn).getVisibility());
        detail.findViewById(R.id.presentation_detail_ratingBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog lists every speaker of the programme as a name followed by the company in
        // brackets, separated by a comma and a space.
        assertEquals("Gábor Tóth (Institute of Health Informatics), Sarah Miller (University of North London)",
                ((TextView) dialog.findViewById(R.id.rating_dialog_speakersTv)).getText().toString());
        ((RatingBar) dialog.findViewById(R.id.rating_dialog_ratingBar)).setRating(2);
        dialog.findViewById(R.id.rating_dialog_okBt).performClick();

        awaitToast(R.string.rating_thanks);
        assertEquals(View.GONE, detail.findViewById(R.id.presentation_detail_rating).getVisibility());
        assertEquals(2, ProgramDAO.getInstance().findById(102).getRating());
        // After the reset, the stored rating comes from a fresh sync. Its still being 2 shows that
        // the server kept the rating sent from the dialog.
        AppHost.reset();
        AppHost.runService(SyncServerDataService.class);
        assertEquals(2, ProgramDAO.getInstance().findById(102).getRating());
    }

    @Test
    public void ownQuestionIsSentAndAnEmptyOneIsRefused() throws Exception {
        PresentationDetailActivity detail = open(101);
        detail.findViewById(R.id.presentation_detail_ownquestionBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextDialogUserInput)).setText("Which data stay on the phone?");
        dialog.findViewById(R.id.postiveButton).performClick();
        awaitToast(R.string.presentation_own_question_thanks);
        // The server records questions per programme, so exactly the one text sent is listed for
        // programme 101.
        assertEquals(Arrays.asList("Which data stay on the phone?"), mServer.getOwnQuestions(101));

        detail.findViewById(R.id.presentation_detail_ownquestionBtn).performClick();
        // Confirming the dialog with nothing typed shows the error toast and sends nothing, so the
        // server still holds only one question.
        ShadowDialog.getLatestDialog().findViewById(R.id.postiveButton).performClick();
        awaitToast(R.string.presentation_own_question_errors);
        assertEquals(1, mServer.getOwnQuestions(101).size());
    }

    /**
     * Broadcasts the system's download-complete event for the given id, then idles the main looper
     * so the receiver has run before the caller checks the toast.
     */
    private static void downloadComplete(long id) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadOpenedWithItsPasswordIsEnqueuedAndAWrongOneRefused() {
        PresentationDetailActivity detail = open(101);
        ListView downloads = (ListView) detail.findViewById(R.id.presentation_detail_downloadListView);
        ShadowDownloadManager manager = shadowOf((DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE));
        // a completion that arrives before this screen started a download shows nothing
        downloadComplete(7);
        assertNull(ShadowToast.getTextOfLatestToast());

        downloads.performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.d_editTextDialogUserInput)).setText("opening");
        dialog.findViewById(R.id.d_postiveButton).performClick();
        // A wrong password shows the error toast at once, and no request reaches the download
        // manager.
        assertEquals(text(R.string.download_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, manager.getRequestCount());

        downloads.performItemClick(null, 0, 0);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.d_editTextDialogUserInput)).setText("opening2024");
        dialog.findViewById(R.id.d_postiveButton).performClick();
        // With the accepted password exactly one request is enqueued, for the handout's address
        // under the server's media path.
        assertEquals(1, manager.getRequestCount());
        assertEquals(mServer.getUrl() + "/media/handout-1.txt",
                shadowOf(manager.getRequest(0)).getUri().toString());
        // The request is marked failed before its completion is broadcast for id 0, the id of this
        // first request, which brings the unsuccessful toast.
        shadowOf(manager.getRequest(0)).setStatus(DownloadManager.STATUS_FAILED);
        downloadComplete(0);
        assertEquals(text(R.string.download_unsuccesfull), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProgrammeWhoseDateMatchesNoDayShowsTheDayOfItsListAndAnUnknownOneOpensEmpty() {
        // programme 105 moved a week on, to a date whose day is not built yet
        ProgramDAO.getInstance().getRealm().beginTransaction();
        Program moved = ProgramDAO.getInstance().findById(105);
        // 7 × 86400000 ms is one week. day_id is left unchanged, and the screen is expected to
        // show the date of the day that day_id names, not one derived from the new start date.
        moved.realmSet$start_date(new Date(moved.getStart_date().getTime() + 7 * 86400000L));
        ProgramDAO.getInstance().getRealm().commitTransaction();
        PresentationDetailActivity detail = open(105);
        assertEquals(DayDAO.getInstance().findById(ProgramDAO.getInstance().findById(105).getDay_id()).getDateAndDay(),
                AppHost.text(detail, R.id.presentation_detail_dateTv));

        // An id with no stored programme still opens the screen, with no name shown.
        assertEquals("", AppHost.text(open(999), R.id.presentation_detail_nameTv));
    }

    @Test
    public void speakersAreListedAndOpenTheSpeaker() {
        PresentationDetailActivity detail = open(102);
        ViewGroup speakers = (ViewGroup) detail.findViewById(R.id.presentation_detail_speakersLinearLayout);
        // Programme 102 has two speakers, each added as its own row. The second row belongs to
        // speaker 3, whose id the click passes on under "speaker".
        assertEquals(2, speakers.getChildCount());
        assertEquals("Sarah Miller", ((TextView) speakers.getChildAt(1).findViewById(R.id.list_item_expert_nameTv)).getText().toString());

        speakers.getChildAt(1).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ExpertDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("speaker", -1));
    }
}
