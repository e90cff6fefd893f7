/*
 * Shows the first stored conference: its upper-cased name, its description, its organizer link and
 * a header image loaded asynchronously. onAttach sets the activity title from the conference short
 * name, or from the app name when the short name is absent. onCreateView finds the views, applies
 * fonts, builds image options and saves the mobile survey address under conf_url for
 * SurveyFragment. It then wires the link row before loadConference fills the views. Each of these
 * steps uses the result of ConferenceDAO.findFirst(null) without a null check.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bluejamesbond.text.DocumentView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.dao.ConferenceDAO;
import hu.caltelix.tbarhack.helper.TsymphosiumHelper;
import hu.caltelix.tbarhack.model.Conference;

public class TemaitkFragment extends Fragment {

    public static final String TAG = TemaitkFragment.class.getName();
    /**
     * Because the field is static, a value set through setDRAWER_LIST_POSITION is shared by all
     * instances for the life of the process.
     */
    private static int DRAWER_LIST_POSITION = 1;
    /** header image */
    private ImageView mHeadingIv;
    /** main title name */
    private TextView mMainTitleTv;
    /** sub title name */
    private TextView mSubTitleTv;
    /** description */
    private DocumentView mDescriptionTv;
    private TextView mOrganizerNameTv;
    private TextView mOrganizerLinkTv;
    /** the conference*/
    private Conference mConference;
    /** headerkep megjelenitesehez szukseges */
    private DisplayImageOptions mDisplayImageOptions;
    private MainActivity mActivity;

    public static int getDRAWER_LIST_POSITION() {
        return DRAWER_LIST_POSITION;
    }

    public static void setDRAWER_LIST_POSITION(int position) {
        DRAWER_LIST_POSITION = position;
    }

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException unless the host activity is MainActivity.
        mActivity = (MainActivity) context;
        super.onAttach(context);
        // Set the toolbar title according to the conference name
        Conference conference = ConferenceDAO.getInstance().findFirst(null);
        String mainTitle = conference.getName();
        Log.d(TAG, "Main title: " + mainTitle);
        mActivity.setTitle(mainTitle);

        // Overwrites the full-name title set just above, so the title shown is the upper-cased
        // short name, or the app name when the short name is null.
        if (conference.getNameshort() != null)
            mActivity.setTitle(conference.getNameshort().toUpperCase());
        else
            mActivity.setTitle(R.string.app_name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View tsymposiumView = inflater.inflate(R.layout.fragment_tsymposium, container, false);
        mHeadingIv = (ImageView) tsymposiumView.findViewById(R.id.tsymposium_headingIv);
        mMainTitleTv = (TextView) tsymposiumView.findViewById(R.id.tematik_main_title);
        mSubTitleTv = (TextView) tsymposiumView.findViewById(R.id.tematik_sub_title);
        // The sub title stays hidden even though loadConference sets its text.
        mSubTitleTv.setVisibility(View.GONE);
        mDescriptionTv = (DocumentView) tsymposiumView.findViewById(R.id.tsymposium_descriptionTv);
        mOrganizerLinkTv = (TextView) tsymposiumView.findViewById(R.id.tsymposium_organizerLinkTv);
        mOrganizerNameTv = (TextView) tsymposiumView.findViewById(R.id.tsymposium_organizerNameTv);


        mMainTitleTv.setTypeface(Config.TEMATIK_FONT_ULT);
        mSubTitleTv.setTypeface(Config.TEMATIK_FONT_ULT);
        mOrganizerLinkTv.setTypeface(Config.TEMATIK_FONT_NORM);
        mOrganizerNameTv.setTypeface(Config.TEMATIK_FONT_NORM);

        // The launcher icon is set for an empty URI, for loading and for failure, and images are
        // cached both in memory and on disk.
        mDisplayImageOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.mipmap.ic_launcher)
                .showImageOnLoading(R.mipmap.ic_launcher).showImageOnFail(R.mipmap.ic_launcher).cacheInMemory(true)
                .cacheOnDisk(true).build();

        final LinearLayout linkLayout = (LinearLayout) tsymposiumView.findViewById(R.id.tsymposium_linkLl);
        Conference c = ConferenceDAO.getInstance().findFirst(null);
        // save the conference survey url to the shared preferences
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = prefs.edit();
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background; SurveyFragment reads this key back for its WebView.
        editor.putString("conf_url", c.realmGet$mobile_survey());
        editor.apply();

        // TextUtils.isEmpty treats null and an empty string alike, so the link row is hidden in
        // both cases.
        if (TextUtils.isEmpty(c.getUrl())) {
            linkLayout.setVisibility(View.GONE);
        }
        linkLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // mConference is set by loadConference at the end of onCreateView, before any
                // click can be delivered. isEmpty needs a non-null url here.
                if (!mConference.realmGet$url().isEmpty())
                    TsymphosiumHelper.openBrowser(mActivity, mConference.realmGet$url());
            }
        });

        // Must run after the views are found and mDisplayImageOptions is built, because it uses
        // both.
        loadConference();

        return tsymposiumView;
    }

    private void loadConference() {
        mConference = ConferenceDAO.getInstance().findFirst(null);
        String main_title_name = mConference.realmGet$name();
        String sub_title_name = mConference.realmGet$nameshort();
        // Requires the name to be non-null, since it is upper-cased; a missing short name, which
        // onAttach allows, leaves the sub title empty.
        mMainTitleTv.setText(main_title_name.toUpperCase());
        mSubTitleTv.setText(sub_title_name != null ? sub_title_name.toUpperCase() : "");
        mDescriptionTv.setText(mConference.realmGet$description());

        mOrganizerLinkTv.setText(mConference.realmGet$url());

        // INVISIBLE keeps the header's space in the layout while the image loads, and only a
        // successful load makes it visible.
        mHeadingIv.setVisibility(View.INVISIBLE);
        ImageLoader.getInstance().loadImage(mConference.realmGet$image(), mDisplayImageOptions,
                new ImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String arg0, View arg1) {
                    }

                    // A failed or cancelled load leaves the header invisible.
                    @Override
                    public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // loadImage is called without a target view, so the bitmap is applied to
                        // the header here, and only when its width is positive.
                        if (loadedImage.getWidth() > 0) {
                            mHeadingIv.setImageBitmap(loadedImage);
                            mHeadingIv.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String arg0, View arg1) {
                    }
                });
    }
}
