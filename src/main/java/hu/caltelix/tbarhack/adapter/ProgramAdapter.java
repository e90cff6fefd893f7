/*
 * Turns an ordered list of titled program groups into one sectioned list, where a flat position is
 * mapped to a group and an index inside it by summing group sizes in order. Each row is built in
 * getAmazingView, which looks up the program's day, section, room and speakers through the DAO
 * singletons and picks a time-based state by comparing the program's start and end with the
 * current clock. Favourite toggles and ratings are written into the Realm inside the DAO's
 * transactions. A rating is also sent through the REST controller, and unfavouriting tells the
 * optional listener so a favourites screen can drop the row.
 */
package hu.caltelix.tbarhack.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.TSymphosiumApplication;
import hu.caltelix.tbarhack.bl.NotificationManager;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.dao.DayDAO;
import hu.caltelix.tbarhack.dao.ProgramDAO;
import hu.caltelix.tbarhack.dao.RoomDAO;
import hu.caltelix.tbarhack.dao.SectionDAO;
import hu.caltelix.tbarhack.helper.DpConvertHelper;
import hu.caltelix.tbarhack.listener.OnFavouritesListChangeListener;
import hu.caltelix.tbarhack.model.Day;
import hu.caltelix.tbarhack.model.Expert;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.model.Room;
import hu.caltelix.tbarhack.model.Section;
import hu.caltelix.tbarhack.rest.RestApiController;
import hu.caltelix.tbarhack.rest.resp.BaseResponse;
import hu.caltelix.tbarhack.ui.FavouritesFragment;
import hu.caltelix.tbarhack.ui.PresentationsFragment;
import hu.caltelix.tbarhack.ui.RatingDialog;

import io.realm.RealmResults;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fills in the hooks of AbstractProgramAdapter: header binding, the pinned header, section and
 * position lookup, and row views. Its items are the groups' lists joined end to end.
 */
public class ProgramAdapter extends AbstractProgramAdapter {

    // Ten minutes in milliseconds
    private static final long TEN_MS = 10 * 60 * 1000;

    private static final String TAG = ProgramAdapter.class.getName();

    /**
     * Groups in display order: first is the section title and second the programs under it. The
     * caller's list is kept by reference, not copied, so removeItem changes it too.
     */
    private List<Pair<String, List<Program>>> mProgramList;
    /**
     * Set only by the favourites-screen constructor and null otherwise. It is null-checked before
     * use when a program is unfavourited.
     */
    private OnFavouritesListChangeListener mOnFavouritesListChangeListener;
    /**
     * When false, bindSectionHeader hides every inline header, whatever the base class asks for.
     */
    private boolean mShowHeaderView = true;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private int mRowColor;
    /**
     * Shared by all rows: getAmazingView resets it to the current time before comparing it with
     * program times.
     */
    private Calendar mCurrentCalendar;
    private int mLanguage;

    /**
     * For screens that need no callback when a program is unfavourited.
     */
    public ProgramAdapter(Context context, List<Pair<String, List<Program>>> mProgramList) {
        this.mProgramList = mProgramList;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        mCurrentCalendar = Calendar.getInstance(TimeZone.getDefault());
        mOnFavouritesListChangeListener = null;
        mLanguage = PrefManager.getInstance().getLanguage();
    }

    /**
     * The favourites screen passes itself as the listener, so it hears when one of its rows is
     * unfavourited.
     */
    public ProgramAdapter(Context context, List<Pair<String, List<Program>>> mProgramList,
                          FavouritesFragment favouritesFragment) {
        this.mProgramList = mProgramList;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        mCurrentCalendar = Calendar.getInstance(TimeZone.getDefault());
        mOnFavouritesListChangeListener = favouritesFragment;
        mLanguage = PrefManager.getInstance().getLanguage();
    }

