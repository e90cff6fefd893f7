/*
 * Lists every exhibitor from ExhibitorDAO in a vertical RecyclerView. When a row is tapped, it
 * starts ExhibitorActivity with that exhibitor's fields as extras. Creating the view also
 * configures the process-wide ImageLoader singleton, which ExhibitorActivity's picture load later
 * uses.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.adapter.ExhibitorAdapter;
import hu.caltelix.tbarhack.dao.ExhibitorDAO;
import hu.caltelix.tbarhack.model.Exhibitor;

import java.io.File;
import java.util.List;

/**
 * Exhibitors Fragment
 */
public class ExhibitorsFragment extends Fragment implements ExhibitorViewHolder.OnItemClickListener {
    public static final int DRAWER_LIST_POSITION = 6;

    private MainActivity mActivity;
    private DisplayImageOptions mOptions;
    private List<Exhibitor> mExhibitors;
    private LayoutInflater mLayoutInflater;
    private ExhibitorAdapter mExhibitorAdapter;
    private DisplayImageOptions mDisplayImageOptions;
    @BindView(R.id.exhibitorRecyclerView)
    protected RecyclerView mRecyclerView;

    /**
     * Set Title of the activity.
     *
     * @param activity parent activity.
     */
    @Override
    public void onAttach(Context activity) {
        // The host must be MainActivity, or this cast throws ClassCastException. The title is set
        // on attach, before the fragment's view exists.
        mActivity = (MainActivity) activity;
        mActivity.setTitle(R.string.title_exhibitor);
        super.onAttach(activity);
    }

    /**
     * Display exhibitors logo images on a Recyclerview
     * */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_exhibitor, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.exhibitorRecyclerView);
        ButterKnife.bind(getActivity());
        //Loading images
        File cacheDir = StorageUtils.getCacheDirectory(getActivity());

        // Once ImageLoader is initialized with a configuration, ImageLoader.getInstance() returns a prepared instance.

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity())
                .memoryCache(new LruMemoryCache(25 * 1024 * 1024))
                .diskCache(new UnlimitedDiscCache(cacheDir))
                .writeDebugLogs()
                .build();
        // Universal Image Loader keeps the first configuration and only warns on later init calls,
        // so recreating this view does not replace the caches set up the first time.
        ImageLoader.getInstance().init(config);

        // use a linear layout manager
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        //Creating an adapter and setting it.
        mExhibitors = ExhibitorDAO.getInstance().findAll();

        // The list read from findAll is kept in mExhibitors and is the same list the adapter
        // shows, which is what lets OnItemClick index it by adapter position.
        ExhibitorAdapter ea = new ExhibitorAdapter(mExhibitors);
        // This fragment receives the row taps reported through
        // ExhibitorViewHolder.OnItemClickListener.
        ea.setOnItemClickListener(this);
        mRecyclerView.setAdapter(ea);
        return view;
    }

    /**
     * Passing Exhibitor metadata which is chosen by the user to the second activity ExhibitorActivity
     */
    @Override
    public void OnItemClick(View v, int position) {
        // The position indexes mExhibitors directly: tapping the third row gives position 2 and
        // sends mExhibitors.get(2)'s name, description and image, the keys ExhibitorActivity
        // reads.
        Intent intent = new Intent(mActivity, ExhibitorActivity.class);
        intent.putExtra("exhibitor_id", mExhibitors.get(position).getId());
        intent.putExtra("name", mExhibitors.get(position).getName());
        intent.putExtra("description", mExhibitors.get(position).getDescription());
        intent.putExtra("image", mExhibitors.get(position).getImage());
        startActivity(intent);
    }
}
