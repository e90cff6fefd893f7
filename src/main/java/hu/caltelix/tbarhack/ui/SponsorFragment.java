/*
 * Lists sponsors in a vertical RecyclerView through SponsorAdapter, which gets all sponsor types
 * and all sponsors, each sorted by its order field in ascending order. onAttach titles the
 * activity with the upper-cased name of the menu entry whose type is partners. Each time the view
 * is created, onCreateView also initializes the shared ImageLoader with a 25 MB LRU memory cache
 * and an unlimited disk cache in the app cache directory.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.adapter.SponsorAdapter;
import hu.caltelix.tbarhack.dao.MenuDAO;
import hu.caltelix.tbarhack.dao.SponsorDAO;
import hu.caltelix.tbarhack.dao.SponsorTypeDAO;
import hu.caltelix.tbarhack.model.Menu;
import hu.caltelix.tbarhack.model.Sponsor;
import hu.caltelix.tbarhack.model.SponsorType;

import io.realm.Sort;

import java.io.File;
import java.util.List;

public class SponsorFragment extends Fragment {

	public static final int DRAWER_LIST_POSITION = 11;
	private LayoutInflater mLayoutInflater;
	private MainActivity mActivity;
	private List<Sponsor> mSponsors;
	private List<SponsorType> mSponsorTypes;
	private LinearLayout mSponsorsContaineLayout;
	private DisplayImageOptions mDisplayImageOptions;
	DisplayImageOptions mOptions;
	/**
	 * Also assigned by findViewById in onCreateView.
	 */
	@BindView(R.id.recyclerView)
	protected RecyclerView mRecyclerView;
	private SponsorAdapter mSponsorAdapter;

	@Override
	public void onAttach(Context context) {
		mActivity = (MainActivity) context;
		// findFirst returns null when no menu entry of type partners exists, and getName would
		// then throw NullPointerException.
		mActivity.setTitle(MenuDAO.getInstance().getRealm().where(Menu.class).equalTo("type", "partners").findFirst().getName().toUpperCase());
		super.onAttach(context);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_sponsor, container, false);
		mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

		ButterKnife.bind(getActivity());
		File cacheDir = StorageUtils.getCacheDirectory(getActivity());
		// 25 * 1024 * 1024 is 26,214,400 bytes of decoded bitmaps kept in memory.
		ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getActivity()).memoryCache(new LruMemoryCache(25 * 1024 * 1024)).diskCache(new UnlimitedDiscCache(cacheDir)).writeDebugLogs().build();

		// Universal Image Loader keeps its first configuration, and calling init again on an
		// initialized loader only logs a warning.
		ImageLoader.getInstance().init(configuration);
		LinearLayoutManager llm = new LinearLayoutManager(getActivity());
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(llm);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		// This layout manager replaces the one set above, and LinearLayoutManager is vertical by
		// default, so the list stays vertical.
		mRecyclerView.setLayoutManager(layoutManager);
		mSponsorTypes = SponsorTypeDAO.getInstance().findAll("order", Sort.ASCENDING);
		mSponsors = SponsorDAO.getInstance().findAll("order", Sort.ASCENDING);
		SponsorAdapter sa = new SponsorAdapter(mSponsors,mSponsorTypes);
		mRecyclerView.setAdapter(sa);

		return rootView;
	}

}
