/*
 * Adapts a list of Expert objects for list views. Each row is inflated from list_item_expert and
 * its four views are kept in a ViewHolder in the tag. The row is then filled with the full name,
 * company and position, and the last two are hidden when empty. mShowImage, fixed at construction,
 * decides whether the picture view is shown and loaded through Glide or hidden.
 */
package hu.caltelix.tbarhack.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.model.Expert;

import java.util.List;

/**
 * Lists speakers, each row with the name and the company and position. The speakers screen
 * shows each speaker's picture too; a presentation's speaker rows go without it.
 */
public class ExpertsAdapter extends BaseAdapter {

    private Context mContext;
    private List<Expert> mExpertList;
    private boolean mShowImage;

    public ExpertsAdapter(Context context, List<Expert> expertList, boolean showImage) {
        this.mContext = context;
        this.mExpertList = expertList;
        this.mShowImage = showImage;
    }

    @Override
    public int getCount() {
        // Counts the list given at construction, which is held by reference.
        return mExpertList.size();
    }

    @Override
    public Expert getItem(int position) {
        return mExpertList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the speakers' own ids, so the id a click listener receives identifies the
        // speaker directly.
        return mExpertList.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // The row is inflated without attaching it, so a caller may add it to a layout itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_expert, parent, false);
            holder = new ViewHolder();
            holder.imageIv = (ImageView) convertView.findViewById(R.id.list_item_expert_imageIv);
            holder.nameTv = (TextView) convertView.findViewById(R.id.list_item_expert_nameTv);
            holder.companyTv = (TextView) convertView.findViewById(R.id.list_item_expert_companyTv);
            holder.positionTv = (TextView) convertView.findViewById(R.id.list_item_expert_positionTv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Expert expert = getItem(position);

        holder.nameTv.setTypeface(Config.TEMATIK_FONT_BOLD);
        holder.companyTv.setTypeface(Config.TEMATIK_FONT_NORM);
        holder.positionTv.setTypeface(Config.TEMATIK_FONT_NORM);
        holder.nameTv.setText(expert.getFullName());
        holder.companyTv.setText(expert.getCompany());
        holder.positionTv.setText(expert.getPosition());
        // Visibility is set both ways every time, because a recycled row may come from a speaker
        // with a company, and only the explicit VISIBLE brings the view back.
        holder.companyTv.setVisibility(TextUtils.isEmpty(expert.getCompany()) ? View.GONE : View.VISIBLE);
        holder.positionTv.setVisibility(TextUtils.isEmpty(expert.getPosition()) ? View.GONE : View.VISIBLE);

        if (mShowImage) {
            // no_photo stands while loading and for a speaker without a picture.
            holder.imageIv.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(expert.getImage()).placeholder(R.drawable.no_photo).error(R.drawable.no_photo).into(holder.imageIv);
        } else {
            // With images off, Glide is never called and the picture takes no space.
            holder.imageIv.setVisibility(View.GONE);
        }

        return convertView;
    }

    private static class ViewHolder {
        public ImageView imageIv;
        public TextView nameTv;
        public TextView companyTv;
        public TextView positionTv;
    }
}
