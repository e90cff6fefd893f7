/*
 * Lets the user choose between Hungarian and English and applies the choice by restarting the app.
 * onCreateView reads the stored language into mLanguage and checks the matching radio button.
 * Radio clicks overwrite mLanguage through onRadioButtonClicked, and the change button compares it
 * with the value in PrefManager. When they differ, it saves the new value, deletes all local Realm
 * data, marks server data unsynced, schedules SplashActivity and ends the process.
 */
package hu.caltelix.tbarhack.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.bl.PrefManager;

import io.realm.Realm;

public class SettingsFragment extends Fragment {

	public static final int DRAWER_LIST_POSITION = 14;
	private MainActivity mActivity;
	private Button mbtChange;
	private RadioButton mHunrb, mEngrb;
	private RadioGroup mradioGpLanguage;
	/** 1: hu, 2: en */
	private int mLanguage;

	@Override
	public void onAttach(Context context) {
		// Throws ClassCastException unless the host activity is MainActivity.
		mActivity = (MainActivity) context;
		super.onAttach(context);
		mActivity.setTitle(R.string.title_settings);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View settingsView = inflater.inflate(R.layout.fragment_settings, container, false);
		mradioGpLanguage = (RadioGroup) settingsView.findViewById(R.id.radiogroup);
		mbtChange = (Button) settingsView.findViewById(R.id.settings_change_bt);
		mHunrb = (RadioButton) settingsView.findViewById(R.id.radio_hu);
		mEngrb = (RadioButton) settingsView.findViewById(R.id.radio_eng);
		// Set Drawable from drawables
		mHunrb.setButtonDrawable(R.drawable.selector_radio_btn);
		mHunrb.setPadding(40, 40, 40, 40);
		// Set Drawable from drawables
		mEngrb.setButtonDrawable(R.drawable.selector_radio_btn);
		mEngrb.setPadding(40, 40, 40, 40);
		// Any stored value other than 1 checks the English button, so both 0 and 2 show English as
		// selected.
		mLanguage = PrefManager.getInstance().getLanguage();
		if (mLanguage == 1) {
			mHunrb.setChecked(true);
			mEngrb.setChecked(false);
		} else {
			mHunrb.setChecked(false);
			mEngrb.setChecked(true);
		}

		mHunrb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRadioButtonClicked(v);
			}
		});
		mEngrb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRadioButtonClicked(v);
			}
		});
		mbtChange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Log.i("onButtonClicked", "LanguageValue: " + mLanguage);
				// Pressing the button while the stored language is still selected does nothing.
				if (PrefManager.getInstance().getLanguage() != mLanguage) {
					PrefManager.getInstance().setLanguage(mLanguage);
					Realm r = Realm.getDefaultInstance();
					// Clear all local data in a transaction
					r.beginTransaction();

					// Removes the objects of every model class, and the commit below makes the
					// wipe permanent.
					r.deleteAll();
					r.commitTransaction();
					PrefManager.getInstance().setServerDataUnSynced();
					Context context = getActivity();
					// Schedule a restart through the splash screen, then exit
					Intent mStartActivity = new Intent(context, SplashActivity.class);
					int mPendingIntentId = 123456;
					// FLAG_UPDATE_CURRENT reuses a pending intent that has the same request code
					// and replaces its extras.
					PendingIntent mPendingIntent = PendingIntent.getActivity(context, mPendingIntentId, mStartActivity, PendingIntent.FLAG_UPDATE_CURRENT);
					AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
					// The RTC alarm fires 100 ms later without waking a sleeping device. The
					// system holds the alarm, so it outlives the exit below and opens
					// SplashActivity in a new process.
					mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
					System.exit(0);
				}
			}
		});
		return settingsView;
	}

	/**
	 * Only a checked button changes mLanguage, and an id other than the two radio buttons leaves
	 * it as it is.
	 */
	public void onRadioButtonClicked(View view) {
		// Is the button now checked?
		boolean checked = ((RadioButton) view).isChecked();
		// Check which radio button was clicked
		switch (view.getId()) {
			case R.id.radio_hu:
				if (checked) {
					mLanguage = 1;
				}
				break;
			case R.id.radio_eng:
				if (checked) {
					mLanguage = 2;
				}
				break;
		}
	}

}
