/*
 * The constructor builds the dialog from view_dialog_rating and sets the fonts. The caller fills
 * in the title and the speakers, attaches the OK listener and reads the stars with
 * getRatingNumber. Nothing here closes the dialog or stores the rating.
 */
package hu.caltelix.tbarhack.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;

/**
 * Asks for a rating of a presentation from one to five stars. The title shows the presentation's
 * name.
 */
public class RatingDialog extends Dialog {

    private TextView mTitleTv;
    private TextView mSpeakersTv;
    private RatingBar mRatingBar;
    private Button mOkBt;

    public RatingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_dialog_rating);

        mTitleTv = (TextView) findViewById(R.id.rating_dialog_titleTv);
        mSpeakersTv = (TextView) findViewById(R.id.rating_dialog_speakersTv);
        mRatingBar = (RatingBar) findViewById(R.id.rating_dialog_ratingBar);
        mOkBt = (Button) findViewById(R.id.rating_dialog_okBt);

        mTitleTv.setTypeface(Config.TEMATIK_FONT_BOLD);
        mSpeakersTv.setTypeface(Config.TEMATIK_FONT_NORM);
        mOkBt.setTypeface(Config.TEMATIK_FONT_ULT);
    }

    /**
     * Shows the presentation's name.
     */
    @Override
    public void setTitle(CharSequence title) {
        // The window title is hidden by the no-title feature, so this writes the name into the
        // layout's own heading instead.
        mTitleTv.setText(title);
    }

    /**
     * Shows the presentation's speakers under its name.
     */
    public void setSpeakersText(String speakers) {
        mSpeakersTv.setText(speakers);
        // Also makes the line visible, whatever visibility the layout gave it.
        mSpeakersTv.setVisibility(View.VISIBLE);
    }

    public void setOkButton(View.OnClickListener listener) {
        mOkBt.setOnClickListener(listener);
    }

    /**
     * The chosen number of stars, from 0 (none chosen) to 5.
     */
    public int getRatingNumber() {
        // Math.round turns the bar's float into an int, so a rating of 3.5 gives 4 and 2.4 gives
        // 2.
        return Math.round(mRatingBar.getRating());
    }
}
