/*
 * Finds each bound view of AuctionItemViewHolder in the row layout and sends taps on the details
 * layout to submit. unbind clears the fields and the listener and may run only once.
 */
package hu.caltelix.tbarhack.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hu.caltelix.tbarhack.R;

public class AuctionItemViewHolder_ViewBinding<T extends AuctionItemViewHolder> implements Unbinder {
  protected T target;

  /**
   * The details layout view is kept so that unbind can remove its click listener.
   */
  private View view2131755523;

  @UiThread
  public AuctionItemViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The details layout serves both as the moreDetailsOnClickLayout field and as the click
    // source. The debouncing listener ignores quick repeat taps, so one tap starts one detail
    // activity.
    view = Utils.findRequiredView(source, R.id.details_layout, "field 'moreDetailsOnClickLayout' and method 'submit'");
    target.moreDetailsOnClickLayout = Utils.castView(view, R.id.details_layout, "field 'moreDetailsOnClickLayout'", RelativeLayout.class);
    view2131755523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // Each lookup throws, naming the field, if the id is absent from the row layout or the view
    // type differs.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.makerTv = Utils.findRequiredViewAsType(source, R.id.makerTv, "field 'makerTv'", TextView.class);
    target.valueAndLicitStepTv = Utils.findRequiredViewAsType(source, R.id.valueAndLicitStepTv, "field 'valueAndLicitStepTv'", TextView.class);
    target.bidButton = Utils.findRequiredViewAsType(source, R.id.bidButton, "field 'bidButton'", Button.class);
    target.upsetPriceTv = Utils.findRequiredViewAsType(source, R.id.upsetPriceTv, "field 'upsetPriceTv'", TextView.class);
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.itemImageView, "field 'itemImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moreDetailsOnClickLayout = null;
    target.nameTv = null;
    target.makerTv = null;
    target.valueAndLicitStepTv = null;
    target.bidButton = null;
    target.upsetPriceTv = null;
    target.itemImageView = null;

    // Detaching the listener keeps taps on a reused row view from reaching a released holder.
    view2131755523.setOnClickListener(null);
    view2131755523 = null;

    this.target = null;
  }
}
