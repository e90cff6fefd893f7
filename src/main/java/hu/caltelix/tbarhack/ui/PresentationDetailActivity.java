/*
 * Shows one program, looked up by the id passed in the "program" intent extra, with its date,
 * time, section, room, speakers, audience questions and downloadable files. onCreate binds the
 * views, fills them through setViews and registers a receiver that reports finished downloads.
 * onResume restarts the sync service and refreshes the question and download lists, so data synced
 * meanwhile appears. Whether the program's start time is still ahead decides whether the screen
 * offers a favourite toggle or a one-time rating. Favourite and rating changes are written to
 * Realm inside a transaction and reported to the caller through setResult with the program id,
 * while questions and ratings go to the server through RestApiController with Retrofit callbacks.
 */
package hu.caltelix.tbarhack.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.TSymphosiumApplication;
import hu.caltelix.tbarhack.adapter.DownloadAdapter;
import hu.caltelix.tbarhack.adapter.ExpertsAdapter;
import hu.caltelix.tbarhack.adapter.QuestionAdapter;
import hu.caltelix.tbarhack.bl.NotificationManager;
import hu.caltelix.tbarhack.dao.DayDAO;
import hu.caltelix.tbarhack.dao.DownloadDAO;
import hu.caltelix.tbarhack.dao.ProgramDAO;
import hu.caltelix.tbarhack.dao.QuestionDAO;
import hu.caltelix.tbarhack.dao.RoomDAO;
import hu.caltelix.tbarhack.dao.SectionDAO;
import hu.caltelix.tbarhack.helper.TsymphosiumHelper;
import hu.caltelix.tbarhack.model.Day;
import hu.caltelix.tbarhack.model.Download;
import hu.caltelix.tbarhack.model.Expert;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.model.Question;
import hu.caltelix.tbarhack.model.Room;
import hu.caltelix.tbarhack.model.Section;
import hu.caltelix.tbarhack.rest.RestApiController;
import hu.caltelix.tbarhack.rest.resp.BaseResponse;
import hu.caltelix.tbarhack.service.SyncServerDataService;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PresentationDetailActivity extends AppCompatActivity {
    private static final String TAG = PresentationDetailActivity.class.getName();

    /**
     * Captured once in onCreate and used by setViews as "now" for the upcoming-or-past decision,
     * so a screen left open past the start time keeps its upcoming layout until it is recreated.
     */
    private Calendar mCurrentCalendar;

    private TextView mNameTv;
    private TextView mDescriptionTv;
    private TextView mTimeTv;
    private TextView mDateTv;
    private TextView mSectionTv;
    private TextView mRoomTv;
    private TextView mListTitle;

    private LinearLayout mExpertsLinearLayout;
    private LinearLayout mFavourite;
    private LinearLayout mQuestionsLinearLayout;
    private LinearLayout mRating;


    private ListView mDownloadListView;
    private ListView mQListView;
    private ScrollView mMainSv;

    /**
     * Stays null when the extra is missing (default -1) or no program matches; onCreate and
     * onResume then skip everything that reads it, leaving the views empty.
     */
    private Program mProgram;
    private Day mDay;

    private Button mFavouritesBTn;
    private Button mOwnQuestionsBTn;
    private Button mRatingBTn;

    private Button mPositivebutton;
    private Button mNegativeButton;

    private QuestionAdapter mQuestionAdapter;
    private ExpertsAdapter mExpertsAdapter;
    private DownloadAdapter mDownloadAdapter;

    /**
     * The download row tapped last. download() reads its URL, so it must be assigned before
     * download() is called.
     */
    private Download mDownload;

    /**
     * Assigned after initViews and used by the listeners and dialogs created in setViews and
     * setDownloadList.
     */
    private Context context;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives exactly as long as the
     * activity.
     */
    private BroadcastReceiver receiver;
    /**
     * Assigned only when download() runs; the receiver looks up its own DownloadManager instead of
     * using this field.
     */
    private DownloadManager dManager;

    private EditText mOwnQuestionEt;
    private EditText mPasswordEt;

    /**
     * Hold the text of the most recent dialog submission; each dialog overwrites them on its
     * positive button.
     */
    private String mOwnQuestionResult;
    private String mPasswordResult;

    /**
     * Buttons of the password dialog, rebound every time a protected download is tapped.
     */
    private Button mdPositivebutton;
    private Button mdNegativeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A resource boolean, so some device configurations can lock this screen to portrait while
        // others rotate.
        if (getResources().getBoolean(R.bool.portrait_only)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_presentation_detail);
        // Generic title until setViews replaces it with the program's date when its day is found.
        setTitleText(getString(R.string.title_presentation));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));
        mCurrentCalendar = Calendar.getInstance(TimeZone.getDefault());

        // initViews needs the layout set above for findViewById, and it must run before setViews,
        // which writes into the fields it binds.
        initViews();
        context = this;

        // A missing extra yields -1; the null check below covers the case where no program
        // matches.
        mProgram = ProgramDAO.getInstance().findById(getIntent().getIntExtra("program", -1));


        if (mProgram != null) {
            setViews(mProgram);
        }

        //Broadcastreceiver for download
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                   // Falls back to 0 when the broadcast carries no id; the query then normally
                   // returns an empty cursor.
                   long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                   DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor c = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).query(query);
                    // An empty cursor shows no toast at all; the cursor is closed on both paths.
                    if (c.moveToFirst()) {
                        int columnIndex = c
                                .getColumnIndex(DownloadManager.COLUMN_STATUS);
                        if (DownloadManager.STATUS_SUCCESSFUL == c
                                .getInt(columnIndex)) {
                            String uriString = c
                                    .getString(c
                                            .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                            Toast.makeText(context, context.getResources().getString(R.string.download_succesfull),Toast.LENGTH_LONG).show();
                       } else {
                            Toast.makeText(context, context.getResources().getString(R.string.download_unsuccesfull),Toast.LENGTH_LONG).show();
                        }

                    }
                    c.close();
                }
            }

        };
        // Listens for DownloadManager completion broadcasts for as long as the activity exists,
        // including while it is in the background.
        registerReceiver(receiver, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Started on every resume, so each return to this screen triggers a sync before the lists
        // below are rebuilt.
        startService(new Intent(this, SyncServerDataService.class));
        if (mProgram != null) {
            // Both lists are rebuilt on each resume: question rows are deduplicated by tag, and
            // the download list gets a new adapter, so repeated resumes do not stack duplicates.
            setQuestionlist();
            setDownloadList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; without it the receiver would outlive the
        // activity.
        unregisterReceiver(receiver);
    }

    /**
     * Binds the static views and applies fonts and colors; it sets no data, which is left to
     * setViews.
     */
    private void initViews() {
        mFavouritesBTn = (Button) findViewById(R.id.presentation_detail_favouriteBtn);

        mNameTv = (TextView) findViewById(R.id.presentation_detail_nameTv);
        mDescriptionTv = (TextView) findViewById(R.id.presentation_detail_descriptionTv);
        mTimeTv = (TextView) findViewById(R.id.presentation_detail_timeTv);
        mDateTv = (TextView) findViewById(R.id.presentation_detail_dateTv);
        mSectionTv = (TextView) findViewById(R.id.presentation_detail_sectionTv);
        mRoomTv = (TextView) findViewById(R.id.presentation_detail_roomTv);
        mListTitle = (TextView) findViewById(R.id.presentation_detail_list_title);

        mExpertsLinearLayout = (LinearLayout) findViewById(R.id.presentation_detail_speakersLinearLayout);
        mQuestionsLinearLayout = (LinearLayout)findViewById(R.id.presentation_detail_questionsLinearLayout);

        mDownloadListView = (ListView) findViewById(R.id.presentation_detail_downloadListView);

        mFavourite = (LinearLayout) findViewById(R.id.presentation_detail_favorite);

        mMainSv = (ScrollView) findViewById(R.id.presentation_detail_mainSv);

        // setTextSize with a single float argument takes scaled pixels, so this is 15 sp.
        mDescriptionTv.setTextSize(15);
        mDescriptionTv.setTextColor(getResources().getColor(R.color.tematik_text_color));

        mNameTv.setTypeface(Config.TEMATIK_FONT_BOLD);

        mTimeTv.setTypeface(Config.TEMATIK_FONT_NORM);
        mDateTv.setTypeface(Config.TEMATIK_FONT_NORM);
        mDescriptionTv.setTypeface(Config.TEMATIK_FONT_NORM);

        mSectionTv.setTypeface(Config.TEMATIK_FONT_BOLD);
        mRoomTv.setTypeface(Config.TEMATIK_FONT_BOLD);

        mFavouritesBTn.setTypeface(Config.TEMATIK_FONT_ULT);         // Favourites button

        mListTitle.setTypeface(Config.TEMATIK_FONT_ULT);

        // Only bound here; its visibility and click handling depend on the program and are set in
        // setViews.
        mOwnQuestionsBTn= (Button) findViewById(R.id.presentation_detail_ownquestionBtn);



    }

    /**
     * Fills the header from the program and its day, section and room, chooses favourite or rating
     * mode, adds speaker rows and sets up the question button. It runs once from onCreate, so the
     * speaker rows it appends are not duplicated.
     */
    private void setViews(final Program program) {
        mRatingBTn = (Button) findViewById(R.id.presentation_detail_ratingBtn);
        mRating =  (LinearLayout) findViewById(R.id.presentation_detail_rating);

        Day tmpday = null;
        List<Day> dayList = DayDAO.getInstance().findAll();
        // When several stored days share the program's date, the last one in the list wins.
        for (Day d : dayList) {
            if (d.getDay().equals(program.getSimple_date())) {
                tmpday = d;
            }
        }
        // A program whose date matches no stored day falls back to its day id, as in the lists.
        final Day day = tmpday != null ? tmpday : DayDAO.getInstance().findById(program.realmGet$day_id());

        // A missing section or room, or one without a name, shows empty text rather than failing.
        Section section = SectionDAO.getInstance().findById(program.realmGet$mobilesection_id());
        Room room = RoomDAO.getInstance().findById(program.realmGet$room_id());

        mNameTv.setText(program.realmGet$name());
        mTimeTv.setText(program.getTime());
        mDateTv.setText(day.getDateAndDay());
        mDescriptionTv.setText(program.realmGet$description());
        mSectionTv.setText((section != null && !TextUtils.isEmpty(section.getName())) ? section.getName() : "");
        mRoomTv.setText((room != null && !TextUtils.isEmpty(room.getName())) ? room.getName() : "");
        int count_of_section =  SectionDAO.getInstance().count().intValue();

        // With at most one section the label carries no information, so it is hidden.
        if (count_of_section <=1) {mSectionTv.setVisibility(View.GONE);}



        if (day != null) {
            setTitleText(day.getDateAndDay());
        }

        // Combines the day's calendar date with the program's own start time.
        Calendar programStartTime = program.getStratTime(day.getDayCalendar());



        // Strictly after: a program starting at 10:00 opened at 09:59 gets the favourite button,
        // but opened at exactly 10:00 it falls to the rating branch.
        if (programStartTime.after(mCurrentCalendar)) {
            //Check favourites
            mRating.setVisibility(View.GONE);
            mRatingBTn.setVisibility(View.GONE);

            // The button's star and label mirror the stored favourite flag when the screen opens.
            if (program.realmGet$isFavourite()) {
                mFavouritesBTn.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.favorites_star_on), null);
                mFavouritesBTn.setText(R.string.favourite_added_text);
            } else {
                mFavouritesBTn.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.favorites_grey_empty_star), null);
                mFavouritesBTn.setText(R.string.favourite_text);
            }

            mFavouritesBTn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    addToFavourite(program, day);
                }
            });
        } else {
            mFavourite.setVisibility(View.GONE);
            mFavouritesBTn.setVisibility(View.GONE);

            // A stored rating above 0 means this program was already rated, so the rating UI stays
            // hidden.
            if (program.realmGet$rating() > 0) {
                mRating.setVisibility(View.GONE);
                mRatingBTn.setVisibility(View.GONE);
            } else {
                final List<Expert> speakerList = ProgramDAO.getInstance().getProgramSpeakers(program);
                // Each speaker is followed by ", ", and the dialog later trims the last two
                // characters: "A (X), B, " becomes "A (X), B".
                final StringBuilder stringBuilder = new StringBuilder();
                if (speakerList != null && !speakerList.isEmpty()) {
                    for (Expert speaker : speakerList) {
                        stringBuilder.append(speaker.getFullName());
                        // The company in parentheses is appended only when it is not empty.
                        if (!speaker.realmGet$company().isEmpty()) {
                            stringBuilder.append(" (" + speaker.realmGet$company() + ")");
                        }
                        stringBuilder.append(", ");
                    }
                }

                mRating.setVisibility(View.VISIBLE);
                mRatingBTn.setVisibility(View.VISIBLE);

                final LayoutInflater inflater = LayoutInflater.from(context);

                mRatingBTn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final RatingDialog ratingDialog = new RatingDialog(context);
                        ratingDialog.setTitle(program.realmGet$name());
                        // With no speakers the builder is empty, fails the length check and the
                        // dialog's speakers text stays unset.
                        if (stringBuilder.length() > 2)
                            ratingDialog.setSpeakersText(stringBuilder.substring(0, stringBuilder.length() - 2));
                        ratingDialog.setOkButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int rating = ratingDialog.getRatingNumber();

                                // The rating is stored locally before the server request, so even
                                // if the request fails, reopening the screen hides the rating UI
                                // because the stored rating is above 0.
                                ProgramDAO.getInstance().getRealm().beginTransaction();
                                // Re-queries the program by id inside the transaction and writes
                                // to the result, rather than to the object held by this screen.
                                RealmResults<Program> r = ProgramDAO.getInstance().getRealm().where(Program.class).equalTo("id", program.getId()).findAll();
                                if (!r.isEmpty()) {
                                    r.get(0).setRating(rating);
                                }
                                ProgramDAO.getInstance().getRealm().commitTransaction();

                                // Only a successful response hides the rating layout; an
                                // unsuccessful response and a network failure both show the same
                                // error toast.
                                Callback<BaseResponse> callback = new Callback<BaseResponse>() {
                                    @Override
                                    public void success(BaseResponse baseResponse, Response response) {
                                        if (baseResponse.isSuccess()) {
                                            Toast.makeText(PresentationDetailActivity.this, getResources().getString(R.string.rating_thanks), Toast.LENGTH_LONG).show();
                                            mRating.setVisibility(View.GONE);
                                        }

                                        if (!baseResponse.isSuccess()) {
                                            Toast.makeText(PresentationDetailActivity.this, getResources().getString(R.string.rating_error), Toast.LENGTH_LONG).show();
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        Log.e(TAG, "Can't send rating", error.getCause());
                                        Toast.makeText(PresentationDetailActivity.this, getResources().getString(R.string.rating_error), Toast.LENGTH_LONG).show();
                                    }
                                };

                                // Sends the program id, the device id and the chosen rating; the
                                // answer arrives later in the callback above.
                                RestApiController.getInstance().rate(167, "YOUR_API_TOKEN", Config.Type.rate, program.getId(), TSymphosiumApplication.getDeviceId_2(), rating, callback);

                                // The dialog closes as soon as the request is sent, without
                                // waiting for the response.
                                if (ratingDialog.isShowing())
                                    ratingDialog.dismiss();
                            }
                        });

                        ratingDialog.show();
                        // The result is set as soon as the dialog opens, so the caller receives
                        // RESULT_OK with this id even if the rating is never submitted.
                        returnIntent(program);
                    }
                });
            }
        }

        // Speaker //
        List<Expert> speakerList = ProgramDAO.getInstance().getProgramSpeakers(program);
        // Speakers are inflated one by one into a LinearLayout instead of a list view; each row is
        // tagged with its index and opens that speaker's detail screen.
        if (speakerList != null && !speakerList.isEmpty()) {
            findViewById(R.id.presentation_detail_speakerTitleLayout).setVisibility(View.VISIBLE);
            mExpertsAdapter = new ExpertsAdapter(this, speakerList,false);
            int adapterCount = mExpertsAdapter.getCount();
            mMainSv.scrollTo(0, 0);
            Log.d(TAG,  "count expertadapter" + adapterCount);
            for (int i = 0; i < adapterCount; i++) {
                // A null convertView makes the adapter build a fresh view for every row.
                View item = mExpertsAdapter.getView(i, null, mExpertsLinearLayout);
                item.setOnClickListener(new ExpertAdapterOnClickListener(speakerList,i));
                item.setTag(i);
                mExpertsLinearLayout.addView(item);
            }
        }  else {
            findViewById(R.id.presentation_detail_speakerTitleLayout).setVisibility(View.GONE);
        }

        //Own Question

        if (program.realmGet$questions_enable().equals("1")) {
            // Questions are enabled only when the program's field equals the string "1"; any other
            // value hides the button.
            mOwnQuestionsBTn.setVisibility(View.VISIBLE);
            mOwnQuestionsBTn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    LayoutInflater li = LayoutInflater.from(context);
                    View promptsView = li.inflate(R.layout.view_dialog_ownquestion, null);

                    // A new dialog is built on every tap, and the EditText and button fields are
                    // rebound to it.
                    final Dialog alertDialog = new Dialog(context);
                    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    alertDialog.setContentView(promptsView);

                    mOwnQuestionEt= (EditText) promptsView.findViewById(R.id.editTextDialogUserInput);
                    mPositivebutton = (Button) promptsView.findViewById(R.id.postiveButton);
                    mNegativeButton = (Button) promptsView.findViewById(R.id.negativeButton);
                    mPositivebutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            // The text is sent as typed; an empty question is not blocked here.
                            mOwnQuestionResult = mOwnQuestionEt.getText().toString();

                            Callback<BaseResponse> callback = new Callback<BaseResponse>() {
                                @Override
                                public void success(BaseResponse baseResponse, Response response) {
                                    if  ( baseResponse.isSuccess()) {
                                        Toast.makeText(PresentationDetailActivity.this, getResources().getText(R.string.presentation_own_question_thanks), Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(PresentationDetailActivity.this, getResources().getText(R.string.presentation_own_question_errors), Toast.LENGTH_LONG).show();
                                    }
                                    // The dialog closes only after the server answers, on success
                                    // or failure, so it stays open while the request is pending.
                                    alertDialog.dismiss();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    Toast.makeText(PresentationDetailActivity.this, getResources().getText(R.string.presentation_own_question_errors), Toast.LENGTH_LONG).show();
                                    alertDialog.dismiss();
                                }
                            };

                            // Sends the question text together with the program id and the device
                            // id.
                            RestApiController.getInstance().question(167, "YOUR_API_TOKEN", Config.Type.question, mOwnQuestionResult, program.getId(), TSymphosiumApplication.getDeviceId_2(), callback);

                        }
                    });
                    mNegativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            alertDialog.dismiss();
                        }
                    });

                    alertDialog.show();
                }
            });
        }
        else {
            mOwnQuestionsBTn.setVisibility(View.GONE);
        }
    }

    /**
     * Loads this program's questions sorted by ascending id, using the key format
     * QuestionDAO.filter reads, and appends a row for each one to the layout.
     */
    public void setQuestionlist() {
        Map<String, Object> questionFilterParams = new HashMap<>();
        questionFilterParams.put("eq#program_id", mProgram.realmGet$id());
        questionFilterParams.put("id", Sort.ASCENDING);

        List<Question> questionList = QuestionDAO.getInstance().filter(questionFilterParams);

          if (questionList != null && !questionList.isEmpty()) {

            // Questions //
            findViewById(R.id.presentation_detail_questionsTitleLayout).setVisibility(View.VISIBLE);
            mQuestionAdapter = new QuestionAdapter(this, R.layout.list_item_question, questionList);
            int adaptercount = mQuestionAdapter.getCount();
            mMainSv.scrollTo(0, 0);

            for (int i = 0; i < adaptercount; i++) {
                View item = mQuestionAdapter.getView(i, null, mQuestionsLinearLayout);
                item.setOnClickListener(new QuestionAdapterOnClickListener(questionList, i));
                item.setTag(i);
                // onResume calls this repeatedly, so a row is added only when no view with that
                // index tag exists yet. For example, two questions on the first resume give tags 0
                // and 1; after a sync brings a third, only the row tagged 2 is added and the
                // existing rows keep their old content.
                if (mQuestionsLinearLayout.findViewWithTag(i) == null) mQuestionsLinearLayout.addView(item);
            }
        } else {
            // With no questions both the row container and its title are hidden.
            findViewById(R.id.presentation_detail_questionsLinearLayout).setVisibility(View.GONE);
            findViewById(R.id.presentation_detail_questionTv).setVisibility(View.GONE);
        }
    }

    /**
     * Shows this program's downloadable files sorted by ascending id; a tap either asks for a
     * password or queues the download directly.
     */
    public void setDownloadList() {

 // Download list
        Map<String, Object> downloadFilterParams = new HashMap<>();
        downloadFilterParams.put("eq#mainparent_id", mProgram.realmGet$id());
        downloadFilterParams.put("id", Sort.ASCENDING);

        final List<Download> downloadList = DownloadDAO.getInstance().filter(downloadFilterParams);
        if (downloadList != null && !downloadList.isEmpty()) {

            findViewById(R.id.presentation_detail_downloadsTitleLayout).setVisibility(View.VISIBLE);
            mDownloadAdapter = new DownloadAdapter(this, R.layout.list_item_download, downloadList);
            // A new adapter replaces the old one on every resume, so this list never accumulates
            // duplicate rows.
            mDownloadListView.setAdapter(mDownloadAdapter);
            TsymphosiumHelper.setListViewHeightBasedOnChildren(mDownloadAdapter, mDownloadListView);
            mMainSv.scrollTo(0, 0);
   /*         OnClickListener with Password*/

            mDownloadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View view,
                                        int position, long arg3) {

                    // Stored in a field because download() and the password dialog's button read
                    // it later.
                    mDownload=downloadList.get(position);

                    // A null or empty password downloads immediately without showing the dialog.
                    if (!TextUtils.isEmpty(mDownload.getPassword())) {

                        LayoutInflater di = LayoutInflater.from(context);
                        View downloadsView = di.inflate(R.layout.view_dialog_download, null);
                        final Dialog alertDownloadDialog = new Dialog(context);

                        alertDownloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDownloadDialog.setContentView(downloadsView);

                        mPasswordEt= (EditText) downloadsView.findViewById(R.id.d_editTextDialogUserInput);
                        mdPositivebutton = (Button) downloadsView.findViewById(R.id.d_postiveButton);
                        mdNegativeButton = (Button) downloadsView.findViewById(R.id.d_negativeButton);

                        mdPositivebutton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                mPasswordResult = mPasswordEt.getText().toString();

                                // The typed text must match the stored password exactly; a
                                // mismatch shows an error and closes the dialog, so the user has
                                // to tap the row again to retry.
                                if (mPasswordResult.equals(mDownload.realmGet$password())) {
                                    download();
                                    alertDownloadDialog.dismiss();

                                } else  {
                                    Toast.makeText(context, (context.getResources().getString(R.string.download_error)), Toast.LENGTH_LONG).show();
                                    alertDownloadDialog.dismiss();
                                }
                            }
                        });

                        mdNegativeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                alertDownloadDialog.dismiss();
                            }
                        });

                        alertDownloadDialog.show();
                    } else {
                        download();
                    }
                }
            });
        } else {
            findViewById(R.id.presentation_detail_downloadListView).setVisibility(View.GONE);
            findViewById(R.id.presentation_detail_downloadTv).setVisibility(View.GONE);
        }
    }

