/*
 * Gives the room and section spinners one row layout, list_item_spinner, for both the closed
 * spinner and its drop-down, both built by getRowView. Subclasses supply only an item's name and
 * colour string. getRowView sets the name's typeface and text, normalises the colour and paints
 * the colour view with it.
 */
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

import java.util.List;

/**
 * Spinner rows showing an entry's colour and name, for the programme's room and section filters.
 * A colour may come with or without '#' (room colours and the "all" entries come without); a
 * missing one falls back to the one ProgramAdapter uses.
 */
public abstract class ColorSpinnerAdapter<T> extends ArrayAdapter<T> {

    public ColorSpinnerAdapter(Context context, List<T> objects) {
        super(context, R.layout.list_item_spinner, objects);
    }

    protected abstract String getName(T item);

    protected abstract String getColor(T item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    /**
     * Rows keep no holder, so both views are looked up on every call, and a recycled row simply
     * gets its text and colour overwritten.
     */
    private View getRowView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_spinner, parent, false);
        }

        T item = getItem(position);
        TextView nameTv = (TextView) convertView.findViewById(R.id.list_item_spinner_nameTv);
        nameTv.setTypeface(Config.TEMATIK_FONT_NORM);
        nameTv.setText(getName(item));

        String color = getColor(item);
        // Example: "1E90FF" becomes "#1E90FF", "#1E90FF" stays as it is, and null or "" takes the
        // fallback. Color.parseColor throws IllegalArgumentException for a string it cannot read.
        if (TextUtils.isEmpty(color)) {
            color = "#E20074";
        } else if (!color.startsWith("#")) {
            color = "#" + color;
        }
        convertView.findViewById(R.id.list_item_spinner_colorV).setBackgroundColor(Color.parseColor(color));

        return convertView;
    }
}
