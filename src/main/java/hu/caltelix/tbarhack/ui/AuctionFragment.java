/*
 * Shows the auction items with a live countdown to the bidding deadline and keeps both up to date
 * while the screen is visible. The list comes from stored auction items in ascending ord order.
 * The timer counts from the first stored item's server date to its end date. onResume starts
 * SyncAuctionDataService, and between onStart and onStop the fragment is registered on EventBus.
 * Each AuctionItemDataRefreshedMessage restarts the countdown and reloads the list on the main
 * thread, and onDestroyView cancels the timer.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.adapter.AuctionItemAdapter;
import hu.caltelix.tbarhack.dao.AuctionItemDAO;
import hu.caltelix.tbarhack.dao.MenuDAO;
import hu.caltelix.tbarhack.event.AuctionItemDataRefreshedMessage;
import hu.caltelix.tbarhack.model.AuctionItem;
import hu.caltelix.tbarhack.model.Menu;
import hu.caltelix.tbarhack.service.SyncAuctionDataService;

import io.realm.Sort;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionFragment extends Fragment {

    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.timerTv)
    protected TextView timerTv;

    private MainActivity mActivity;
    private Unbinder unbinder;
    private AuctionItemAdapter adapter;
    private CountDownTimer countDownTimer;

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so refresh messages posted while the
        // fragment is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuctionItemDataRefreshedMessage(AuctionItemDataRefreshedMessage message) {
        // Reads the state of the first stored item, so at least one auction item must be stored.
        countDown(AuctionItemDAO.getInstance().findAll().get(0).getAuctionItemState().getServer_date(), AuctionItemDAO.getInstance().findAll().get(0).getAuctionItemState().getEnd_date());
        adapter.setmAuctionItemList(getAuctionItemListAscending());
        // Every row is rebound with the reloaded list, which may hold more or fewer items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        mActivity = (MainActivity) context;
        // The title is the name of the first menu row whose type is "licit", in upper case; such a
        // row must exist, because Realm's findFirst returns null when nothing matches.
        mActivity.setTitle(MenuDAO.getInstance().getRealm().where(Menu.class).equalTo("type", "licit").findFirst().getName().toUpperCase());
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_auction, container, false);
        unbinder = ButterKnife.bind(getActivity());

        // Views are looked up directly in the inflated layout.
        timerTv = (TextView) rootView.findViewById(R.id.timerTv);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new AuctionItemAdapter(getAuctionItemListAscending(), mActivity);

        mRecyclerView.setAdapter(adapter);

        final RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        // With change animations off, rows are not cross-faded when notifyDataSetChanged rebinds
        // them during refreshes.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // Starts the timer from data already stored; a later refresh message replaces this timer.
        countDown(AuctionItemDAO.getInstance().findAll().get(0).getAuctionItemState().getServer_date(), AuctionItemDAO.getInstance().findAll().get(0).getAuctionItemState().getEnd_date());

        return rootView;
    }

    /**
     * Remaining time is the end date minus the server date, not the device clock, so the countdown
     * follows the server's idea of now. If the end has already passed, the duration is zero or
     * negative and CountDownTimer goes straight to onFinish, which shows 00:00:00.
     */
    public void countDown(Date currentTime, Date bidClosingTime) {
        // stop old timer
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // create and start timer
        countDownTimer = new CountDownTimer(bidClosingTime.getTime() - currentTime.getTime(), 1000) {

            public void onTick(long millisUntilFinished) {
                // Register every seconds tick:
                int timeLeft = (int) (millisUntilFinished / 1000);
                int hours = timeLeft / 3600;
                timeLeft -= hours * 60 * 60;
                int minutes = timeLeft / 60;
                timeLeft -= minutes * 60;
                timerTv.setText(String.format("%02d:%02d:%02d", hours, minutes, timeLeft));
            }

            public void onFinish() {
                // notify UI about this
                timerTv.setText("00:00:00");
            }
        };
        countDownTimer.start();
    }

    /**
     * The "ord" entry sets ascending order; this list feeds both the initial adapter and every
     * refresh.
     */
    public List<AuctionItem> getAuctionItemListAscending() {
        Map<String, Object> filterParams = new HashMap<>();
        filterParams.put("ord", Sort.ASCENDING);
        return AuctionItemDAO.getInstance().filter(filterParams);
    }

    @Override
    public void onDestroyView() {
        // the countdown starts again with the next view
        countDownTimer.cancel();
        // Releases the ButterKnife binding made in onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The service is started on every resume, so the data is synced again each time the screen
        // returns to the foreground.
        getActivity().startService(new Intent(getActivity(), SyncAuctionDataService.class));
    }
}
