/*
 * onCreate reads both extras once and fills the layout, then ImageLoader fetches the picture from
 * the url and shows it in the image view without blocking the main thread. The up arrow in the
 * action bar closes the screen, and ExhibitorImageActivity reuses all of this unchanged.
 */
package hu.caltelix.tbarhack.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;

/**
 * Shows an image full screen with its name, from the extras "name" and "url". The name is read as
 * a CharSequence, so a String or the text of a TextView both work.
 */
public class ExpertProfileImageActivity extends AppCompatActivity {

    private TextView mNameTv;
    private ImageView mImageIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mNameTv = (TextView) findViewById(R.id.image_nameTv);
        mImageIv = (ImageView) findViewById(R.id.image_Iv);

        // A missing name extra gives null, which a TextView shows as empty text.
        mNameTv.setText(getIntent().getCharSequenceExtra("name"));
        mNameTv.setTypeface(Config.TEMATIK_FONT_BOLD);

        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("url"), mImageIv);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish only marks the screen to close; the item is still passed on to the
                // superclass below.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
