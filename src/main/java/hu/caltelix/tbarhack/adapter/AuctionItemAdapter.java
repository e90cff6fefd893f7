/*
 * Turns the auction item list into RecyclerView rows of two kinds. getItemViewType compares each
 * item's actual winner id with the event user id stored by PrefManager, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then fills the holder by its class and sets the
 * item id the detail screen is opened with. The list is held by reference, so a replacement
 * through setmAuctionItemList shows only after the caller notifies the adapter.
 */
package hu.caltelix.tbarhack.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.model.AuctionItem;
import hu.caltelix.tbarhack.ui.AuctionItemDetailActivity;
import hu.caltelix.tbarhack.ui.AuctionItemViewHolder;
import hu.caltelix.tbarhack.ui.AuctionItemWinningViewHolder;

import java.util.List;

/**
 * Lists the auction items. An item whose actual winner is the logged-in event user gets the
 * winning row (AuctionItemWinningViewHolder), every other item the normal row with its prices
 * (AuctionItemViewHolder). Both rows open the item's detail screen by the holder's id.
 */
public class AuctionItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_WINNING = 1;

    /**
     * Shared with the caller; positions index straight into it.
     */
    private List<AuctionItem> mAuctionItemList;
    private Context mContext;

    public AuctionItemAdapter(List<AuctionItem> auctionItemList, Context context) {
        mAuctionItemList = auctionItemList;
        mContext = context;
    }

    /**
     * Replaces the rows; the caller notifies the change afterwards.
     */
    public void setmAuctionItemList(List<AuctionItem> auctionItemList) {
        mAuctionItemList = auctionItemList;
    }

    @Override
    public int getItemViewType(int position) {
        // The stored event user id of the QR login; without one nobody is winning here.
        int userid = Integer.MIN_VALUE;
        // The stored id is read and parsed again for each position. Example: a stored "12" turns
        // every item whose actual winner is 12 into a winning row; with no stored id, the
        // comparison is against Integer.MIN_VALUE.
        if (!PrefManager.getInstance().getEventUserID().equals(""))
            userid = Integer.parseInt(PrefManager.getInstance().getEventUserID());
        if (mAuctionItemList.get(position).getAuctionItemState().getActual_winner_id() == userid) {
            return TYPE_WINNING;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type decides both the layout and the holder class, which onBindViewHolder later
        // tests with instanceof.
        if (viewType == TYPE_WINNING) {
            return new AuctionItemWinningViewHolder(inflater.inflate(R.layout.list_item_auctionitem_winning, parent, false));
        }
        return new AuctionItemViewHolder(inflater.inflate(R.layout.list_item_auctionitem, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AuctionItem auctionItem = mAuctionItemList.get(position);

        // The winning row shows the current price instead of value, step and upset price, and gets
        // no bid button listener.
        if (holder instanceof AuctionItemWinningViewHolder) {
            AuctionItemWinningViewHolder winningHolder = (AuctionItemWinningViewHolder) holder;
            winningHolder.id = auctionItem.getId();
            winningHolder.nameTv.setText(auctionItem.getName());
            winningHolder.makerTv.setText(auctionItem.getMaker());
            winningHolder.winningTv.setText(mContext.getString(R.string.bid_winning,
                    AuctionItemDetailActivity.currencyFormatter(auctionItem.getAuctionItemState().getActual_price())));
            // Glide fades the image in and fits it inside the view.
            Glide.with(mContext).load(auctionItem.getImage()).crossFade().fitCenter().into(winningHolder.itemImageView);
        } else {
            final AuctionItemViewHolder itemHolder = (AuctionItemViewHolder) holder;
            itemHolder.id = auctionItem.getId();
            itemHolder.nameTv.setText(auctionItem.getName());
            itemHolder.makerTv.setText(auctionItem.getMaker());
            // Value and bid step share one TextView, joined by a newline so they show on two
            // lines. Every amount goes through AuctionItemDetailActivity.currencyFormatter.
            itemHolder.valueAndLicitStepTv.setText(mContext.getString(R.string.bid_value, AuctionItemDetailActivity.currencyFormatter(auctionItem.getValue()))
                    + "\n" + mContext.getString(R.string.bid_licit_step, AuctionItemDetailActivity.currencyFormatter(auctionItem.getLicit_step())));
            itemHolder.upsetPriceTv.setText(mContext.getString(R.string.bid_upsetprice, AuctionItemDetailActivity.currencyFormatter(auctionItem.getDefault_price())));
            // Bidding happens on the detail screen, so the row's bid button opens it.
            itemHolder.bidButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is set anew on every bind, so a recycled holder calls submit
                    // for the item id it now holds.
                    itemHolder.submit(v);
                }
            });
            Glide.with(mContext).load(auctionItem.getImage()).crossFade().fitCenter().into(itemHolder.itemImageView);
        }
    }

    @Override
    public int getItemCount() {
        return mAuctionItemList.size();
    }
}
