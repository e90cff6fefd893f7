/*
 * Lists the user's favourite presentations grouped by day and opens a tapped one in
 * PresentationDetailActivity. Each onResume calls initView, which reloads the day groups from
 * ProgramDAO, builds a fresh ProgramAdapter with this fragment as its change listener, and shows
 * or hides the empty-state hint. When the adapter reports an unfavourited program through
 * onFavouriteListChange, the list is rebuilt the same way. initView also writes the favourites
 * alert time to PrefManager from the number of day groups, and the settings menu item leads to
 * FavouritesSettingsActivity.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.adapter.ProgramAdapter;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.dao.ProgramDAO;
import hu.caltelix.tbarhack.listener.OnFavouritesListChangeListener;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.util.ProgramListView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The screen shown, when Favourites is chosen from the {@link MainActivity}'s Drawer Layout.
 * Shows the list of favourite presentations, divided by day.
 */
public class FavouritesFragment extends Fragment implements OnFavouritesListChangeListener, AdapterView.OnItemClickListener {

    public static final int DRAWER_LIST_POSITION = 4;
    /**
     * Ten minutes in milliseconds (600,000), stored as the alert time once favourites span more
     * than one day.
     */
    private static final long TEN_MS = TimeUnit.MINUTES.toMillis(10);
    /**
     * Zero alert time, stored when favourites fall on at most one day or no list is loaded.
     */
    private static final long NEVER_MS = 0;

    private ProgramListView mFavouritesListView;
    private ImageView mFavouritesSampleIv;
    private ProgramAdapter mFavouritesAdapter;
    private LinearLayout mNoFavouritesLl;
    private MainActivity mActivity;
    private TextView mFavouritesNoItemTv;


    @Override
    public void onAttach(Context context) {
        // The cast requires the host to be a MainActivity; mActivity later serves as the Context
        // for the adapter and intents, and answers whether the drawer is open.
        mActivity = (MainActivity) context;
        super.onAttach(context);
        mActivity.setTitle(R.string.title_favourites);
        setHasOptionsMenu(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View favouritesView = inflater.inflate(R.layout.fragment_favourites, container, false);
        mFavouritesListView = (ProgramListView) favouritesView.findViewById(R.id.favourites_listView);
        mFavouritesSampleIv = (ImageView) favouritesView.findViewById(R.id.favourites_sampleIv);
        mNoFavouritesLl = (LinearLayout) favouritesView.findViewById(R.id.favourites_noFavouritesLl);
        mFavouritesNoItemTv = (TextView) favouritesView.findViewById(R.id.favourites_no_item_Tv);
        mFavouritesNoItemTv.setTypeface(Config.TEMATIK_FONT_NORM);
        return favouritesView;
    }


    @Override
    public void onResume() {
        super.onResume();
        initView();


    }

    /**
     * Displays the favourite presentations.
     * If the adapter holds no items, a hint with a language dependent sample image is displayed.
     * Also sets the favourites alert time depending on the number of days with favourites.
     */
    public void initView() {
        // Each Pair holds a day label and that day's favourite programs, so the list size is the
        // number of days with favourites.
        List<Pair<String, List<Program>>> programList = ProgramDAO.getInstance().getFavouritesProgramsByDay();
        if (programList != null && !programList.isEmpty()) {
            // A new adapter is built on every call, dropping the previous one; passing this
            // registers the fragment for onFavouriteListChange callbacks.
            mFavouritesAdapter = new ProgramAdapter(mActivity, programList, this);


            mFavouritesListView.setAdapter(mFavouritesAdapter);

            // The day groups can be non-empty while the adapter counts no rows; then the hint is
            // shown together with a sample image.
            if (mFavouritesAdapter.getCount() == 0) {
                mNoFavouritesLl.setVisibility(View.VISIBLE);
                // Language code 1 selects the first sample image; any other value uses the English
                // one.
                if (PrefManager.getInstance().getLanguage() == 1) {
                    mFavouritesSampleIv.setImageResource(R.drawable.favourites_sample_img);
                } else {
                    mFavouritesSampleIv.setImageResource(R.drawable.favourites_sample_img_eng);
                }

            } else {
                mNoFavouritesLl.setVisibility(View.GONE);
            }
        }

        // The alert time is rewritten on every refresh from the day count: favourites on two days
        // give 600,000 ms, while one day, none or a null list give 0.
        if (programList != null && programList.size() > 1) {
            PrefManager.getInstance().setFavouritesAlertTime(TEN_MS);
        } else {
            PrefManager.getInstance().setFavouritesAlertTime(NEVER_MS);
        }

        mFavouritesListView.setOnItemClickListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_favourites, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // The settings item is hidden while the drawer is open, and only on SDK levels above Honeycomb.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.HONEYCOMB) {
            menu.findItem(R.id.action_favourites_settings).setVisible(!mActivity.isDrawerOpen());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // Open notification settings
            case R.id.action_favourites_settings:
                startActivity(new Intent(mActivity, FavouritesSettingsActivity.class));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent detailIntent = new Intent(mActivity, PresentationDetailActivity.class);
        // The position is resolved against the current adapter, and only the program's id is
        // passed, under the "program" extra.
        detailIntent.putExtra("program", mFavouritesAdapter.getItem(position).getId());
        startActivity(detailIntent);
    }

    @Override
    public void onFavouriteListChange(Program program) {
        // The program is marked and the old adapter notified before initView replaces that adapter
        // with a freshly loaded one.
        mFavouritesAdapter.setItemUnfavourited(program);
        mFavouritesAdapter.notifyDataSetChanged();
        initView();

        // After initView, mFavouritesAdapter is the new adapter, or still the old one when no day
        // groups came back, because initView then leaves it in place; its count decides whether
        // the hint shows.
        if (mFavouritesAdapter.getCount() == 0) {
            mNoFavouritesLl.setVisibility(View.VISIBLE);
        } else {
            mNoFavouritesLl.setVisibility(View.GONE);
        }
    }
}
