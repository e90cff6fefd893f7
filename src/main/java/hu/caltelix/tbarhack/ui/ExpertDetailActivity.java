/*
 * Shows one speaker's details and the programs they take part in. onCreate looks the speaker up by
 * the integer id in the speaker extra. If the speaker is found, setViews fills the text, loads a
 * rounded profile picture and, when ExpertManager returns program groups, fills a ProgramListView
 * and sizes it after a delay. Tapping a program opens PresentationDetailActivity for a result, and
 * a RESULT_OK reply reloads that program from ProgramDAO into the adapter. Tapping the picture
 * opens the full-size image screen.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.adapter.ProgramAdapter;
import hu.caltelix.tbarhack.bl.ExpertManager;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.dao.ExpertDAO;
import hu.caltelix.tbarhack.dao.ProgramDAO;
import hu.caltelix.tbarhack.ex.TSymposiumDBException;
import hu.caltelix.tbarhack.helper.BitmapHelper;
import hu.caltelix.tbarhack.helper.DialogHelper;
import hu.caltelix.tbarhack.model.Expert;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.util.ProgramListView;

import java.util.List;

/**
 * Shows the details and programs of a speaker.
 */
public class ExpertDetailActivity extends AppCompatActivity implements View.OnClickListener
{
    private TextView mNameTv;
    private TextView mDescriptionTv;
    private TextView mCompanyTv;
    private TextView mPositionTv;
    private ImageView mProfileIv;
    private ImageView mPhotoIv;
    private ImageView mLinkIv;
    private DisplayImageOptions mDisplayImageOptions;
    private Expert mExpert;
    private ProgramAdapter mProgramAdapter;
    private ProgramListView mProgramListView;
    private ScrollView mScrollView;

