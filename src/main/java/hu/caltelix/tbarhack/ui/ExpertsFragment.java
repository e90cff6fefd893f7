/*
 * Lists all speakers from ExpertDAO in a sorted ListView and opens ExpertDetailActivity for the
 * tapped one. The language preference is read when the view is created and decides which name
 * field sorts first. onPause hides the soft keyboard.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.adapter.ExpertsAdapter;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.dao.ExpertDAO;
import hu.caltelix.tbarhack.model.Expert;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment listing the speakers.
 */

public class ExpertsFragment extends Fragment implements AdapterView.OnItemClickListener
{
    public static final int DRAWER_LIST_POSITION = 3;
    private MainActivity mActivity;
    private ExpertsAdapter mExpertAdapter;
    private ListView mExpertsListView;
    private List<Expert> mExpertList;
    private EditText mSearchEt;
    private int mLanguage;
    private Button mDeleteSearch;
    private List<Expert> mExpertSortList = new ArrayList<Expert>();

    @Override
    public void onAttach(Context activity)
    {
        // The host must be MainActivity, or this cast throws ClassCastException.
        mActivity = (MainActivity) activity;
        super.onAttach(activity);
        mActivity.setTitle(R.string.title_speakers);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View speakersView = inflater.inflate(R.layout.fragment_experts, container, false);

        mExpertsListView = (ListView) speakersView.findViewById(R.id.speakers_speakersListView);
        // Read here because onViewCreated runs after onCreateView and builds the sort order from
        // it.
        mLanguage = PrefManager.getInstance().getLanguage();
        return speakersView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // LinkedHashMap keeps insertion order, so the first key put is the first sort key.
        // Language 1 sorts by lastname, then firstname; any other value sorts by firstname, then
        // lastname, both ascending.
        Map<String, Object> filterParams = new LinkedHashMap<String, Object>();
        if (mLanguage == 1)
        {
            filterParams.put("lastname", Sort.ASCENDING);
            filterParams.put("firstname", Sort.ASCENDING);
        } else
        {
            filterParams.put("firstname", Sort.ASCENDING);
            filterParams.put("lastname", Sort.ASCENDING);
        }

        mExpertList = ExpertDAO.getInstance().filter(filterParams);


        mExpertAdapter = new ExpertsAdapter(mActivity, mExpertList, true);
        mExpertsListView.setAdapter(mExpertAdapter);

        mExpertsListView.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l)
    {
        Intent detailIntent = new Intent(mActivity, ExpertDetailActivity.class);
        // The item is taken from the adapter, so the position matches the displayed row. Its id
        // goes under speaker, the key ExpertDetailActivity reads with -1 as its default.
        detailIntent.putExtra("speaker", mExpertAdapter.getItem(pos).getId());
        startActivity(detailIntent);
    }

    @Override
    public void onPause()
    {
        // Hides the keyboard for this fragment's window before pausing. getView() is still
        // non-null here because the view exists until onDestroyView.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        super.onPause();
    }


}
