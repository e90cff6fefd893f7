package hu.caltelix.tbarhack.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.model.Room;

import java.util.List;

/**
 * Spinner of the rooms, each row showing the room's colour and name. Room colours, the "all
 * rooms" entry's too, come without '#'.
 */
public class RoomSpinnerAdapter extends ArrayAdapter<Room> {

    private Context mContext;

    public RoomSpinnerAdapter(Context context, List<Room> objects) {
        super(context, R.layout.list_item_spinner, objects);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRoomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRoomView(position, convertView, parent);
    }

    private View getRoomView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_spinner, parent, false);
        }

        Room room = getItem(position);
        TextView nameTv = (TextView) convertView.findViewById(R.id.list_item_spinner_nameTv);
        nameTv.setTypeface(Config.TEMATIK_FONT_NORM);
        nameTv.setText(room.getName());

        // A missing colour falls back to the one ProgramAdapter uses.
        convertView.findViewById(R.id.list_item_spinner_colorV).setBackgroundColor(!TextUtils.isEmpty(room.getColor())
                ? Color.parseColor("#" + room.getColor()) : Color.parseColor("#E20074"));

        return convertView;
    }
}
