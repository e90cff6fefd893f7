/*
 * Lists the time slots of one professional arena topic and refreshes that list whenever the
 * adapter reports a finished background task. onCreate reads the arena id and name from the intent
 * extras that ArenaFragment sets. It queries the matching Times rows in id order and hands them to
 * a TimesAdapter, passing this activity as the completion listener. onAsyncTaskCompleted repeats
 * the same query, swaps the adapter's list and redraws, so changes made by the task appear without
 * reopening the screen.
 */
package hu.caltelix.tbarhack.ui;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.adapter.TimesAdapter;
import hu.caltelix.tbarhack.dao.TimesDAO;
import hu.caltelix.tbarhack.listener.OnAsyncTaskCompletedListener;
import hu.caltelix.tbarhack.model.Day;
import hu.caltelix.tbarhack.model.Times;

import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArenaDetailsActivity extends AppCompatActivity implements OnAsyncTaskCompletedListener<Boolean>{

    private TextView mDate;
    private ListView mListView;
    private TextView mMainTopicInfo;
    private TextView mMainTopicTv;
    /**
     * Holds the rows loaded at creation; later refreshes go straight into the adapter, so this
     * field keeps the first query result.
     */
    private List<Times> mTimesItems;
    /**
     * Kept so that onAsyncTaskCompleted can rebuild the same filter.
     */
    private int mArenaId;
    private TimesAdapter adapter;
    private Day mday;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_arena_detail);

        setTitleText(R.string.title_details_pfarena);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getExtras() must be non-null here; a missing "arena_id" int reads as 0.
        mArenaId = getIntent().getExtras().getInt("arena_id");
        String name = getIntent().getExtras().getString("name");

        Map<String, Object> filterParams = new HashMap<>();
        filterParams.put("eq#pfsarena_topic_id", mArenaId);
        // The "id" entry sets ascending order by id rather than a match, so the slots appear in id
        // order.
        filterParams.put("id", Sort.ASCENDING);
        mTimesItems = TimesDAO.getInstance().filter(filterParams);

        // Passing this activity lets the adapter call onAsyncTaskCompleted after its work
        // finishes.
        adapter = new TimesAdapter(this, R.layout.list_item_arena_time, mTimesItems, name, this);

        mListView = ListView.class.cast(findViewById(R.id.arena_detail_timeList));
        mListView.setAdapter(adapter);

        mMainTopicTv = (TextView) findViewById(R.id.pfarena_details_list_item_topic);
        mMainTopicTv.setText(name);
        mMainTopicTv.setTypeface(Config.TEMATIK_FONT_BOLD);

        mMainTopicInfo = (TextView) findViewById(R.id.pfarena_details_list_item_info);
        mMainTopicInfo.setTypeface(Config.TEMATIK_FONT_BOLD);

        mDate = (TextView) findViewById(R.id.pfarena_list_item_date);
        // The date comes from a fixed string resource, not from the Times data.
        mDate.setText(R.string.pf_date);
        mDate.setTypeface(Config.TEMATIK_FONT_BOLD);
    }

    @Override
    public void onAsyncTaskCompleted(Boolean result) {
        //Update data of the element
        Map<String, Object> filterParams = new HashMap<>();
        filterParams.put("eq#pfsarena_topic_id", mArenaId);
        filterParams.put("id", Sort.ASCENDING);

        List<Times> updatedTimes = TimesDAO.getInstance().filter(filterParams);
        // The Boolean result is not checked, so the list is reloaded whether or not the task
        // succeeded.
        adapter.setObjects(updatedTimes);

        //Update the ListView
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up arrow finishes this activity and returns to the previous screen.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the centered custom title in the app font; it does nothing when the activity has no
     * action bar.
     */
    private void setTitleText(final int title) {
        if (getSupportActionBar() != null) {
            TextView customView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_center_text_title, null);
            customView.setTypeface(Config.TEMATIK_FONT_ULT);
            customView.setText(title);

            android.support.v7.app.ActionBar.LayoutParams params = new android.support.v7.app.ActionBar.LayoutParams(
                    android.support.v7.app.ActionBar.LayoutParams.WRAP_CONTENT,
                    android.support.v7.app.ActionBar.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
            );

            getSupportActionBar().setCustomView(customView, params);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setIcon(android.R.color.transparent);
        }
    }



}
