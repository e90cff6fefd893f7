/*
 * Shows one quiz question, picked by the id in the intent, and sends the user's vote. onCreate
 * adds one radio button for each non-empty answer and preselects the answer saved earlier. Sending
 * maps the checked button back to an answer number from 1 to 4 and calls quizVote. The activity is
 * itself the Retrofit callback: success saves the answer number in Realm and closes the screen,
 * and failure shows a toast and finishes.
 */
package hu.caltelix.tbarhack.ui;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.dao.QuizDAO;
import hu.caltelix.tbarhack.helper.DialogHelper;
import hu.caltelix.tbarhack.model.Quiz;
import hu.caltelix.tbarhack.rest.RestApiController;
import hu.caltelix.tbarhack.rest.resp.QuizVoteResponse;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Because the activity implements the callback, quizVote replies come back to success and failure
 * below.
 */
public class QuizAnswerActivity extends AppCompatActivity implements retrofit.Callback<QuizVoteResponse> {

  /**
   * Intent extra key for the quiz id; if it is missing, -1 is passed to findById.
   */
  public static final String QUIZ_ID = "quiz_id";
  private TextView question;
  private RadioGroup answerGroup;
  private Quiz quiz;
  private RadioButton answer1Radio;
  private RadioButton answer2Radio;
  private RadioButton answer3Radio;
  private RadioButton answer4Radio;
  private static final String TAG = QuizAnswerActivity.class.getName();

  private int quizId;
  /**
   * Holds the view id of the checked radio button, not the answer number.
   */
  private int selectedAnswer;
  /**
   * The answer number from 1 to 4, kept until success() writes it into the quiz.
   */
  private int selectedAnswerId;
  private List<RadioButton> radios;
  private Button send;
  private String eventUserId;
  private ProgressDialog sendProgressDialog;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


