/*
 * Lets the user pick one favourites reminder interval from four check boxes and stores it in
 * PrefManager as milliseconds. onCreate builds one shared listener, attaches it to all four boxes,
 * then checks the box that matches the stored value. The listener acts only when a box becomes
 * checked: it unchecks the other three and saves that box's interval. The up button in the action
 * bar finishes the activity.
 */
package hu.caltelix.tbarhack.ui;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.bl.PrefManager;

import java.util.concurrent.TimeUnit;

/**
 * Activity for choosing the favourites reminder interval: never, 5, 10 or 15 minutes.
 */
public class FavouritesSettingsActivity extends AppCompatActivity {

    /**
     * Intervals in milliseconds: 300,000, 600,000 and 900,000; NEVER_MS of 0 stands for no
     * reminder.
     */
    private static final long FIVE_MS = TimeUnit.MINUTES.toMillis(5);
    private static final long TEN_MS = TimeUnit.MINUTES.toMillis(10);
    private static final long FIFTEEN_MS = TimeUnit.MINUTES.toMillis(15);
    private static final long NEVER_MS = 0;

    /**
     * The four boxes behave as one single-choice group only through the shared listener built in
     * onCreate.
     */
    private CheckBox mNeverCb;
    private CheckBox mFiveMinutesCb;
    private CheckBox mTenMinutesRb;
    private CheckBox mFifteenMinutesRb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the portrait_only boolean resource is true, the orientation is fixed to portrait
        // before the layout is set.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_favourites_settings);
        setTitleText(getString(R.string.title_favourites_settings));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));

        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Unchecking a box, including the setChecked(false) calls made below for the other
                // three, re-enters this listener with isChecked false and is ignored, so each
                // selection writes the preference once. Example: tapping five minutes while ten is
                // checked unchecks ten (ignored callback) and stores 300,000. A tap that unchecks
                // the current box leaves none checked and keeps the stored value.
                if (isChecked) {
                    switch (buttonView.getId()) {
                        case R.id.favourites_settings_neverRb:
                            // Calling setChecked(true) on the box that was just checked raises no
                            // new callback, since its state does not change.
                            mNeverCb.setChecked(true);
                            mFiveMinutesCb.setChecked(false);
                            mTenMinutesRb.setChecked(false);
                             mFifteenMinutesRb.setChecked(false);
                            PrefManager.getInstance().setFavouritesAlertTime(NEVER_MS);
                            break;
                        case R.id.favourites_settings_fiveMinutesRb:
                             mNeverCb.setChecked(false);
                            mFiveMinutesCb.setChecked(true);
                            mTenMinutesRb.setChecked(false);
                             mFifteenMinutesRb.setChecked(false);
                            PrefManager.getInstance().setFavouritesAlertTime(FIVE_MS);
                            break;
                        case R.id.favourites_settings_tenMinutesRb:
                             mNeverCb.setChecked(false);
                            mFiveMinutesCb.setChecked(false);
                            mTenMinutesRb.setChecked(true);
                             mFifteenMinutesRb.setChecked(false);
                            PrefManager.getInstance().setFavouritesAlertTime(TEN_MS);
                            break;
                        case R.id.favourites_settings_fifteenMinutesRb:
                            mNeverCb.setChecked(false);
                            mFiveMinutesCb.setChecked(false);
                            mTenMinutesRb.setChecked(false);
                            mFifteenMinutesRb.setChecked(true);
                            PrefManager.getInstance().setFavouritesAlertTime(FIFTEEN_MS);
                            break;
                    }
                }

            }
        };

        // Listeners are attached before the stored value is applied, so the initial
        // setChecked(true) below also runs the listener and writes the same value back.
        mNeverCb = (CheckBox) findViewById(R.id.favourites_settings_neverRb);
        mNeverCb.setOnCheckedChangeListener(listener);

        mFiveMinutesCb = (CheckBox) findViewById(R.id.favourites_settings_fiveMinutesRb);
        mFiveMinutesCb.setOnCheckedChangeListener(listener);

        mTenMinutesRb = (CheckBox) findViewById(R.id.favourites_settings_tenMinutesRb);
        mTenMinutesRb.setOnCheckedChangeListener(listener);

        mFifteenMinutesRb = (CheckBox) findViewById(R.id.favourites_settings_fifteenMinutesRb);
        mFifteenMinutesRb.setOnCheckedChangeListener(listener);

        // Each check reads the stored value again; a stored value matching none of the four
        // constants changes no box here.
        if (PrefManager.getInstance().getFavouritesAlertTime() == NEVER_MS){
            mNeverCb.setChecked(true);
            mFiveMinutesCb.setChecked(false);
            mTenMinutesRb.setChecked(false);
            mFifteenMinutesRb.setChecked(false);
        }

        if (PrefManager.getInstance().getFavouritesAlertTime() == FIVE_MS){
            mNeverCb.setChecked(false);
            mFiveMinutesCb.setChecked(true);
            mTenMinutesRb.setChecked(false);
            mFifteenMinutesRb.setChecked(false);
        }

        if (PrefManager.getInstance().getFavouritesAlertTime() == TEN_MS) {
            mNeverCb.setChecked(false);
            mFiveMinutesCb.setChecked(false);
            mTenMinutesRb.setChecked(true);
            mFifteenMinutesRb.setChecked(false);
        }

        if ( PrefManager.getInstance().getFavouritesAlertTime() == FIFTEEN_MS) {
            mNeverCb.setChecked(false);
            mFiveMinutesCb.setChecked(false);
            mTenMinutesRb.setChecked(false);
            mFifteenMinutesRb.setChecked(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setTitleText arrives as android.R.id.home and closes the
            // screen; the call still falls through to super, whose result is returned.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the action bar title with a centered TextView inflated from view_center_text_title
     * and turns on the up arrow, with a transparent icon in the logo slot. Nothing happens when
     * there is no support action bar.
     */
    private void setTitleText(String title) {
        if (getSupportActionBar() != null) {
            TextView customView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_center_text_title, null);
            customView.setText(title);
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            getSupportActionBar().setCustomView(customView, params);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setIcon(android.R.color.transparent);
        }
    }
}