    /**
     * The fragment argument is not stored, so this behaves like the two-argument constructor.
     */
    public ProgramAdapter(Context context, List<Pair<String, List<Program>>> mProgramList,
                          PresentationsFragment presentationsFragment) {
        this.mProgramList = mProgramList;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        mCurrentCalendar = Calendar.getInstance(TimeZone.getDefault());
        mOnFavouritesListChangeListener = null;
        mLanguage = PrefManager.getInstance().getLanguage();
    }

    /**
     * Sums all group sizes, so groups of 2, 0 and 3 programs give 5 rows; empty groups add
     * nothing.
     */
    @Override
    public int getCount() {
        int res = 0;
        for (int i = 0; i < mProgramList.size(); i++) {
            res += mProgramList.get(i).second.size();
        }

        return res;
    }

    /**
     * Walks the groups, keeping c as the flat index of the current group's first item. With sizes
     * 2 and 3, position 3 skips group 0 (c becomes 2) and returns item 1 of group 1. A position
     * past the end returns null.
     */
    @Override
    public Program getItem(int position) {
        int c = 0;
        for (int i = 0; i < mProgramList.size(); i++) {
            if (position >= c && position < c + mProgramList.get(i).second.size()) {
                return mProgramList.get(i).second.get(position - c);
            }
            c += mProgramList.get(i).second.size();
        }

        return null;
    }

    /**
     * Removes the program from every group by equals. Groups left empty stay in the list, and no
     * change notification is sent here.
     */
    public void removeItem(Program program) {
        for (int i = 0; i < mProgramList.size(); i++) {
            mProgramList.get(i).second.remove(program);
        }
    }

    /**
     * Finds the program by id inside a write transaction and clears its favourite flag. It reads
     * the first match unchecked, so the id must exist in the Realm.
     */
    public void setItemUnfavourited(Program program) {
        Program realmProgram;
        ProgramDAO.getInstance().getRealm().beginTransaction();
        RealmResults<Program> result = ProgramDAO.getInstance().getRealm().where(Program.class).equalTo("id", program.getId()).findAll();
        realmProgram = result.get(0);
        realmProgram.setFavourite(false);
        ProgramDAO.getInstance().getRealm().commitTransaction();
    }

    public void updateItem(Program program) {
        for (int i = 0; i < mProgramList.size(); i++) {
            for (int y = 0; y < mProgramList.get(i).second.size(); y++) {
                Program program1 = mProgramList.get(i).second.get(y);
                if (program.realmGet$id() == program1.realmGet$id()) {
                    break;
                }
            }
        }
    }

    /**
     * The flat position is used as the id, so ids shift when items are removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * No-op: all programs are supplied up front.
     */
    @Override
    protected void onNextPageRequested(int page) {
    }

    public void setHeaderViewVisiblity(boolean visibility) {
        this.mShowHeaderView = visibility;
    }

    /**
     * The title comes from the group that holds this position. Both the layout and the text are
     * toggled because a recycled row may still carry another row's header state.
     */
    @Override
    protected void bindSectionHeader(View view, int position, boolean displaySectionHeader) {

        LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.list_item_favourites_headerLayout);
        final TextView lSectionTitle = (TextView) headerLayout
                .findViewById(R.id.list_item_favourites_headerTv);
        lSectionTitle.setTypeface(Config.TEMATIK_FONT_ULT);

