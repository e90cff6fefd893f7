package hu.caltelix.tbarhack.ui;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.TSymphosiumApplication;
import hu.caltelix.tbarhack.dao.QuestionDAO;
import hu.caltelix.tbarhack.server.ConferenceServer;
import hu.caltelix.tbarhack.service.SyncServerDataService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        AppHost.reset();
        mServer = AppHost.startServer();
        AppHost.runService(SyncServerDataService.class);
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    public void pollQuestionOfAPresentationIsAnsweredAndStoredAsAnswered() throws Exception {
        PresentationDetailActivity detail = PresentationDetailActivityTest.open(101);
        ((ViewGroup) detail.findViewById(R.id.presentation_detail_questionsLinearLayout)).getChildAt(0).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        final AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, next).setup().get();
        assertEquals("How much do you use telemedicine in your work?",
                ((TextView) answer.findViewById(R.id.answer_question)).getText().toString());

        RadioGroup answers = (RadioGroup) answer.findViewById(R.id.presentation_question_radioGroup);
        assertEquals(3, answers.getChildCount());
        // nothing is sent before an answer is chosen
        answer.findViewById(R.id.program_question_answer_bt).performClick();
        assertNull(mServer.getPollVote(1001, TSymphosiumApplication.getDeviceId_2()));

        answers.getChildAt(1).performClick();
        answer.findViewById(R.id.program_question_answer_bt).performClick();
        AppHost.idleUntil(() -> answer.isFinishing());
        assertEquals(Integer.valueOf(10012), mServer.getPollVote(1001, TSymphosiumApplication.getDeviceId_2()));
        assertTrue(QuestionDAO.getInstance().findById(1001).realmGet$is_answered());
        assertFalse(QuestionDAO.getInstance().findById(1002).realmGet$is_answered());
    }
}
