/*
 * Robolectric tests of the quiz list and of answering a quiz. setUp starts the synced server,
 * marks participant 301 as logged in with a QR code, builds MainActivity and keeps the
 * RecyclerView of the "quiz" entry. row() binds a fresh view holder by hand for any position.
 * answer() taps a row, builds the QuizAnswerActivity that the tap started from its intent, checks
 * an answer, sends it and waits for that activity to finish. The tests then compare the server's
 * stored vote, the QuizDAO record and the row text.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.dao.QuizDAO;
import hu.caltelix.tbarhack.server.ConferenceServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizFragmentTest {

    private ConferenceServer mServer;
    private ActivityController<MainActivity> mMain;
    private RecyclerView mList;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startSynced();
        // Anna Kovács
        AppHost.qrLoggedIn("301");
        // The login is set before the activity is built, so the quiz screen opens with a
        // participant already logged in.
        mMain = Robolectric.buildActivity(MainActivity.class).setup();
        mList = (RecyclerView) AppHost.choose(mMain.get(), "quiz").getView().findViewById(R.id.quiz_list);
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView.Adapter adapter = mList.getAdapter();
        // Each call creates and binds a new holder, so a row can be read without the list ever
        // being measured or laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(mList, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private String text(int position, int id) {
        return AppHost.text(row(position).itemView, id);
    }

    /** Taps the quiz's row, chooses the answer and sends it, then returns to the list. */
    private void answer(int position, int answerId) throws Exception {
        // MainActivity is paused as if the answer screen covered it, and it is resumed after the
        // send, so the list rebinds with the new answer.
        mMain.pause();
        row(position).itemView.performClick();
        // The tap only records the started intent; the answer activity is built from that intent
        // so it receives the quiz's extras.
        Intent open = shadowOf(mMain.get()).getNextStartedActivity();
        final QuizAnswerActivity answer = Robolectric.buildActivity(QuizAnswerActivity.class, open).setup().get();
        // Send stays disabled until an answer is checked, and the check below enables it.
        assertFalse(answer.findViewById(R.id.send).isEnabled());
        ((RadioButton) answer.findViewById(answerId)).setChecked(true);
        assertTrue(answer.findViewById(R.id.send).isEnabled());
        answer.findViewById(R.id.send).performClick();
        // The answer activity finishes only after the server has answered, so idling until then
        // makes the toast and the stored vote visible.
        AppHost.idleUntil(answer::isFinishing);
        mMain.resume();
        // Runs what resume posted to the main looper, so the row texts read afterwards are
        // current.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theQuizListShowsTheQuestionsUnanswered() {
        assertEquals(3, mList.getAdapter().getItemCount());
        assertEquals("In which year was the e-prescription introduced in Hungary?", text(0, R.id.list_item_quiz_questionTv));
        assertEquals(mList.getContext().getString(R.string.quiz_not_answered), text(0, R.id.list_item_quiz_answerTv));
    }

    @Test
    public void aChosenAnswerIsSentStoredAndShownOnReturn() throws Exception {
        answer(1, R.id.answer_3_id);
        assertEquals(mList.getContext().getString(R.string.quiz_vote_success), ShadowToast.getTextOfLatestToast());
        // The server keys quiz votes as "eventuser/quiz", so this reads "301/2": row 1 is quiz 2,
        // and answer_3_id sent answer number 3.
        assertEquals(Integer.valueOf(3), mServer.getQuizVote("301", 2));
        assertEquals(3, QuizDAO.getInstance().findById(2).getAnswer_id());
        // "Version 7" is the text of answer 3 of quiz 2, and the row shows it through
        // quiz_answered.
        assertEquals(mList.getContext().getString(R.string.quiz_answered, "Version 7"), text(1, R.id.list_item_quiz_answerTv));
    }

    @Test
    public void aSwitchedOffQuizShowsThatVotingHasEnded() throws Exception {
        // While quiz_enabled is 0, the server refuses every quiz vote with error_type
        // "quiz_disabled" before it checks the user, the quiz or the answer.
        mServer.setQuizEnabled(false);
        answer(0, R.id.answer_2_id);
        assertEquals(mList.getContext().getString(R.string.quiz_vote_ended), ShadowToast.getTextOfLatestToast());
        // A refused vote is not stored on the server, and the row still reads as not answered.
        assertNull(mServer.getQuizVote("301", 1));
        assertEquals(mList.getContext().getString(R.string.quiz_not_answered), text(0, R.id.list_item_quiz_answerTv));
    }
}
