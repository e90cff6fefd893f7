/*
 * Holds the views of one auction list row. When the row's details area is tapped, it opens
 * AuctionItemDetailActivity for the row's item.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hu.caltelix.tbarhack.R;

public class AuctionItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Auction item id for this row. It must be set whenever the holder shows an item, because the
     * click sends it as the "auctionitem" extra; if it is never set, 0 is sent.
     */
    public int id;
    @BindView(R.id.details_layout)
    public RelativeLayout moreDetailsOnClickLayout;
    @BindView(R.id.nameTv)
    public TextView nameTv;
    @BindView(R.id.makerTv)
    public TextView makerTv;
    @BindView(R.id.valueAndLicitStepTv)
    public TextView valueAndLicitStepTv;
    @BindView(R.id.bidButton)
    public Button bidButton;
    @BindView(R.id.upsetPriceTv)
    public TextView upsetPriceTv;
    @BindView(R.id.itemImageView)
    public ImageView itemImageView;

    Context mContext;

    public AuctionItemViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    /**
     * Starts the detail screen from the row view's context, using the extra key that
     * AuctionItemDetailActivity reads.
     */
    @OnClick(R.id.details_layout)
    public void submit(View view) {
        Intent i = new Intent(mContext, AuctionItemDetailActivity.class);
        i.putExtra("auctionitem", id);
        mContext.startActivity(i);
    }
}