/*    Downloadmanager*/

    public void download () {
        dManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(mDownload.realmGet$url());
        DownloadManager.Request request = new DownloadManager.Request(uri);

        // These request options need API level 11, hence the version guard; on older devices the
        // download is queued without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // The returned id is not kept; the receiver identifies the download from the id carried in
        // the broadcast.
        dManager.enqueue(request);
    }

    /**
     * Toggles the favourite flag. An unfavourited program whose start has already passed asks for
     * confirmation first, an upcoming one is added directly, and a favourite is removed. Every
     * path updates Realm in a transaction, the notification, the button and the activity result.
     */
    private void addToFavourite(final Program program, final Day day) {

        if (!program.realmGet$isFavourite()) {

            // Takes a fresh "now" rather than mCurrentCalendar, so a program that started while
            // the screen was open goes through the confirmation dialog.
            Calendar currentCalendar = Calendar.getInstance(TimeZone.getDefault());
            currentCalendar.setTimeInMillis(System.currentTimeMillis());

            if (program.getStratTime(day.getDayCalendar()).before(currentCalendar)) {
                new AlertDialog.Builder(this).setTitle(R.string.favourites_alert_dialog_title).setMessage(R.string.favourites_alert_dialog_message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Same steps as the direct add below, run only after the user
                                // confirms; cancelling changes nothing.
                                ProgramDAO.getInstance().getRealm().beginTransaction();
                                RealmResults<Program> r = ProgramDAO.getInstance().getRealm().where(Program.class).equalTo("id", program.getId()).findAll();
                                if (!r.isEmpty()) {
                                    r.get(0).setFavourite(true);
                                }
                                ProgramDAO.getInstance().getRealm().commitTransaction();

                                // Adding a favourite also schedules its notification for the given
                                // day.
                                NotificationManager.getInstance(PresentationDetailActivity.this).setNotificationForFavourite(program, day);
                                mFavouritesBTn.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.favorites_star_on), null);
                                mFavouritesBTn.setText(R.string.favourite_added_text);

                                returnIntent(program);
                            }
                        }).setNegativeButton(R.string.btn_cancel, null).show();
            } else {
                ProgramDAO.getInstance().getRealm().beginTransaction();
                RealmResults<Program> r = ProgramDAO.getInstance().getRealm().where(Program.class).equalTo("id", program.getId()).findAll();
                if (!r.isEmpty()) {
                    r.get(0).setFavourite(true);
                }
                ProgramDAO.getInstance().getRealm().commitTransaction();

                NotificationManager.getInstance(this).setNotificationForFavourite(program, day);
                mFavouritesBTn.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.favorites_star_on), null);
                mFavouritesBTn.setText(R.string.favourite_added_text);

                returnIntent(program);
            }
        } else {
            ProgramDAO.getInstance().getRealm().beginTransaction();
            RealmResults<Program> r = ProgramDAO.getInstance().getRealm().where(Program.class).equalTo("id", program.getId()).findAll();
            if (!r.isEmpty()) {
                r.get(0).setFavourite(false);
            }
            ProgramDAO.getInstance().getRealm().commitTransaction();

            // Removing a favourite also cancels its notification.
            NotificationManager.getInstance(this).removeNotificationForFavourite(program);
            mFavouritesBTn.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.favorites_grey_empty_star), null);
            mFavouritesBTn.setText(R.string.favourite_text);

            returnIntent(program);
        }
    }

    /**
     * Reports the changed program's id under the same "program" key the activity was started with.
     * A later call replaces the earlier result.
     */
    private void returnIntent(Program program) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("program", program.getId());
        setResult(RESULT_OK, returnIntent);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow closes the screen; the call then still falls through to
            // the superclass handler.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds the list and the row's index rather than the question itself, and looks the question
     * up only when the row is clicked.
     */
    private class QuestionAdapterOnClickListener implements View.OnClickListener {
        private final List<Question> questionList;
        private final int i;

        public QuestionAdapterOnClickListener(List<Question> questionList, int i) {
            this.questionList = questionList;
            this.i = i;
        }

        @Override
        public void onClick(View v) {
            Intent detailIntent = new Intent(PresentationDetailActivity.this, AnswerActivity.class);
            // Passes only the question id; AnswerActivity loads the rest itself.
            detailIntent.putExtra(AnswerActivity.OBJECT_ID, questionList.get(i).getId());
            startActivity(detailIntent);
        }
    }

    /**
     * Same pattern as the question listener, opening the speaker's detail screen under the
     * "speaker" key.
     */
    private class ExpertAdapterOnClickListener implements View.OnClickListener {
        private final List<Expert> speakerList;
        private final int i;

        public ExpertAdapterOnClickListener(List<Expert> speakerList, int i) {
            this.speakerList = speakerList;
            this.i = i;
        }

        @Override
        public void onClick(View v) {
            Intent detailIntent = new Intent(PresentationDetailActivity.this, ExpertDetailActivity.class);
            detailIntent.putExtra("speaker", speakerList.get(i).getId());
            startActivity(detailIntent);
        }
    }



    /**
     * Replaces the action bar title with a centered custom TextView in the app font. It does
     * nothing when there is no action bar. The transparent icon keeps the up arrow while showing
     * no logo.
     */
    private void setTitleText(String title) {
        if (getSupportActionBar() != null) {
            TextView customView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_center_text_title, null);
            customView.setTypeface(Config.TEMATIK_FONT_ULT);
            customView.setText(title);
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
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
