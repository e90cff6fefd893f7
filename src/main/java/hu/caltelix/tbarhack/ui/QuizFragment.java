/*
 * Lists every quiz from QuizDAO in a vertical RecyclerView with divider lines between items.
 * onResume loads the list again and gives it to the adapter, so an answer saved in
 * QuizAnswerActivity appears when the user returns to this screen.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.adapter.QuizAdapter;
import hu.caltelix.tbarhack.dao.QuizDAO;
import hu.caltelix.tbarhack.helper.VerticalLineItemDecorator;
import hu.caltelix.tbarhack.model.Quiz;

import java.util.List;

public class QuizFragment extends Fragment {
  private MainActivity mActivity;
  private RecyclerView list;
  private QuizAdapter adapter;
  private List<Quiz> quizList;
  public static final int DRAWER_LIST_POSITION = 10;
  private static final String TAG = QuizFragment.class.getName();

  @Override
  public void onAttach(Context context) {
    // The host must be a MainActivity, because the cast fails for any other activity.
    mActivity = (MainActivity) context;
    super.onAttach(context);
    mActivity.setTitle(R.string.title_quiz);
    setHasOptionsMenu(false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_quiz, container, false);
    list = (RecyclerView) view.findViewById(R.id.quiz_list);
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    list.setLayoutManager(manager);
    list.setHasFixedSize(true);
    list.addItemDecoration(new VerticalLineItemDecorator(getActivity(),
                                                         LinearLayoutManager.VERTICAL));
    // The list read here feeds the first adapter; each question is logged.
    quizList = QuizDAO.getInstance().findAll();
    for(Quiz quiz: quizList) {
      Log.d(TAG, "Quiz: " + quiz.getQuestion());
    }
    adapter = new QuizAdapter(getActivity(), quizList);
    list.setAdapter(adapter);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The adapter is null until onCreateView has run; after that, each resume fetches a fresh list
    // from the DAO.
    if (adapter != null) {
      quizList = QuizDAO.getInstance().findAll();
      adapter.setQuizList(quizList);
    }
  }
}
