/*
 * Binds the fields of AuctionItemWinningViewHolder to its row views and forwards taps on the main
 * layout to submit. unbind clears the fields and the listener and may be called only once.
 */
package hu.caltelix.tbarhack.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hu.caltelix.tbarhack.R;

public class AuctionItemWinningViewHolder_ViewBinding<T extends AuctionItemWinningViewHolder> implements Unbinder {
  protected T target;

  /**
   * The main layout view is kept so that unbind can remove its click listener.
   */
  private View view2131755524;

  @UiThread
  public AuctionItemWinningViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent from the layout or the
    // view type differs.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.makerTv = Utils.findRequiredViewAsType(source, R.id.makerTv, "field 'makerTv'", TextView.class);
    target.winningTv = Utils.findRequiredViewAsType(source, R.id.winningTv, "field 'winningTv'", TextView.class);
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.itemImageView, "field 'itemImageView'", ImageView.class);
    // One lookup serves both the field and the click listener. The debouncing listener ignores
    // repeat taps that arrive before it re-enables.
    view = Utils.findRequiredView(source, R.id.auctionitem_winning_main_Layout, "field 'moreDetailsOnClickLayout' and method 'submit'");
    target.moreDetailsOnClickLayout = Utils.castView(view, R.id.auctionitem_winning_main_Layout, "field 'moreDetailsOnClickLayout'", LinearLayout.class);
    view2131755524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTv = null;
    target.makerTv = null;
    target.winningTv = null;
    target.itemImageView = null;
    target.moreDetailsOnClickLayout = null;

    view2131755524.setOnClickListener(null);
    view2131755524 = null;

    this.target = null;
  }
}