    private int mLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getResources().getBoolean(R.bool.portrait_only))
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mLanguage = PrefManager.getInstance().getLanguage();
        setContentView(R.layout.activity_expert_detail);

        setTitleText(R.string.title_speaker);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));
        // Every placeholder slot (loading, empty URI and failure) points at no_photo, and results
        // are cached in memory and on disk, so reopening the same speaker does not need a new
        // download.
        mDisplayImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.no_photo).showImageForEmptyUri(R.drawable.no_photo).showImageOnFail(R.drawable.no_photo).cacheInMemory(true).cacheOnDisk(true).build();

        // Views are looked up before the expert is read because setViews and the click listener
        // below use these fields.
        initViews();

        // Without a speaker extra the id is -1. A null result leaves the views as the layout
        // defines them, and the picture click then does nothing.
        mExpert = ExpertDAO.getInstance().findById(getIntent().getIntExtra("speaker", -1));

        if (mExpert != null)
        {
            try
            {
                // setViews can throw TSymposiumDBException; it is shown in an error dialog and the
                // activity stays open with whatever was filled before the throw.
                setViews(mExpert);
            } catch (TSymposiumDBException e)
            {
                DialogHelper.showErrorDialog(this, e);
            }
        }

        // Registered even when no expert was found, because onClick checks mExpert itself.
        mProfileIv.setOnClickListener(this);

    }

    private void initViews()
    {
        mProfileIv = (ImageView) findViewById(R.id.speaker_detail_profilIv);
        mScrollView = (ScrollView) findViewById(R.id.expert_detail_Sv);
        mNameTv = (TextView) findViewById(R.id.speaker_detail_nameTv);
        mDescriptionTv = (TextView) findViewById(R.id.speaker_detail_descriptionTv);
        mCompanyTv = (TextView) findViewById(R.id.speaker_detail_companyTv);
        mPositionTv = (TextView) findViewById(R.id.speaker_detail_positionTv);
        mProgramListView = (ProgramListView) findViewById(R.id.speaker_detail_programlistView);

    }

    private void setViews(Expert expert) throws TSymposiumDBException
    {
        mNameTv.setText(expert.getFullName());
        mCompanyTv.setText(expert.getCompany());
        mPositionTv.setText(expert.getPosition());
        mDescriptionTv.setText(expert.getDescription());

        mNameTv.setTypeface(Config.TEMATIK_FONT_BOLD);
        mCompanyTv.setTypeface(Config.TEMATIK_FONT_NORM);
        mPositionTv.setTypeface(Config.TEMATIK_FONT_NORM);
        mDescriptionTv.setTypeface(Config.TEMATIK_FONT_NORM);

        // An empty image string skips the loader and shows no_photo with rounded corners;
        // getImage() must not return null here.
        if (expert.getImage().isEmpty())
        {
            mProfileIv.setImageBitmap(BitmapHelper.getRoundedCornerBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.no_photo)));
        } else
        {
            // A loaded bitmap is centre-cropped and rounded before display, and a failed load
            // shows no_photo in the same crop. Loading start and cancel leave the current image in
            // place.
            ImageLoader.getInstance().loadImage(expert.getImage(), mDisplayImageOptions, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String s, View view)
                {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bmp)
                {
                    mProfileIv.setImageBitmap(BitmapHelper.getCenterChorpedRoundCorneredBitmap(bmp));
                }

                @Override
                public void onLoadingCancelled(String s, View view)
                {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason)
                {
                    mProfileIv.setImageBitmap(BitmapHelper.getCenterChorpedRoundCorneredBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.no_photo)));
                }
            });
        }

        // Programs arrive as pairs of a String and its program list. A null or empty result
        // installs neither an adapter nor a click handler.
        List<Pair<String, List<Program>>> programList = ExpertManager.getInstance().getExpertPrograms(expert);
        if (programList != null && !programList.isEmpty())
        {
            mProgramAdapter = new ProgramAdapter(this, programList);
            mProgramListView.setAdapter(mProgramAdapter);
            // Sizing waits 400 ms so the list has been laid out and has a width to measure
            // against. It then scrolls the ScrollView back to the top, because enlarging the list
            // can move the scroll position.
            mProgramListView.postDelayed(new Runnable()
            {

                @Override
                public void run()
                {
                    setListViewHeightBasedOnChildren(mProgramListView);

                    mScrollView.scrollTo(0, 0);

                }
            }, 400L);

            mProgramListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l)
                {
                    Intent detailIntent = new Intent(ExpertDetailActivity.this, PresentationDetailActivity.class);
                    // The adapter item's id travels under program, and request code 1 is the code
                    // onActivityResult checks.
                    detailIntent.putExtra("program", mProgramAdapter.getItem(pos).getId());

                    startActivityForResult(detailIntent, 1);
                }
            });

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request 1 from the program list is handled. mProgramAdapter exists by then because
        // the click handler that sends this request is installed only after the adapter is
        // created.
        if (requestCode == 1)
        {
            if (resultCode == RESULT_OK)
            {
                // The returned id is re-read from ProgramDAO so the row shows the program's
                // current stored state, and then the list is redrawn.
                Program p = ProgramDAO.getInstance().findById(data.getIntExtra("program", -1));
                mProgramAdapter.updateItem(p);
                mProgramAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:

                finish();

                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setTitleText(int txt)
    {
        // Puts a centred TextView in Config.TEMATIK_FONT_ULT in place of the bar's own title and
        // shows the up arrow with a transparent icon; without a support action bar it does
        // nothing.
        if (getSupportActionBar() != null)
        {
            TextView titleTv = (TextView) LayoutInflater.from(ExpertDetailActivity.this).inflate(R.layout.view_center_text_title, null);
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
            getSupportActionBar().setIcon(android.R.color.transparent);
        }
    }

    private void setListViewHeightBasedOnChildren(ListView listView)
    {
        ListAdapter listAdapter = listView.getAdapter();

        // A list with no adapter or with at most one row keeps its layout height.
        if (listAdapter == null || listAdapter.getCount() <= 1)
        {
            return;
        }

        int desiredWidth = MeasureSpec.makeMeasureSpec(listView.getWidth(), MeasureSpec.AT_MOST);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++)
        {
            view = listAdapter.getView(i, view, listView);
            view.measure(desiredWidth, MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }

        totalHeight = totalHeight + 50;

        ViewGroup.LayoutParams params = listView.getLayoutParams();


        if (listAdapter.getCount() == 1)
        {
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        }

        // From here on the height in pixels depends only on the row count: 2 rows give 2050, 3
        // rows give 1750, and 4 or more give 1200.
        if(listAdapter.getCount() == 2)
        {
            params.height = 2050;
        }
        else if(listAdapter.getCount() == 3)
        {
            params.height = 1750;
        }
        else
        {
            params.height = 1200;
        }

        // The new layout params plus requestLayout make the enclosing ScrollView measure the list
        // again at the new height.
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    @Override
    public void onClick(View v) {
        // Opens the full-size profile picture with the expert's name and image URL under "name"
        // and "url"; without an expert there is no picture to open.
        switch( v.getId() )
        {
            case R.id.speaker_detail_profilIv:
                if (mExpert == null)
                {
                    break;
                }

                Intent intent = new Intent(ExpertDetailActivity.this, ExpertProfileImageActivity.class);

                intent.putExtra("name", mExpert.getFullName());
                intent.putExtra("url", mExpert.getImage());
                startActivity(intent);

                break;
            default:
                break;
        }
    }
}
