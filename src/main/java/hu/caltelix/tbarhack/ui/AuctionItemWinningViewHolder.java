/*
 * Holds the views of one row in the list of items being won. Tapping the row's main layout opens
 * AuctionItemDetailActivity for the item in id.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hu.caltelix.tbarhack.R;

public class AuctionItemWinningViewHolder extends RecyclerView.ViewHolder {

    /**
     * Must be set whenever the row shows an item; otherwise the default 0 is sent as the
     * "auctionitem" extra.
     */
    public int id;
    @BindView(R.id.auctionitem_winning_main_Layout)
    public LinearLayout moreDetailsOnClickLayout;
    @BindView(R.id.nameTv)
    public TextView nameTv;
    @BindView(R.id.makerTv)
    public TextView makerTv;
    @BindView(R.id.winningTv)
    public TextView winningTv;
    @BindView(R.id.itemImageView)
    public ImageView itemImageView;

    public Context mContext;

    public AuctionItemWinningViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
    }

    /**
     * Uses the same "auctionitem" extra key as AuctionItemViewHolder, so both lists open the same
     * detail screen.
     */
    @OnClick(R.id.auctionitem_winning_main_Layout)
    public void submit(View view){
        Intent i = new Intent(mContext, AuctionItemDetailActivity.class);
        i.putExtra("auctionitem", id);
        mContext.startActivity(i);
    }
}
