/*
 * Holds one RecyclerView row for a sponsor; ButterKnife binds its sponsor_logo ImageView to
 * sponsorLogo when the holder is constructed.
 */
package hu.caltelix.tbarhack.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hu.caltelix.tbarhack.R;

public class SponsorViewHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.sponsor_logo)	public ImageView sponsorLogo;

	public SponsorViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}
}
