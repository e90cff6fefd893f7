/*
 * Opens the survey page in a WebView with JavaScript enabled. The address comes from default
 * shared preferences under conf_url, which TemaitkFragment writes from the conference record.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import hu.caltelix.tbarhack.R;

public class SurveyFragment extends Fragment {

	public static final int DRAWER_LIST_POSITION = 5;
	private MainActivity mActivity;
	private WebView mSurveyView;

	@Override
	public void onAttach(Context context) {
		// Throws ClassCastException unless the host activity is MainActivity.
		mActivity = (MainActivity) context;
		super.onAttach(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View surveyView = inflater.inflate(R.layout.fragment_survey, container, false);

		mSurveyView = (WebView) surveyView.findViewById(R.id.survey_webView);
		mSurveyView.getSettings().setJavaScriptEnabled(true);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// Until TemaitkFragment has saved this key, the empty default is what gets loaded.
		String url = prefs.getString("conf_url", "");
		mSurveyView.loadUrl(url);

		return surveyView;
	}

}
