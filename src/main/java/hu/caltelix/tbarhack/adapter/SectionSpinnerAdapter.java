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
import hu.caltelix.tbarhack.model.Section;

import java.util.List;

/**
 * Spinner of the sections, each row showing the section's colour and name. The first entry is
 * the "all sections" one, whose colour comes without '#'; the stored sections' colours start
 * with '#'.
 */
public class SectionSpinnerAdapter extends ArrayAdapter<Section> {

    private Context mContext;

    public SectionSpinnerAdapter(Context context, List<Section> objects) {
        super(context, R.layout.list_item_spinner, objects);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getSectionView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getSectionView(position, convertView, parent);
    }

    private View getSectionView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_spinner, parent, false);
        }

        Section section = getItem(position);
        TextView nameTv = (TextView) convertView.findViewById(R.id.list_item_spinner_nameTv);
        nameTv.setTypeface(Config.TEMATIK_FONT_NORM);
        nameTv.setText(section.getName());

        // A missing colour falls back to the one ProgramAdapter uses.
        String color = section.getColor();
        if (TextUtils.isEmpty(color)) {
            color = "#E20074";
        } else if (!color.startsWith("#")) {
            color = "#" + color;
        }
        convertView.findViewById(R.id.list_item_spinner_colorV).setBackgroundColor(Color.parseColor(color));

        return convertView;
    }
}