        if (displaySectionHeader && mShowHeaderView) {
            headerLayout.setVisibility(View.VISIBLE);
            lSectionTitle.setVisibility(View.VISIBLE);
            lSectionTitle.setText(getSections()[getSectionForPosition(position)]);
        } else {
            lSectionTitle.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);

        }

    }

    /**
     * Builds one program row. The day, section, room and speakers are looked up on every bind, and
     * all optional parts are reset before the state branch because views are recycled.
     */
    @Override
    public View getAmazingView(int pos, View view, ViewGroup parent) {
        final ViewHolder holder;

        // Refreshed for each row, so the now and past checks use the time of this bind.
        mCurrentCalendar.setTimeInMillis(System.currentTimeMillis());

        // Holder pattern: child views are found once at inflation and later read back from the
        // view's tag.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.list_item_presentation, null);
            holder = new ViewHolder();
            holder.colorLayout = (LinearLayout) view.findViewById(R.id.list_item_presentation_colorLl);
            holder.mainLayout = (LinearLayout) view.findViewById(R.id.list_item_presentation_main_Layout);
            holder.timeStartTv = (TextView) view.findViewById(R.id.list_item_presentation_start_timeTv);
            holder.timeEndTv = (TextView) view.findViewById(R.id.list_item_presentation_end_timeTv);
            holder.sectionTv = (TextView) view.findViewById(R.id.list_item_presentation_sectionTv);
            holder.roomTv = (TextView) view.findViewById(R.id.list_item_presentation_roomTv);
            holder.nameTv = (TextView) view.findViewById(R.id.list_item_presentation_nameTv);
            holder.expertNameTv = (TextView) view.findViewById(R.id.list_item_presentation_expertNameTv);
            holder.likeNumberTv = (TextView) view.findViewById(R.id.list_item_presentation_likeNumberTv);
            holder.nowTv = (TextView) view.findViewById(R.id.list_item_presentation_nowTv);
            holder.likeLayout = (LinearLayout) view.findViewById(R.id.list_item_presentation_likeLayout);
            holder.favouritesLayout = (LinearLayout) view.findViewById(R.id.list_item_presentation_favouriteLayout);
            holder.favouritesStarLayout = (LinearLayout) view.findViewById(R.id.list_item_presentation_favouriteStarLayout);
            holder.heartLayout = (LinearLayout) view.findViewById(R.id.list_item_presentation_heartLayout);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Hidden first so a recycled row that showed speakers keeps no stale line when this
        // program has none.
        holder.expertNameTv.setVisibility(View.GONE);
        final Program program = getItem(pos);
        // The day must exist, because it is dereferenced to resolve the program's start and end
        // times below.
        final Day day = DayDAO.getInstance().findById(program.realmGet$day_id());
        holder.nameTv.setText(program.realmGet$name());
        String startTime = Config.TIME_FORMAT.format(program.realmGet$start_date());
        String endTime = Config.TIME_FORMAT.format(program.realmGet$end_date());

        // A 3 dp corner radius converted to pixels for the section colour strip.
        float pixel = DpConvertHelper.convertDpToPixel(3, TSymphosiumApplication.getContext());
        float stroke = DpConvertHelper.convertDpToPixel(2, TSymphosiumApplication.getContext());


        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(pixel);

        // Used for the shape and for the hidden section label.
        int color = Color.TRANSPARENT;

        holder.timeStartTv.setText(startTime);
        holder.timeEndTv.setText(endTime);
        holder.timeEndTv.setTypeface(Config.TEMATIK_FONT_ULT);
        holder.timeStartTv.setTypeface(Config.TEMATIK_FONT_ULT);
        holder.nameTv.setTypeface(Config.TEMATIK_FONT_BOLD);
        holder.sectionTv.setTypeface(Config.TEMATIK_FONT_NORM);
        holder.roomTv.setTypeface(Config.TEMATIK_FONT_NORM);

        Section section = SectionDAO.getInstance().findById(program.getMobilesection_id());
        Room room = RoomDAO.getInstance().findById(program.getRoom_id());

        // With at most one section the label is hidden. Section colours are parsed as stored, so
        // they must already include the leading '#'. An empty or missing colour falls back to a
        // fixed one.
        final int count_of_section = SectionDAO.getInstance().count().intValue();
        if (count_of_section <= 1) {
            holder.sectionTv.setVisibility(View.GONE);
            holder.sectionTv.setTextColor(color);
        } else {
            holder.sectionTv.setVisibility(View.VISIBLE);
            holder.sectionTv.setText(section != null && !TextUtils.isEmpty(section.getName()) ? section.getName() : "");
            holder.sectionTv.setTextColor(section != null && !TextUtils.isEmpty(section.getColor())
                    ? Color.parseColor(section.getColor()) : Color.parseColor("#E20074"));
        }
        shape.setColor(color);
        holder.colorLayout.setBackgroundDrawable(shape);
        // Room colours are stored without '#', which is added here. Color.parseColor throws on any
        // other malformed value.
        holder.roomTv.setText(room != null && !TextUtils.isEmpty(room.getName()) ? room.getName() : "");
        holder.roomTv.setTextColor(room != null && !TextUtils.isEmpty(room.getColor())
                ? Color.parseColor("#" + room.getColor()) : Color.parseColor("#E20074"));
        // Reset to the plain background on each bind, so a recycled row does not keep the stroked
        // background of a running program.
        holder.mainLayout.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.pressed_list_item_background));
        // Replaces the rounded shape set above with a plain section colour, using the same
        // fallback as the label.
        holder.colorLayout.setBackgroundColor(section != null && !TextUtils.isEmpty(section.getColor())
                ? Color.parseColor(section.getColor()) : Color.parseColor("#E20074"));

        // Each speaker is appended as "Name (Company), " and the final two characters are cut off.
        // The same builder feeds the rating dialog later.
        List<Expert> speakerList = ProgramDAO.getInstance().getProgramSpeakers(program);
        final StringBuilder stringBuilder = new StringBuilder();

        if (speakerList != null && !speakerList.isEmpty()) {
            for (Expert speaker : speakerList) {
                stringBuilder.append(speaker.getFullName());
                // A speaker's company must not be null; an empty one leaves out the parenthesis.
                if (!speaker.realmGet$company().isEmpty()) {
                    stringBuilder.append(" (" + speaker.realmGet$company() + ")");
                }
                stringBuilder.append(", ");
            }

            holder.expertNameTv.setVisibility(View.VISIBLE);
            holder.expertNameTv.setTypeface(Config.TEMATIK_FONT_NORM);
            holder.expertNameTv.setText(stringBuilder.substring(0, stringBuilder.length() - 2));
        }

        // Every state-specific part is hidden here, and the branch below shows only what its state
        // needs.
        holder.nowTv.setVisibility(View.GONE);
        holder.favouritesLayout.setVisibility(View.GONE);
        holder.likeLayout.setVisibility(View.GONE);
        holder.heartLayout.setVisibility(View.GONE);

        // Three states. A future program gets the favourite toggle, a running one gets a stroked
        // background and the "Now" label, and a finished one gets its rating or a rating button.
        if ((program.getStratTime(day.getDayCalendar()).after(mCurrentCalendar))) {

            // Future program: the star mirrors the stored favourite flag and can be toggled.
            holder.favouritesLayout.setVisibility(View.VISIBLE);

            if (program.realmGet$isFavourite()) {
                holder.favouritesStarLayout.setBackgroundResource(R.drawable.favorites_star_on);
            } else {
                holder.favouritesStarLayout.setBackgroundResource(R.drawable.favorites_star_off);
            }

            holder.favouritesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each write re-queries the Realm by id; if nothing matches, the transaction
                    // still commits without changes. Only unfavouriting calls the listener, so a
                    // favourites list can drop the row.
                    if (!program.realmGet$isFavourite()) {
                        ProgramDAO.getInstance().getRealm().beginTransaction();
                        RealmResults<Program> r = ProgramDAO.getInstance().getRealm().where(Program.class).equalTo("id", program.getId()).findAll();
                        if (!r.isEmpty()) {
                            r.get(0).setFavourite(true);
                        }
                        ProgramDAO.getInstance().getRealm().commitTransaction();
                        NotificationManager.getInstance(mContext).setNotificationForFavourite(program, day);
                        holder.favouritesStarLayout.setBackgroundResource(R.drawable.favorites_star_on);
                    } else {
                        ProgramDAO.getInstance().getRealm().beginTransaction();
                        RealmResults<Program> r = ProgramDAO.getInstance().getRealm().where(Program.class).equalTo("id", program.getId()).findAll();
                        if (!r.isEmpty()) {
                            r.get(0).setFavourite(false);
                        }
                        ProgramDAO.getInstance().getRealm().commitTransaction();
                        NotificationManager.getInstance(mContext).removeNotificationForFavourite(program);
                        holder.favouritesStarLayout.setBackgroundResource(R.drawable.favorites_star_off);
                        if (mOnFavouritesListChangeListener != null)
                            mOnFavouritesListChangeListener.onFavouriteListChange(program);
                    }
                }
            });
        } else if (program.getStratTime(day.getDayCalendar()).getTimeInMillis() < mCurrentCalendar.getTimeInMillis() && program.getEndTime(day.getDayCalendar()).getTimeInMillis() > mCurrentCalendar.getTimeInMillis()) {

            // Running means strictly after start and strictly before end. A program starting
            // exactly now, or ending exactly now, falls through to the rating branches.
            holder.mainLayout.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.pressed_list_item_background_with_stroke));
            holder.nowTv.setVisibility(View.VISIBLE);

        } else if (program.realmGet$rating() > 0) {

            // Finished and already rated: the stored rating is shown and the rate button is
            // disabled.
            holder.likeLayout.setVisibility(View.GONE);
            holder.likeLayout.setEnabled(false);
            holder.heartLayout.setVisibility(View.VISIBLE);
            holder.likeNumberTv.setText(String.format("%1$s", program.getRating()));
        } else {
            // Finished and unrated: the rate button opens a dialog filled with the title and the
            // speakers.
            holder.likeLayout.setEnabled(true);
            holder.heartLayout.setVisibility(View.GONE);
            holder.likeLayout.setVisibility(View.VISIBLE);

            holder.likeLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    final RatingDialog ratingDialog = new RatingDialog(mContext);

                    ratingDialog.setTitle(program.realmGet$name());

                    // True only when the builder holds at least one speaker plus its trailing ",
                    // ".
                    if (stringBuilder.length() > 2) {
                        ratingDialog.setSpeakersText(stringBuilder.substring(0, stringBuilder.length() - 2));
                    }

                    ratingDialog.setOkButton(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // The row switches to the rated state and the rating is saved locally
                            // before the network call. The row therefore shows the rating whether
                            // or not sending succeeds.
                            holder.heartLayout.setVisibility(View.VISIBLE);
                            holder.likeLayout.setVisibility(View.GONE);
                            holder.likeLayout.setEnabled(false);

                            int rating = ratingDialog.getRatingNumber();

                            ProgramDAO.getInstance().getRealm().beginTransaction();
                            RealmResults<Program> r = ProgramDAO.getInstance().getRealm().where(Program.class).equalTo("id", program.getId()).findAll();
                            if (!r.isEmpty()) {
                                r.get(0).setRating(rating);
                            }
                            ProgramDAO.getInstance().getRealm().commitTransaction();

                            holder.likeNumberTv.setText(String.format("%1$s", rating));

                            // A server rejection marks the rating unsynced. A transport failure
                            // only logs and shows a toast, and leaves the synced flag unchanged
                            // here.
                            Callback<BaseResponse> callback = new Callback<BaseResponse>() {
                                @Override
                                public void success(BaseResponse baseResponse, Response response) {
                                    if (!baseResponse.isSuccess()) {
                                        // When the server rejects the rating it is marked unsynced
                                        // and the user is told, as on a network failure.
                                        ProgramDAO.getInstance().getRealm().beginTransaction();
                                        program.setRatingSynced(false);
                                        ProgramDAO.getInstance().getRealm().commitTransaction();
                                        Toast.makeText(mContext, mContext.getResources().getString(R.string.rating_error), Toast.LENGTH_LONG).show();
                                    }
                                    if (baseResponse.isSuccess())
                                        Toast.makeText(mContext, mContext.getResources().getString(R.string.rating_thanks), Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    Log.e(TAG, "Can't send rating", error.getCause());
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.rating_error), Toast.LENGTH_LONG).show();
                                }
                            };

                            // Sends the rating with the program id and the device id; the result
                            // arrives through the callback.
                            RestApiController.getInstance().rate(167,
                                    "API_KEY_PLACEHOLDER",
                                    Config.Type.rate,
                                    program.getId(),
                                    TSymphosiumApplication.getDeviceId_2(),
                                    rating,
                                    callback);

                            // Dismissed only after the request has been issued.
                            if (ratingDialog.isShowing())
                                ratingDialog.dismiss();
                        }
                    });

                    ratingDialog.show();
                }
            });
        }

        return view;
    }

    /**
     * Shows the title of the group holding this position, or hides the pinned header when that
     * title is null or empty. The position must be a valid flat index, because the section lookup
     * is used directly as an array index.
     */
    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        LinearLayout layout = (LinearLayout) header.findViewById(R.id.list_item_favourites_headerLayout);
        String text = getSections()[getSectionForPosition(position)];
        TextView lSectionHeader = (TextView) header.findViewById(R.id.list_item_favourites_headerTv);

        if (text != null && !text.isEmpty()) {
            layout.setVisibility(View.VISIBLE);
            lSectionHeader.setText(text);
        } else {
            lSectionHeader.setText("");
            lSectionHeader.setBackgroundColor(Color.TRANSPARENT);
            layout.setVisibility(View.GONE);
        }

    }

    /**
     * Clamps the section into range, then returns the flat index of that group's first item. With
     * sizes 2 and 3, section 1 gives 2, and section 5 is clamped to 1 and also gives 2. With no
     * groups it returns 0.
     */
    @Override
    public int getPositionForSection(int section) {

        if (section < 0)
            section = 0;

        if (section >= mProgramList.size())
            section = mProgramList.size() - 1;

        int c = 0;
        int i = 0;

        for (i = 0; i < mProgramList.size(); i++) {

            if (section == i)
                return c;

            c += mProgramList.get(i).second.size();
        }

        return 0;
    }

    /**
     * Returns the group whose range covers the position, or -1 past the end. Empty groups never
     * match, so a position falls into the next non-empty group.
     */
    @Override
    public int getSectionForPosition(int position) {

        int i = 0;
        int c = 0;

        for (i = 0; i < mProgramList.size(); i++) {
            if (position >= c && position < c + mProgramList.get(i).second.size())
                return i;
            c += mProgramList.get(i).second.size();
        }

        return -1;
    }

    /**
     * Titles are in group order, so their indices match the section indices used above.
     */
    @Override
    public String[] getSections() {

        String[] res = new String[mProgramList.size()];

        for (int i = 0; i < mProgramList.size(); i++) {
            res[i] = mProgramList.get(i).first;
        }

        return res;
    }

    /**
     * Rows whose program has visibility value 2 are not clickable. The position must be valid,
     * since getItem returns null otherwise.
     */
    @Override
    public boolean isEnabled(int position) {
        return getItem(position).realmGet$visibility() != 2;
    }

    /**
     * Caches one inflated row's child views; each row has its own holder, stored in its tag.
     */
    private class ViewHolder {

        public LinearLayout colorLayout;
        public LinearLayout mainLayout;
        public TextView timeStartTv;
        public TextView timeEndTv;
        public TextView sectionTv;
        public TextView roomTv;
        public TextView nameTv;
        public TextView expertNameTv;
        public TextView likeNumberTv;
        public TextView nowTv;
        public LinearLayout likeLayout;
        public LinearLayout favouritesLayout;
        public LinearLayout favouritesStarLayout;
        public LinearLayout heartLayout;

    }

}
