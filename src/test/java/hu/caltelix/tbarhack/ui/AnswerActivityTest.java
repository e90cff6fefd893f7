/*
 * Walks from a presentation's detail screen to AnswerActivity for its first poll question. It
 * checks that nothing is sent until an answer is picked, that the chosen answer reaches the server
 * for this device, and that only that question is then stored as answered. The server returned by
 * startSynced is kept so its recorded votes can be read.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.TSymphosiumApplication;
import hu.caltelix.tbarhack.dao.QuestionDAO;
import hu.caltelix.tbarhack.server.ConferenceServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest {

    private ConferenceServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startSynced();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    public void pollQuestionOfAPresentationIsAnsweredAndStoredAsAnswered() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PresentationDetailActivity.class).putExtra("program", 101);
        PresentationDetailActivity detail = Robolectric.buildActivity(PresentationDetailActivity.class, intent).setup().get();
        ((ViewGroup) detail.findViewById(R.id.presentation_detail_questionsLinearLayout)).getChildAt(0).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        final AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, next).setup().get();
        assertEquals("How much do you use telemedicine in your work?",
                AppHost.text(answer, R.id.answer_question));

        RadioGroup answers = (RadioGroup) answer.findViewById(R.id.presentation_question_radioGroup);
        assertEquals(3, answers.getChildCount());
        // nothing is sent before an answer is chosen
        answer.findViewById(R.id.program_question_answer_bt).performClick();
        // Pressing the button with no answer picked leaves the server with no vote for question
        // 1001 from this device id.
        assertNull(mServer.getPollVote(1001, TSymphosiumApplication.getDeviceId_2()));

        // The second of the three answers is picked.
        answers.getChildAt(1).performClick();
        answer.findViewById(R.id.program_question_answer_bt).performClick();
        // The activity finishes only after the vote has been handled, so waiting for isFinishing
        // stands in for waiting on the request.
        AppHost.idleUntil(() -> answer.isFinishing());
        // The server holds answer 10012 for question 1001 under this device's id.
        assertEquals(Integer.valueOf(10012), mServer.getPollVote(1001, TSymphosiumApplication.getDeviceId_2()));
        assertTrue(QuestionDAO.getInstance().findById(1001).realmGet$is_answered());
        // Question 1002, from the same presentation, stays unanswered, so only the question voted
        // on is marked.
        assertFalse(QuestionDAO.getInstance().findById(1002).realmGet$is_answered());
    }
}
