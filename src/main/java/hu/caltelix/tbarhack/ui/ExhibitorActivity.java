/*
 * Shows one exhibitor's name, description and picture, all taken from the launching intent's
 * extras rather than from storage. onCreate locks the orientation when configured to, builds the
 * custom action bar title, fills the text views and starts an asynchronous picture load whose
 * callback sets the bitmap. Tapping the picture opens ExhibitorImageActivity with the shown name
 * and the same URL. The action bar's home button finishes the activity.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.model.Exhibitor;

/**
 * Display Exhibitor activity
 */
public class ExhibitorActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView mExhibitorName;
    private ImageView mExhibitorImg;
    private Exhibitor mExhibitors;
    private String mName;
    private TextView mExhibitorDesc;
    private String mImageUrl;
    private DisplayImageOptions mDisplayImageOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The portrait_only boolean resource decides per configuration whether rotation is locked;
        // when it is false the activity follows the device.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_exhibitor);
        setTitleText(R.string.title_exhibitor);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));
        // Default options set no loading or failure image, so the image view keeps what the layout
        // gave it until a load completes.
        mDisplayImageOptions = new DisplayImageOptions.Builder().build();

        mExhibitorName = (TextView) findViewById(R.id.exhibitor_detail_nameTv);
        mExhibitorDesc = (TextView) findViewById(R.id.exhibitor_detail_descriptionTv);
        mExhibitorImg = (ImageView) findViewById(R.id.exhibitor_detail_profilIv);


        /********************  Get Data from Fragment and ListView  ***********************************/

        mExhibitorName.setText(getIntent().getExtras().getString("name"));
        mExhibitorDesc.setText(getIntent().getExtras().getString("description"));
        // Kept in a field because onClick forwards the same URL to the full-size screen.
        mImageUrl = getIntent().getExtras().getString("image");


        /********************  Load picture ******************************/
        ImageLoader.getInstance().loadImage(mImageUrl, mDisplayImageOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                mExhibitorImg.setImageBitmap(loadedImage);
            }
        });

        mExhibitorImg.setOnClickListener(this);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                // Home/up closes this screen and returns to whatever launched it; the item is
                // still handed to the superclass afterwards.
                finish();

                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Set the Title of the activity.
     *
     * @param txt the title.
     */
    private void setTitleText(int txt) {
        // Replaces the bar's own title with a centred TextView inflated from
        // view_center_text_title in the Config.TEMATIK_FONT_ULT typeface; without a support action
        // bar nothing changes.
        if (getSupportActionBar() != null) {
            TextView titleTv = (TextView) LayoutInflater.from(ExhibitorActivity.this).inflate(R.layout.view_center_text_title, null);
            titleTv.setTypeface(Config.TEMATIK_FONT_ULT);
            titleTv.setText(txt);

            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);

            getSupportActionBar().setCustomView(titleTv, layoutParams);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            // A transparent icon keeps the home area and its up arrow active while showing no
            // visible logo.
            getSupportActionBar().setIcon(android.R.color.transparent);
        }
    }

    /**
     * Display fullsize version of the exhibitor image
     * @param view the clicked image view
     */
    @Override
    public void onClick(View view) {
        // The name is passed as the CharSequence currently shown in the text view, not re-read
        // from the intent, and the URL travels under the key url.
        Intent intent = new Intent(ExhibitorActivity.this, ExhibitorImageActivity.class);

        intent.putExtra("name", mExhibitorName.getText());
        intent.putExtra("url", mImageUrl);
        startActivity(intent);
    }
}
