/*
 * Shows a conference's programs for one day, filtered either by section or by room, in a list
 * backed by ProgramAdapter. The fragment's arguments choose the filter mode and an optional
 * starting room, then loadPrograms builds the spinner lists (each headed by an "all" entry with id
 * -2), loads the days, fills the list and scrolls to the program running now. After that, spinner
 * selections and day-pager swipes each re-query ProgramDAO using the shared current room, section
 * and day fields and install a fresh adapter. The adapter receives this fragment as its update
 * listener, so it can ask for a full reload through onUpdatePresentationsListener.
 */
package hu.caltelix.tbarhack.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.adapter.DayPagerAdapter;
import hu.caltelix.tbarhack.adapter.ProgramAdapter;
import hu.caltelix.tbarhack.adapter.RoomSpinnerAdapter;
import hu.caltelix.tbarhack.adapter.SectionSpinnerAdapter;
import hu.caltelix.tbarhack.dao.DayDAO;
import hu.caltelix.tbarhack.dao.ProgramDAO;
import hu.caltelix.tbarhack.dao.RoomDAO;
import hu.caltelix.tbarhack.dao.SectionDAO;
import hu.caltelix.tbarhack.listener.OnUpdatePresentationsListener;
import hu.caltelix.tbarhack.model.Day;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.model.Room;
import hu.caltelix.tbarhack.model.Section;
import hu.caltelix.tbarhack.util.ProgramListView;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class PresentationsFragment extends Fragment implements OnUpdatePresentationsListener {

    private final static String TAG = PresentationsFragment.class.getName();

    public final static int DRAWER_LIST_POSITION = 2;

    /**
     * Current filters; the spinner and day-pager listeners read and write these, and an id of -2
     * means "all".
     */
    private Room mActRoom;

    private Section mActSection;

    private Day mActDay;

    private boolean mShowBySection;

    private MainActivity mActivity;

    /**
     * The loaded programs as a list of groups, each pairing a label string with that group's
     * programs.
     */
    private List<Pair<String, List<Program>>> mProgramList;

    private List<Room> mRoomList;

    private List<Section> mSectionList;

    private List<Day> mDayList;

    private ProgramAdapter mProgramAdapter;

    private DayPagerAdapter mDayPagerAdapter;

    private ProgramListView mProgramListView;

    private Spinner mProgramTypeSpinner;

    private ViewPager mDayPager;

    private ImageView mDayLeftArrowIv;

    private ImageView mDayRightArrowIv;

    private TextView mNoPresentationTv;

    private RelativeLayout mProgramTypeRl;

    private RelativeLayout mProgramDayRl;

    private MenuItem mNowMenuItem;

    private int mNowProgramPosition;

    /**
     * Room id passed in the arguments; -1 means no room was requested.
     */
    private int mLocationRoomId = -1;

    private boolean mIsNowMenuItemVisible = false;

    @Override
    public void onAttach(Context context) {
        // The cast requires the host to be MainActivity and throws ClassCastException for any
        // other context.
        mActivity = (MainActivity) context;
        super.onAttach(context);
        mActivity.setTitle(R.string.title_presentation);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments the list is filtered by section; with arguments it defaults to room
        // mode unless "show_by_section" is set.
        if (bundle != null) {
            if (bundle.containsKey("room_id")) {
                mLocationRoomId = bundle.getInt("room_id", -1);
            }
            mShowBySection = bundle.getBoolean("show_by_section", false);
        } else {
            mShowBySection = true;
        }
        View presentationsView = inflater.inflate(R.layout.fragment_presentations, container, false);


        mProgramListView = (ProgramListView) presentationsView.findViewById(R.id.presentations_listView);
        mProgramTypeSpinner = (Spinner) presentationsView.findViewById(R.id.presentations_typeSpinner);
        mDayPager = (ViewPager) presentationsView.findViewById(R.id.presentations_dayPager);
        mDayLeftArrowIv = (ImageView) presentationsView.findViewById(R.id.presentations_dayLeftArrowIv);
        mDayRightArrowIv = (ImageView) presentationsView.findViewById(R.id.presentations_dayRightArrowIv);
        mNoPresentationTv = (TextView) presentationsView.findViewById(R.id.presentations_noPresentationTv);
        mProgramTypeRl = (RelativeLayout) presentationsView.findViewById(R.id.presentations_typeSpinner_Layout);
        mProgramDayRl = (RelativeLayout) presentationsView.findViewById(R.id.presentations_dayPager_Layout);


        mProgramListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {

                Intent detailIntent = new Intent(mActivity, PresentationDetailActivity.class);
                detailIntent.putExtra("program", mProgramAdapter.getItem(pos).getId());
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(detailIntent, 1);
            }
        });

        // Wrapped so that re-selecting the same spinner position does not rebuild the list.
        mProgramTypeSpinner.setOnItemSelectedListener(new OnItemSelectedListenerWrapper(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long arg3) {

                // Position indexes the same list that loadPrograms gave to the spinner adapter, so
                // the section list is used in section mode and the room list otherwise.
                if (mShowBySection) {
                    mActSection = mSectionList.get(pos);
                    if (mActSection.getId() == -2) {
                        mProgramList = ProgramDAO.getInstance().getProgramListByDayId(mActDay.getId());
                    } else {
                        mProgramList = ProgramDAO.getInstance().getProgramListBySectionAndDayId(mActSection.getId(), mActDay.getId());
                    }
                } else {
                    mActRoom = mRoomList.get(pos);
                    if (mActRoom.getId() == -2) {
                        mProgramList = ProgramDAO.getInstance().getProgramListByDayId(mActDay.getId());
                    } else {
                        mProgramList = ProgramDAO.getInstance().getProgramListByRoomAndDayId(mActRoom.getId(), mActDay.getId());
                    }
                }

                mProgramAdapter = new ProgramAdapter(mActivity, mProgramList, PresentationsFragment.this);
                mProgramListView.setAdapter(mProgramAdapter);

                if (mProgramAdapter.getCount() == 0) {
                    mNoPresentationTv.setVisibility(View.VISIBLE);
                } else {
                    mNoPresentationTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        }));

        mDayPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Runs before mActDay is updated, but it reads only the pager's current item, so
                // the order does not matter for the arrows.
                updateDayPagerButtons();
                mActDay = mDayList.get(position);

                // When the section is null or "all", the room branches decide; in section mode
                // mActRoom stays the "all" room set by loadPrograms, so the whole day is loaded.
                if (mShowBySection && mActSection != null && mActSection.getId() != -2) {
                    mProgramList = ProgramDAO.getInstance().getProgramListBySectionAndDayId(mActSection.getId(), mActDay.getId());
                } else if (mActRoom.getId() == -2) {
                    mProgramList = ProgramDAO.getInstance().getProgramListByDayId(mActDay.getId());
                } else {
                    mProgramList = ProgramDAO.getInstance().getProgramListByRoomAndDayId(mActRoom.getId(), mActDay.getId());
                }
                mProgramAdapter = new ProgramAdapter(mActivity, mProgramList, PresentationsFragment.this);
                mProgramListView.setAdapter(mProgramAdapter);

                if (mProgramAdapter.getCount() == 0) {
                    mNoPresentationTv.setVisibility(View.VISIBLE);
                } else {
                    mNoPresentationTv.setVisibility(View.GONE);
                }
            }
        });

        mDayRightArrowIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps without animation; ViewPager clamps the index to the valid page range, and
                // the arrow is hidden at the last page anyway.
                mDayPager.setCurrentItem(mDayPager.getCurrentItem() + 1, false);
            }
        });

        mDayLeftArrowIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDayPager.setCurrentItem(mDayPager.getCurrentItem() - 1, false);
            }
        });

        loadPrograms();
        return presentationsView;
    }

    /**
     * Reports true only when the fragment was opened for a specific room id.
     */
    public boolean onBackPressed() {
        return mLocationRoomId != -1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Only redraws the current adapter; the program list itself is not re-queried.
                mProgramAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Rebuilds every list and adapter from the database, so calling it again after an update
     * resets the filters to their initial state.
     */
    private void loadPrograms() {
        mRoomList = new ArrayList<>();
        mSectionList = new ArrayList<>();

        // Összes terem
        Room allRoom = new Room();
        // The "all rooms" entry uses id -2, which every listener treats as "no room filter" and
        // must not clash with a real room id.
        allRoom.setColor("EDEDED");
        allRoom.setName(getString(R.string.room_all_section_text));
        allRoom.setId(-2);
        mRoomList.add(allRoom);

        //Termek
        // kiolvassuk a termeket az adatbázisból
        mRoomList.addAll(RoomDAO.getInstance().findAll());

        // Összes szekció
        Section allSection = new Section();
        allSection.setName(getString(R.string.room_all_section2_text));
        allSection.setColor("EDEDED");
        allSection.setId(-2);
        mSectionList.add(allSection);

        // a szekciókat betölti az adatbázisból
        mSectionList.addAll(SectionDAO.getInstance().getRealm().where(Section.class).findAllSorted("name", Sort.ASCENDING));

        // napok betöltése adatbázisból
        mDayList = DayDAO.getInstance().getRealm().where(Day.class).findAllSorted("date", Sort.ASCENDING);
        // Requires at least one stored day; with none, get(0) throws.
        mActDay = mDayList.get(0);

        mActRoom = mRoomList.get(0);
        // A requested room is honoured only in room mode; in section mode the whole first day is
        // shown.
        if (mLocationRoomId != -1 && !mShowBySection) {
            mActRoom = RoomDAO.getInstance().findById(mLocationRoomId);
            mProgramList = ProgramDAO.getInstance().getProgramListByRoomAndDayId(mActRoom.getId(), mActDay.getId());
        } else {
            mProgramList = ProgramDAO.getInstance().getProgramListByDayId(mActDay.getId());
        }
        mProgramAdapter = new ProgramAdapter(mActivity, mProgramList, this);
        mProgramListView.setAdapter(mProgramAdapter);

        if (mProgramAdapter.getCount() == 0) {
            mNoPresentationTv.setVisibility(View.VISIBLE);
        } else {
            mNoPresentationTv.setVisibility(View.GONE);
        }

        if (mShowBySection) {
            mProgramTypeSpinner.setAdapter(new SectionSpinnerAdapter(mActivity, mSectionList));
        } else if (mRoomList.size() > 2) {
            mProgramTypeSpinner.setAdapter(new RoomSpinnerAdapter(mActivity, mRoomList));
            // Passing false avoids animation; the wrapper then forwards the change only if the
            // index differs from its last position.
            mProgramTypeSpinner.setSelection(getRoomIndex(mActRoom), false);
        } else {
            setDayPagerToFillParentWidth();
        }

        mDayPagerAdapter = new DayPagerAdapter(mActivity, mDayList);
        mDayPager.setAdapter(mDayPagerAdapter);

        // Must follow setAdapter because it reads the adapter's count.
        updateDayPagerButtons();

        findNowProgramPosition();
        mProgramListView.setSelection(mNowProgramPosition);
    }


    /**
     * Matches by id rather than identity, since the room from findById and the list entry can be
     * different objects; returns -1 when no entry matches.
     */
    private int getRoomIndex(Room room) {
        for (int i = 0; i < mRoomList.size(); i++) {
            if (mRoomList.get(i).getId() == room.getId()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_presentations, menu);
    }

    // Finds the list position of the program that is running right now
    private void findNowProgramPosition() {
        // Compares program start and end times, anchored on the current day's calendar, against
        // the device's current time.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        int pos = 0;

        for (int i = 0; i < mProgramList.size(); i++) {
            // Positions are counted across all groups in order, so with groups of 2 and 3 programs
            // a match on the second program of the second group gives pos 4 and position 3.
            for (Program program : mProgramList.get(i).second) {
                pos++;

                if (program.getStratTime(mActDay.getDayCalendar()).getTimeInMillis() < calendar.getTimeInMillis() &&
                        program.getEndTime(mActDay.getDayCalendar()).getTimeInMillis() > calendar.getTimeInMillis()) {
                    mNowProgramPosition = pos - 1;
                    // Break leaves only the inner loop, so a match in a later group overwrites an
                    // earlier one; if nothing matches, the previous value is kept (initially 0).
                    break;
                }
            }
        }
    }

    @Override
    public void onUpdatePresentationsListener() {
        // Reloads only while the fragment is shown, so updates arriving in the background are
        // ignored.
        if (isVisible()) {
            loadPrograms();
        }
    }


    private void updateDayPagerButtons() {
        // With a single day both arrows are GONE; otherwise an arrow at the edge becomes INVISIBLE
        // so the layout keeps its space.
        if (mDayPagerAdapter.getCount() == 1) {
            mDayRightArrowIv.setVisibility(View.GONE);
            mDayLeftArrowIv.setVisibility(View.GONE);
        } else {
            // For example, with 3 days: page 2 hides only the right arrow, page 0 hides only the
            // left, and page 1 shows both.
            if (mDayPager.getCurrentItem() == mDayPagerAdapter.getCount() - 1) {
                mDayRightArrowIv.setVisibility(View.INVISIBLE);
                mDayLeftArrowIv.setVisibility(View.VISIBLE);
            } else {
                mDayLeftArrowIv.setVisibility(mDayPager.getCurrentItem() == 0 ? View.INVISIBLE : View.VISIBLE);
                mDayRightArrowIv.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setDayPagerToFillParentWidth() {
        int height = mProgramDayRl.getLayoutParams().height;

        // The cast assumes the parent is a LinearLayout; the height and margins are copied so only
        // the width and weight change.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mProgramDayRl.getLayoutParams();
        int side_m = params.leftMargin;
        int top_m = params.topMargin;
        int bottom_m = params.bottomMargin;

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height, 0.0f);
        // The left margin is reused for both sides so that the widened pager stays symmetric.
        params.setMargins(side_m, top_m, side_m, bottom_m);
        mProgramDayRl.setLayoutParams(params);

        // INVISIBLE rather than GONE keeps the hidden spinner area in the layout.
        mProgramTypeRl.setVisibility(View.INVISIBLE);
    }

    // Forwards item selections only when the selected position actually changes
    public class OnItemSelectedListenerWrapper implements AdapterView.OnItemSelectedListener {

        private AdapterView.OnItemSelectedListener listener;
        /**
         * Starts at 0, so the spinner's first selection at position 0 is never forwarded;
         * loadPrograms has already loaded that state.
         */
        private int lastPosition = 0;

        public OnItemSelectedListenerWrapper(AdapterView.OnItemSelectedListener aListener) {
            listener = aListener;
        }

        @Override
        public void onItemSelected(AdapterView<?> aParentView, View aView, int aPosition, long anId) {

            if (lastPosition == aPosition) {
                Log.d(TAG, "Ignoring onItemSelected for same position: " + aPosition);
            } else {
                Log.d(TAG, "Passing on onItemSelected for different position: " + aPosition);
                listener.onItemSelected(aParentView, aView, aPosition, anId);
            }
            // Updated even when the call is ignored, so each later call is compared with the
            // position most recently reported.
            lastPosition = aPosition;
        }

        @Override
        public void onNothingSelected(AdapterView<?> aParentView) {
            // Forwarded without filtering, because there is no position to compare.
            listener.onNothingSelected(aParentView);
        }
    }

}
