/*
 * Holds the logo and name views of one exhibitor row and reports a tap on either of them to a
 * listener, together with the row's adapter position.
 */
package hu.caltelix.tbarhack.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hu.caltelix.tbarhack.R;

public class ExhibitorViewHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener {

    public ImageView logo;
    public TextView exhibitorName;

    private ExhibitorViewHolder.OnItemClickListener mItemClickListener;


    public ExhibitorViewHolder(View itemView, ExhibitorViewHolder.OnItemClickListener listener) {
        super(itemView);
        mItemClickListener = listener;
        logo = (ImageView) itemView.findViewById(R.id.exhibitor_logo);
        exhibitorName = (TextView) itemView.findViewById(R.id.title);
        // Both views share this holder as click handler, so tapping the name or the logo gives the
        // same callback.
        exhibitorName.setOnClickListener(this);
        logo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener must be non-null, and getAdapterPosition can be RecyclerView.NO_POSITION
        // while a data change is pending.
        mItemClickListener.OnItemClick(v, getAdapterPosition());
    }

    public interface OnItemClickListener {

        void OnItemClick(View v, int adapterPosition);
    }
}
