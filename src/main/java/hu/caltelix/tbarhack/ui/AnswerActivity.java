/*
 * Shows one stored question with its stored answers as radio buttons and sends the chosen answer
 * to the server. onCreate loads the question named by the intent's id extra and builds one radio
 * button per answer, tagging each button with its answer id. The shared radio listener copies that
 * tag into mSelectedAnswer. Tapping the send button with a selection shows a progress dialog and
 * starts the REST call, with this activity as the callback. success marks the question answered
 * inside a Realm transaction and leaves the screen, while failure only reports the error and keeps
 * the user here.
 */
package hu.caltelix.tbarhack.ui;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.TSymphosiumApplication;
import hu.caltelix.tbarhack.dao.AnswerDAO;
import hu.caltelix.tbarhack.dao.QuestionDAO;
import hu.caltelix.tbarhack.model.Answer;
import hu.caltelix.tbarhack.model.Question;
import hu.caltelix.tbarhack.rest.RestApiController;
import hu.caltelix.tbarhack.rest.resp.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Activity for answering questions.
 */

public class AnswerActivity extends AppCompatActivity implements View.OnClickListener, Callback<BaseResponse> {
    /**
     * Intent extra key carrying the id of the question to show; callers must put an int under it.
     */
    public static final String OBJECT_ID = "id";
    public static final String TAG = AnswerActivity.class.getName();

    private TextView mQuestionTv;
    private RadioGroup mAnswers;
    /**
     * Answer id of the chosen radio button, or -1 while nothing is picked; the send button ignores
     * taps until this changes.
     */
    private int mSelectedAnswer = -1;
    private Button btSendAnswer;
    private Question mQuestion;
    /**
     * Created only when a send starts, so it stays null until the first valid tap; both callbacks
     * dismiss it.
     */
    ProgressDialog dialog;
    private Answer mAnswer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_answer);

        setTitleText(R.string.title_question);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));

        mQuestionTv = (TextView) findViewById(R.id.answer_question);
        mAnswers = (RadioGroup) findViewById(R.id.presentation_question_radioGroup);
        btSendAnswer = (Button) findViewById(R.id.program_question_answer_bt);

        btSendAnswer.setOnClickListener(this);

        // A missing extra yields -1, and the lookup result is used without a check, so callers
        // must pass the id of a question already stored locally.
        int id = getIntent().getIntExtra(OBJECT_ID, -1);

        Question question = QuestionDAO.getInstance().findById(id);

        mQuestion = question;
        mQuestionTv.setText(question.realmGet$question());

        Map<String, Object> filterParam = new HashMap<>();
        // Limits the answer query to rows whose question_id matches this question.
        filterParam.put("eq#question_id", question.realmGet$id());

        List<Answer> answers = AnswerDAO.getInstance().filter(filterParam);

        for (Answer answer : answers) {
            RadioButton rb = new RadioButton(this);

            rb.setText(answer.realmGet$answer());
            // The tag holds the answer id as an int, and radioButtonListener casts it back to int,
            // so it must stay an integer.
            rb.setTag(answer.realmGet$id());

            // Each button records the selection through its own click listener rather than through
            // the group's checked-change callback.
            rb.setOnClickListener(radioButtonListener);
            rb.setButtonDrawable(R.drawable.selector_radio_btn);
            rb.setPadding(40, 40, 40, 40);

            rb.setTextColor(getResources().getColor(R.color.tematik_text_color));

            mAnswers.addView(rb);
            Log.i(TAG, answer.realmGet$answer());
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow enabled in setTitleText closes this screen.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Set toolbar title.
     *
     * @param title id of string for setting
     */
    private void setTitleText(final int title) {
        // Replaces the plain title with a centered custom text view in the app font; the home and
        // Up settings plus the transparent icon make the Up arrow appear with no logo.
        if (getSupportActionBar() != null) {
            TextView customView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_center_text_title, null);
            customView.setTypeface(Config.TEMATIK_FONT_ULT);
            customView.setText(title);

            android.support.v7.app.ActionBar.LayoutParams params = new android.support.v7.app.ActionBar.LayoutParams(
                    android.support.v7.app.ActionBar.LayoutParams.WRAP_CONTENT,
                    android.support.v7.app.ActionBar.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
            );

            getSupportActionBar().setCustomView(customView, params);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setIcon(android.R.color.transparent);
        }
    }

    @Override
    public void onClick(View view) {
        Log.d("AnswerActivity", "button clicked");
        switch (view.getId()) {
            case R.id.program_question_answer_bt:
                // Without a selection the tap does nothing: no dialog is shown and no request is
                // sent.
                if (mSelectedAnswer != -1) {
                    dialog = ProgressDialog.show(AnswerActivity.this, getResources().getString(R.string.answer_vote), getResources().getString(R.string.answer_wait));
                    Log.d("AnswerActivity", "ProgressDialog shows up");
                    // Sends the answer id recorded from the radio tag and the question id,
                    // together with the vote type and the device id; the result arrives in success
                    // or failure.
                    RestApiController.getInstance().answer(167, "YOUR_EVENT_TOKEN", Config.Type.vote,
                            mQuestion.realmGet$id(), mSelectedAnswer, TSymphosiumApplication.getDeviceId_2(), this);
                }
                break;
        }
    }

    /**
     * On answer click listener.
     */
    private View.OnClickListener radioButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mSelectedAnswer = (int) view.getTag();
            Log.i(TAG, "Selected value: " + mSelectedAnswer);

        }
    };

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        Log.d(TAG, baseResponse.toString() + "  response:" + response.toString());

        // The question object is Realm-managed, so its flag may only change between
        // beginTransaction and commitTransaction.
        QuestionDAO.getInstance().getRealm().beginTransaction();
        mQuestion.setIs_answered(true);
        QuestionDAO.getInstance().update(mQuestion);
        QuestionDAO.getInstance().getRealm().commitTransaction();

        Toast.makeText(this, getResources().getString(R.string.answer_thanks), Toast.LENGTH_LONG).show();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The screen closes only after a successful send, and only after the dialog has been
        // dismissed.
        super.onBackPressed();
    }

    @Override
    public void failure(RetrofitError error) {
        // The selection and question state are left unchanged, so pressing send again repeats the
        // same request.
        Log.e(TAG, "Can't post answer to server", error);
        Toast.makeText(this, getResources().getString(R.string.answer_error), Toast.LENGTH_LONG).show();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
