/*
 * Builds each topic row from the layout resource given to the constructor, which must hold a
 * TextView with id list_item_arena_nameTv. The list passed in is handed straight to ArrayAdapter,
 * and getItem reads from it.
 */
package hu.caltelix.tbarhack.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.model.ProfessionalsArena;

import java.util.List;

/**
 * Lists the topics of the professionals arena, one name row each, in the order of the given list.
 */
public class ArenaAdapter extends ArrayAdapter<ProfessionalsArena> {

    private Context mContext;
    private int mResource;

    public ArenaAdapter(Context context, int resource, List<ProfessionalsArena> objects) {
        super(context, resource, objects);

        mContext = context;
        mResource = resource;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A new row finds its TextView once and keeps it in the tag; a recycled row reuses that
        // holder, so scrolling repeats no lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mResource, parent, false);
            holder = new ViewHolder();
            holder.name = TextView.class.cast(convertView.findViewById(R.id.list_item_arena_nameTv));
            convertView.setTag(holder);
        } else {
            holder = ViewHolder.class.cast(convertView.getTag());
        }

        holder.name.setText(getItem(position).getName());
        // The typeface is set on every bind, so a recycled row always shows the bold font.
        holder.name.setTypeface(Config.TEMATIK_FONT_BOLD);

        return convertView;
    }

    private static class ViewHolder {
        public TextView name;
    }
}
