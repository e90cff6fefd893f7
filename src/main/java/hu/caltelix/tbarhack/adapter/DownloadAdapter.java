/*
 * Builds each download row from the given layout resource, which must contain the name and
 * description TextViews. A row's views are found once and kept in a ViewHolder in the tag. Name
 * and description are read through the realmGet$ accessors.
 */
package hu.caltelix.tbarhack.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.model.Download;

import java.util.List;

/**
 * Lists a presentation's downloads, each row with the file's name and its description.
 */
public class DownloadAdapter extends ArrayAdapter<Download> {

    private Context mContext;
    private int mResource;

    public DownloadAdapter(Context context, int resource, List<Download> objects) {
        super(context, resource, objects);
        mContext = context;
        mResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mResource, parent, false);
            holder = new ViewHolder();
            holder.nameTv = (TextView) convertView.findViewById(R.id.list_item_download_nameTv);
            holder.descriptionTv = (TextView) convertView.findViewById(R.id.list_item_download_descriptionTv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Download download = getItem(position);
        // Typefaces are set on each bind, so a recycled row never keeps another font.
        holder.nameTv.setTypeface(Config.TEMATIK_FONT_BOLD);
        holder.descriptionTv.setTypeface(Config.TEMATIK_FONT_NORM);
        holder.nameTv.setText(download.realmGet$name());
        holder.descriptionTv.setText(download.realmGet$description());
        // A null or empty description hides its TextView, so the row shrinks to the name. The
        // visibility is set on every bind because recycled rows keep their last state.
        holder.descriptionTv.setVisibility(TextUtils.isEmpty(download.realmGet$description()) ? View.GONE : View.VISIBLE);

        return convertView;
    }

    private static class ViewHolder {
        public TextView nameTv;
        public TextView descriptionTv;
    }
}
