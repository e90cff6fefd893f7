/*
 * Binds quiz rows for a RecyclerView. onBindViewHolder maps the quiz's answer_id to one of its
 * four answer texts, and a tap on the row opens QuizAnswerActivity with the quiz id. setQuizList
 * swaps the whole list and redraws every row.
 */
package hu.caltelix.tbarhack.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.model.Quiz;
import hu.caltelix.tbarhack.ui.QuizAnswerActivity;

import java.util.List;

/**
 * Lists the quizzes: each row shows the question and the answer already chosen, or that it is
 * not answered yet. A tap opens QuizAnswerActivity for the quiz.
 */
public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.QuizViewHolder> {

    private Context mContext;
    private List<Quiz> mQuizList;

    public QuizAdapter(Context context, List<Quiz> quizList) {
        mContext = context;
        mQuizList = quizList;
    }

    /**
     * Replaces the rows and redraws the list.
     */
    public void setQuizList(List<Quiz> quizList) {
        mQuizList = quizList;
        notifyDataSetChanged();
    }

    @Override
    public QuizViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_quiz, parent, false);
        return new QuizViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuizViewHolder holder, int position) {
        final Quiz quiz = mQuizList.get(position);
        holder.question.setText(quiz.getQuestion());

        // answer_id is 1 to 4 once answered, 0 before.
        String answer = null;
        // Example: answer_id 3 shows answer_3 inside quiz_answered. Any value outside 1 to 4, or
        // an answer text that is null, leaves answer null and shows quiz_not_answered.
        switch (quiz.getAnswer_id()) {
            case 1:
                answer = quiz.getAnswer_1();
                break;
            case 2:
                answer = quiz.getAnswer_2();
                break;
            case 3:
                answer = quiz.getAnswer_3();
                break;
            case 4:
                answer = quiz.getAnswer_4();
                break;
        }
        if (answer != null) {
            holder.answer.setText(mContext.getString(R.string.quiz_answered, answer));
        } else {
            holder.answer.setText(R.string.quiz_not_answered);
        }

        // The listener is replaced on each bind and captures this position's quiz, so a recycled
        // row opens the quiz it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the constructor's context, with the quiz id as the only extra.
                Intent intent = new Intent(mContext, QuizAnswerActivity.class);
                intent.putExtra(QuizAnswerActivity.QUIZ_ID, quiz.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mQuizList.size();
    }

    /**
     * Finds both TextViews once, when the holder is created, so binding only sets text.
     */
    public static class QuizViewHolder extends RecyclerView.ViewHolder {
        public TextView question;
        public TextView answer;

        public QuizViewHolder(View itemView) {
            super(itemView);
            question = (TextView) itemView.findViewById(R.id.list_item_quiz_questionTv);
            answer = (TextView) itemView.findViewById(R.id.list_item_quiz_answerTv);
        }
    }
}