    // The portrait lock comes from a boolean resource, so it can differ by device configuration.
    if (getResources().getBoolean(R.bool.portrait_only)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    setContentView(R.layout.activity_quiz_answer);
    send = (Button) findViewById(R.id.send);
    quizId = getIntent().getIntExtra(QUIZ_ID, -1);
    // Event user id stored by the QR login; it is null if no login has ever been saved.
    eventUserId = this.getSharedPreferences("symp_prefs", MODE_PRIVATE).getString("eventuser_id", null);

    // The quiz is used straight away for the title and the answers, so it must exist for quizId.
    quiz = QuizDAO.getInstance().findById(quizId);




    getSupportActionBar().setTitle(quiz.getQuestion());
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowCustomEnabled(true);
    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));


    question = (TextView) findViewById(R.id.question);
    question.setText(quiz.getQuestion());
    answerGroup = (RadioGroup) findViewById(R.id.answers);


    // A button is created only for non-empty answer text; each gets the fixed id answer_N_id,
    // which the send handler compares against.
    if (!quiz.getAnswer_1().isEmpty()) {

      answer1Radio = new AppCompatRadioButton(this);
      answer1Radio.setText(quiz.getAnswer_1());
      answer1Radio.setTextColor(getResources().getColorStateList(R.color.radio_button_text_selector));
      answer1Radio.setHighlightColor(getResources().getColor(R.color.magenta_text_color));
      answer1Radio.setId(R.id.answer_1_id);
      answerGroup.addView(answer1Radio);

    }

    if (!quiz.getAnswer_2().isEmpty()) {

      answer2Radio = new AppCompatRadioButton(this);
      answer2Radio.setText(quiz.getAnswer_2());
      answer2Radio.setTextColor(getResources().getColorStateList(R.color.radio_button_text_selector));
      answer2Radio.setHighlightColor(getResources().getColor(R.color.magenta_text_color));
      answer2Radio.setId(R.id.answer_2_id);
      answerGroup.addView(answer2Radio);
    }

    if (!quiz.getAnswer_3().isEmpty()) {

      answer3Radio = new AppCompatRadioButton(this);
      answer3Radio.setText(quiz.getAnswer_3());
      answer3Radio.setTextColor(getResources().getColorStateList(R.color.radio_button_text_selector));
      answer3Radio.setHighlightColor(getResources().getColor(R.color.magenta_text_color));
      answer3Radio.setId(R.id.answer_3_id);
      answerGroup.addView(answer3Radio);
    }

    if (!quiz.getAnswer_4().isEmpty()) {

      answer4Radio = new AppCompatRadioButton(this);
      answer4Radio.setText(quiz.getAnswer_4());
      answer4Radio.setTextColor(getResources().getColorStateList(R.color.radio_button_text_selector));
      answer4Radio.setHighlightColor(getResources().getColor(R.color.magenta_text_color));
      answer4Radio.setId(R.id.answer_4_id);
      answerGroup.addView(answer4Radio);
    }


    // Registered before the preselection below, so preselecting a saved answer also enables the
    // send button.
    answerGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                             @Override
                                             public void onCheckedChanged(RadioGroup radioGroup, int i) {
                                               Log.d(TAG, "Radio group checked change listener invoked");

                                               send.setEnabled(true);

                                               // Unchecks every child except the one just checked:
                                               // checking answer 3 unchecks answers 1, 2 and 4.
                                               for (int j = 0; j < radioGroup.getChildCount(); j++) {
                                                 Log.d(TAG, "Radio group child at " + j + " isChecked: " + ((AppCompatRadioButton) radioGroup.getChildAt(j)).isChecked());

                                                 if (i != radioGroup.getChildAt(j).getId()) {
                                                   Log.d(TAG, "Checked ID is not same as you selected, now uncheck this child");
                                                   ((AppCompatRadioButton) radioGroup.getChildAt(j)).setChecked(false);
                                                 }


                                               }
                                             }
                                           }
    );

    // Preselects the saved answer number; any value other than 1 to 4 leaves all buttons
    // unchecked.
    switch (quiz.getAnswer_id()) {
      case 1:
        answer1Radio.setChecked(true);
        break;
      case 2:
        answer2Radio.setChecked(true);
        break;
      case 3:
        answer3Radio.setChecked(true);
        break;
      case 4:
        answer4Radio.setChecked(true);
        break;
    }

    send.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // The loading dialog is shown before the selection is read and is dismissed only in
        // success or failure.
        sendProgressDialog = DialogHelper.showLoadingDialog(QuizAnswerActivity.this,
                                                            R.string.quiz_loading,
                                                            R.string.quiz_in_progress);

        // The checked id is compared with each answer button's id, in order, to find the answer
        // number that is sent and saved.
        selectedAnswer = answerGroup.getCheckedRadioButtonId();

        if (selectedAnswer == answer1Radio.getId()) {
          selectedAnswerId = 1;
          RestApiController.getInstance().quizVote(eventUserId,
                                                   quizId,
                                                   1,
                                                   QuizAnswerActivity.this);
        } else if (selectedAnswer == answer2Radio.getId()) {
          selectedAnswerId = 2;
          RestApiController.getInstance().quizVote(eventUserId,
                                                   quizId,
                                                   2,
                                                   QuizAnswerActivity.this);
        } else if (selectedAnswer == answer3Radio.getId()) {
          selectedAnswerId = 3;
          RestApiController.getInstance().quizVote(eventUserId,
                                                   quizId,
                                                   3,
                                                   QuizAnswerActivity.this);
        } else if (selectedAnswer == answer4Radio.getId()) {
          selectedAnswerId = 4;
          RestApiController.getInstance().quizVote(eventUserId,
                                                   quizId,
                                                   4,
                                                   QuizAnswerActivity.this);
        }


      }
    });


  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returns true without inflating any items, so the action bar has no menu entries.
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = true;
    int id = item.getItemId();
    // The action bar's up arrow behaves like the back button.
    if (id == android.R.id.home) {
      onBackPressed();
    } else {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  /**
   * If the server accepts the vote, the new answer is saved locally. If it reports the error type
   * "quiz_disabled", a "vote ended" toast is shown; any other error shows a generic failure toast.
   * Each of the three cases then closes the dialog and the screen.
   */
  @Override
  public void success(QuizVoteResponse baseResponse, Response response) {

    if (baseResponse.isSuccess()) {
      // The Quiz is a Realm object, so the setter and the update have to run between
      // beginTransaction and commitTransaction.
      QuizDAO.getInstance().getRealm().beginTransaction();
      quiz.setAnswer_id(selectedAnswerId);
      QuizDAO.getInstance().update(quiz);
      QuizDAO.getInstance().getRealm().commitTransaction();
      Toast.makeText(this, R.string.quiz_vote_success, Toast.LENGTH_SHORT).show();
    } else {
      if (baseResponse.getError_type().equals("quiz_disabled")) {
        Toast.makeText(this, R.string.quiz_vote_ended, Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(this, R.string.quiz_vote_failed, Toast.LENGTH_SHORT).show();
      }
    }
    sendProgressDialog.dismiss();
    // Calls the superclass back handling directly, skipping this class's override and its extra
    // finish call.
    super.onBackPressed();
  }

  @Override
  public void failure(RetrofitError error) {
    Toast.makeText(this, R.string.quiz_vote_failed, Toast.LENGTH_SHORT).show();
    sendProgressDialog.dismiss();
    // After a network failure, nothing is saved locally; the screen just closes.
    finish();
  }
}
