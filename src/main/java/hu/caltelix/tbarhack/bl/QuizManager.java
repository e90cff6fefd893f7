/*
 * Downloads the quiz list for a language, copies each stored quiz's answer_id onto the downloaded
 * quiz with the same id, and saves the list through QuizDAO. The match is a query on the DAO's
 * Realm. A RetrofitError is logged and not passed on, so a failed request never reaches createList
 * and stored quizzes and answers stay as they were.
 */
package hu.caltelix.tbarhack.bl;

import android.util.Log;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.dao.QuizDAO;
import hu.caltelix.tbarhack.listener.OnUpdatePresentationsListener;
import hu.caltelix.tbarhack.model.Quiz;
import hu.caltelix.tbarhack.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

public class QuizManager {

    private static OnUpdatePresentationsListener mOnUpdatePresentationsListener;
    private static final String TAG = QuizManager.class.getName();

    private static QuizManager mInstance = null;

    public static QuizManager getInstance() {
        if (mInstance == null) {
            mInstance = new QuizManager();
        }
        return mInstance;
    }

    public void downloadQuiz(int langId) throws RetrofitError {
        try {
            List<Quiz> quizList = RestApiController.getInstance().getQuizList(167, "YOUR_API_TOKEN", Config.Type.quizes, langId);

            // keep the locally stored answers
            for (Quiz quiz : quizList) {
                // Quizzes not yet stored keep the answer_id that came with the download.
                Quiz mappedQuiz = QuizDAO.getInstance().getRealm().where(Quiz.class).equalTo("id", quiz.getId()).findFirst();
                if (mappedQuiz != null && quiz != null) {
                    quiz.setAnswer_id(mappedQuiz.getAnswer_id());
                }
            }
            QuizDAO.getInstance().createList(quizList);
        } catch (RetrofitError error) {
            Log.e(TAG, "Can't download quiz list", error);
        }

    }

}
