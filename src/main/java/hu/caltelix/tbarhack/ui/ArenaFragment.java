/*
 * Shows the list of professional arena topics to signed-in users and a login prompt to everyone
 * else. onCreateView decides which to show by reading mobileuser_id from the default shared
 * preferences, where the "nologin" default means no user is signed in. For a signed-in user it
 * loads the topics in ascending ord order into an ArenaAdapter. Tapping a row opens
 * ArenaDetailsActivity with that topic's id and name, and the login button swaps LoginFragment
 * into the main content frame.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.adapter.ArenaAdapter;
import hu.caltelix.tbarhack.dao.ProfessionalsArenaDAO;
import hu.caltelix.tbarhack.model.ProfessionalsArena;

import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArenaFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    public static final int DRAWER_LIST_POSITION = 7;

    private TextView mInfotv;
    private ListView mListView;
    private ScrollView mScrollview;
    private Button mButton;
    private LinearLayout mNologinLayout;
    private LinearLayout mLayout;
    private Button mLoginButton;
    private MainActivity mActivity;
    /**
     * Kept so onItemClick can map a row position back to the topic shown there.
     */
    private List<ProfessionalsArena> mArenaItems;

    /**
     * The arguments bundle is empty because the fragment takes no parameters.
     */
    public static ArenaFragment newInstance() {
        ArenaFragment af = new ArenaFragment();
        Bundle args = new Bundle();
        af.setArguments(args);
        return af;
    }

    @Override
    public void onAttach(Context context) {

        // This cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        mActivity = (MainActivity) context;
        super.onAttach(context);

        mActivity.setTitle(R.string.title_pfarena);
    }

    /**
     * Create view.
     *
     * @param inflater           layout inflater object to inflate views
     * @param container          container view group
     * @param savedInstanceState saved instance state object
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View arenaView = inflater.inflate(R.layout.fragment_professionalsarena, container, false);

        mInfotv = (TextView) arenaView.findViewById(R.id.pfArena_main_info_tv);
        mLoginButton = (Button) arenaView.findViewById(R.id.pfArena_loginBt);
        mLayout = (LinearLayout) arenaView.findViewById(R.id.pfarena_Layout);

        mListView = ListView.class.cast(arenaView.findViewById(R.id.pfarena_topic_ListView));

        mNologinLayout = (LinearLayout) arenaView.findViewById(R.id.pfarena_noLogin_Layout);
        mInfotv.setTypeface(Config.TEMATIK_FONT_NORM);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A missing key and a stored "nologin" value are both treated as signed out.
        String mobileuser_id = prefs.getString("mobileuser_id", "nologin");

        if (mobileuser_id.equals("nologin")) {
            // Hides the topic header, info text and list, so only the login panel remains visible.
            mLayout.setVisibility(View.GONE);
            mInfotv.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
            mNologinLayout.setVisibility(View.VISIBLE);
            mLoginButton.setOnClickListener(this);
        } else {

            // Looked up only in this branch, so mScrollview stays null for signed-out users.
            mScrollview = (ScrollView) arenaView.findViewById(R.id.scrollView4);
            mScrollview.setVisibility(View.GONE);
            mNologinLayout.setVisibility(View.GONE);
            mLoginButton.setVisibility(View.GONE);
            mLayout.setVisibility(View.VISIBLE);
            mInfotv.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.VISIBLE);


            Map<String, Object> filterParams = new HashMap<>();
            // The "ord" entry sets ascending order on that field.
            filterParams.put("ord", Sort.ASCENDING);

            mArenaItems = ProfessionalsArenaDAO.getInstance().filter(filterParams);

            ArenaAdapter adapter = new ArenaAdapter(mActivity, R.layout.list_item_arena, mArenaItems);
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(this);
        }
        return arenaView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        final Intent intent = new Intent(mActivity, ArenaDetailsActivity.class);

        // These keys must match the "arena_id" and "name" extras that ArenaDetailsActivity reads;
        // position indexes mArenaItems because the adapter was built from that same list.
        intent.putExtra("arena_id", mArenaItems.get(position).realmGet$id());
        intent.putExtra("name", mArenaItems.get(position).realmGet$name());

        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the login button registers this listener, so a click here comes from a signed-out
        // user asking to log in.
        Fragment fragment = new LoginFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        // Replaces whatever fragment is in the main frame without adding the change to the back
        // stack.
        fragmentManager.beginTransaction().replace(R.id.main_content_frameLayout, fragment).commit();
    }
}
