/*
 * Holds one RecyclerView row of sponsor categories; ButterKnife binds its category_name TextView
 * to categoryName when the holder is constructed.
 */
package hu.caltelix.tbarhack.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hu.caltelix.tbarhack.R;

public class SponsorTypeViewHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.category_name)	public TextView categoryName;

	public SponsorTypeViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}
}
