/*
 * Flattens sponsor types and sponsors into one list of rows in the constructor, then serves that
 * list to a RecyclerView. getItemViewType tells a header from a logo by the row's class, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder casts the row back to set the
 * type name or to load the logo through ImageLoader. The rows are fixed at construction, so new
 * data needs a new adapter.
 */
package hu.caltelix.tbarhack.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.comparator.SponsorComparator;
import hu.caltelix.tbarhack.comparator.SponsorTypeComparator;
import hu.caltelix.tbarhack.model.Sponsor;
import hu.caltelix.tbarhack.model.SponsorType;
import hu.caltelix.tbarhack.ui.SponsorTypeViewHolder;
import hu.caltelix.tbarhack.ui.SponsorViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the sponsors grouped by type: each sponsor type is a header row (its name), followed by
 * the logos of the sponsors of that type. Types and sponsors are both ordered by their order
 * value.
 */
public class SponsorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_SPONSOR_TYPE = 0;
    private static final int TYPE_SPONSOR = 1;

    /**
     * One entry per row: a SponsorType for a header, a Sponsor for a logo row.
     */
    private List<Object> mRows;

    public SponsorAdapter(List<Sponsor> sponsors, List<SponsorType> sponsorTypes) {
        // Sorts copies, so the caller's lists keep their order.
        List<SponsorType> types = new ArrayList<>(sponsorTypes);
        Collections.sort(types, new SponsorTypeComparator());
        List<Sponsor> sortedSponsors = new ArrayList<>(sponsors);
        Collections.sort(sortedSponsors, new SponsorComparator());

        mRows = new ArrayList<>();
        // Example: types A (id 5) and B (id 7) in that order, with sponsor x of type 7 and sponsor
        // y of type 5, give the rows A, y, B, x. A type with no sponsors still gets a header, and
        // a sponsor whose type id matches no type is left out.
        for (SponsorType type : types) {
            mRows.add(type);
            for (Sponsor sponsor : sortedSponsors) {
                if (sponsor.realmGet$sponsor_type_id() == type.realmGet$id()) {
                    mRows.add(sponsor);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position) instanceof SponsorType ? TYPE_SPONSOR_TYPE : TYPE_SPONSOR;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SPONSOR_TYPE) {
            return new SponsorTypeViewHolder(inflater.inflate(R.layout.list_item_sponsor_type, parent, false));
        }
        return new SponsorViewHolder(inflater.inflate(R.layout.list_item_sponsor, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class follows the view type of the same position, so the cast of the row
        // matches it.
        if (holder instanceof SponsorTypeViewHolder) {
            ((SponsorTypeViewHolder) holder).categoryName.setText(((SponsorType) mRows.get(position)).realmGet$name());
        } else {
            ImageLoader.getInstance().displayImage(((Sponsor) mRows.get(position)).realmGet$image(),
                    ((SponsorViewHolder) holder).sponsorLogo);
        }
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }
}
