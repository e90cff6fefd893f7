/*
 * Binds exhibitor rows for a RecyclerView: onBindViewHolder writes the name and hands the logo URL
 * to the ImageLoader singleton, which TSymphosiumApplication initialises in onCreate.
 */
package hu.caltelix.tbarhack.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.model.Exhibitor;
import hu.caltelix.tbarhack.ui.ExhibitorViewHolder;

import java.util.List;

/**
 * Lists the exhibitors with their logo and name. Clicks go to the listener set with
 * setOnItemClickListener, which must be set before the rows are created.
 */
public class ExhibitorAdapter extends RecyclerView.Adapter<ExhibitorViewHolder> {

    private List<Exhibitor> mExhibitorList;
    /**
     * Read only in onCreateViewHolder, so a later change reaches only holders created afterwards.
     */
    private ExhibitorViewHolder.OnItemClickListener mItemClickListener;

    public ExhibitorAdapter(List<Exhibitor> exhibitorList) {
        mExhibitorList = exhibitorList;
    }

    public void setOnItemClickListener(ExhibitorViewHolder.OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public ExhibitorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_exhibitor, parent, false);
        return new ExhibitorViewHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(ExhibitorViewHolder holder, int position) {
        // The list is the constructor's own reference, kept without a copy, so changing it without
        // notifying the adapter leaves rows stale.
        Exhibitor exhibitor = mExhibitorList.get(position);
        holder.exhibitorName.setText(exhibitor.getName());
        ImageLoader.getInstance().displayImage(exhibitor.getImage(), holder.logo);
    }

    @Override
    public int getItemCount() {
        return mExhibitorList.size();
    }
}
