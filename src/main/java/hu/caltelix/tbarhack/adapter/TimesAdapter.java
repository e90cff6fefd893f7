/*
 * Shows arena time slots in an ArrayAdapter and books or cancels them from the rows. For each
 * slot, getView uses its reserved flag and the mobile user id in the default shared preferences to
 * decide whether the row offers reserve, unreserve or nothing. A tap calls sendReservation, which
 * sends the request through RestApiController. Its asynchronous callback updates the slot stored
 * through TimesDAO, sets or removes its reminder via NotificationManager and reports to mListener.
 * setObjects swaps in reloaded slots.
 */
package hu.caltelix.tbarhack.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.bl.NotificationManager;
import hu.caltelix.tbarhack.dao.TimesDAO;
import hu.caltelix.tbarhack.listener.OnAsyncTaskCompletedListener;
import hu.caltelix.tbarhack.model.Times;
import hu.caltelix.tbarhack.rest.RestApiController;
import hu.caltelix.tbarhack.rest.resp.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the time slots of one arena topic. A row shows the slot's time and whether it is free,
 * booked by this user or taken by someone else. Its button books a free slot or cancels this
 * user's own booking on the server; on success the stored slot and its reminder are updated.
 * Either way the listener gets the result, so the caller can reload the list.
 */
public class TimesAdapter extends ArrayAdapter<Times> {

    private static final String TAG = TimesAdapter.class.getName();

    private Context mContext;
    private int mResource;
    /**
     * Name of the arena topic the slots belong to.
     */
    private String mName;
    private OnAsyncTaskCompletedListener<Boolean> mListener;

    public TimesAdapter(Context context, int resource, List<Times> objects, String name,
                        OnAsyncTaskCompletedListener<Boolean> listener) {
        // A copy, so setObjects can replace the rows without clearing the caller's list.
        super(context, resource, new ArrayList<>(objects));

        mContext = context;
        mResource = resource;
        mName = name;
        mListener = listener;
    }

    /**
     * Replaces the rows with the given ones.
     */
    public void setObjects(List<Times> objects) {
        // clear and addAll each notify the list while notifyOnChange keeps ArrayAdapter's default,
        // so the list redraws with the new slots.
        clear();
        addAll(objects);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mResource, parent, false);
            holder = new ViewHolder();
            holder.time = TextView.class.cast(convertView.findViewById(R.id.list_item_arena_time_timeTv));
            holder.state = TextView.class.cast(convertView.findViewById(R.id.list_item_arena_time_stateTv));
            holder.button = Button.class.cast(convertView.findViewById(R.id.list_item_arena_time_Bt));
            convertView.setTag(holder);
        } else {
            holder = ViewHolder.class.cast(convertView.getTag());
        }

        final Times time = getItem(position);
        // Start and end both go through TIME_FORMAT, e.g. "14:00 - 14:30", and the same text goes
        // into the toast after a booking change.
        final String timeText = Config.TIME_FORMAT.format(time.getStart()) + " - " + Config.TIME_FORMAT.format(time.getEnd());
        holder.time.setText(timeText);
        holder.time.setTypeface(Config.TEMATIK_FONT_BOLD);

        // The id of the email/password login, stored by LoginFragment.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // The slot's user id is turned into its decimal text for the comparison below, so
        // "nologin" matches no reserved slot.
        final String mobileuserId = prefs.getString("mobileuser_id", "nologin");

        // A free slot can be booked, this user's own booking cancelled.
        final boolean free = !time.isReserved();
        // Example: a reserved slot with user id 42 and a stored "42" is this user's own and shows
        // the unreserve button. With a stored "17", the same slot is taken and the button is
        // hidden.
        if (free || String.valueOf(time.getMobileuser_id()).equals(mobileuserId)) {
            holder.state.setText(free ? R.string.pf_time_free : R.string.pf_time_own);
            holder.button.setText(free ? R.string.pf_time_reserve : R.string.pf_time_unreserve);
            holder.button.setVisibility(View.VISIBLE);
            // The listener is set on every bind and captures this row's slot, text, user id and
            // mode, so a recycled row acts on the slot it now shows.
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendReservation(time, timeText, mobileuserId, free);
                }
            });
        } else {
            holder.state.setText(R.string.pf_time_taken);
            holder.button.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Books (reserve true) or cancels (reserve false) the slot on the server. On success the
     * stored slot is updated in a transaction and its reminder set or cancelled; a refusal shows
     * the server's error. The listener gets true only on success.
     */
    private void sendReservation(final Times time, final String timeText, final String mobileuserId, final boolean reserve) {
        Callback<BaseResponse> callback = new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse, Response response) {
                // A reply can arrive and still be a refusal; only isSuccess decides whether local
                // state changes.
                if (baseResponse.isSuccess()) {
                    TimesDAO timesDAO = TimesDAO.getInstance();
                    // The slot is reloaded from the store by id rather than changed through the
                    // row's own object.
                    Times storedTime = timesDAO.findById(time.getId());

                    // Realm changes must sit between beginTransaction and commitTransaction. A
                    // cancel writes user id 0 back with the reserved flag off.
                    timesDAO.getRealm().beginTransaction();
                    storedTime.setReserved(reserve);
                    storedTime.setMobileuser_id(reserve ? Integer.parseInt(mobileuserId) : 0);
                    timesDAO.getRealm().commitTransaction();

                    if (reserve) {
                        // The reminder is set or removed after the commit, so NotificationManager
                        // gets the slot as it now stands.
                        NotificationManager.getInstance(mContext).setNotificationForProfessionalsArena(storedTime);
                        Toast.makeText(mContext, mContext.getString(R.string.pf_time_reserved, mName, timeText), Toast.LENGTH_LONG).show();
                    } else {
                        NotificationManager.getInstance(mContext).removeNotificationForProfessionalsArena(storedTime);
                        Toast.makeText(mContext, mContext.getString(R.string.pf_time_unreserved, mName, timeText), Toast.LENGTH_LONG).show();
                    }
                    mListener.onAsyncTaskCompleted(true);
                } else {
                    Toast.makeText(mContext, baseResponse.getError(), Toast.LENGTH_LONG).show();
                    mListener.onAsyncTaskCompleted(false);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A network or conversion failure shows no toast; only the log and the listener's
                // false report it.
                Log.e(TAG, "Can't send reservation", error.getCause());
                mListener.onAsyncTaskCompleted(false);
            }
        };

        // The call type follows the reserve flag, and the slot id and mobile user id go with it.
        // The callback runs when the server answers.
        RestApiController.getInstance().reserve(167, "YOUR_API_TOKEN",
                reserve ? Config.Type.reserve : Config.Type.unreserve,
                time.getId(), mobileuserId, callback);
    }

    private static class ViewHolder {
        public TextView time;
        public TextView state;
        public Button button;
    }
}
