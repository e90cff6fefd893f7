/*
 * Connects each bound field of AuctionItemDetailActivity to its view in the inflated layout and
 * routes bid button clicks to submit. unbind undoes all of this. The constructor runs on the UI
 * thread with the activity's layout as source, and unbind may be called only once.
 */
package hu.caltelix.tbarhack.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hu.caltelix.tbarhack.R;

public class AuctionItemDetailActivity_ViewBinding<T extends AuctionItemDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The bid button view is kept so that unbind can detach its click listener.
   */
  private View view2131755229;

  @UiThread
  public AuctionItemDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type, so a layout mismatch fails at bind time.
    target.winningTv = Utils.findRequiredViewAsType(source, R.id.winningTv, "field 'winningTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.makerTv = Utils.findRequiredViewAsType(source, R.id.makerTv, "field 'makerTv'", TextView.class);
    target.currentPriceTv = Utils.findRequiredViewAsType(source, R.id.currentPriceTV, "field 'currentPriceTv'", TextView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.valueTv, "field 'valueTv'", TextView.class);
    target.licitStepTv = Utils.findRequiredViewAsType(source, R.id.licitStepTv, "field 'licitStepTv'", TextView.class);
    target.upSetPriceTv = Utils.findRequiredViewAsType(source, R.id.upSetPriceTv, "field 'upSetPriceTv'", TextView.class);
    target.smallImageView = Utils.findRequiredViewAsType(source, R.id.smallImageView, "field 'smallImageView'", ImageView.class);
    // A single lookup serves both the bidButton field and the click listener. The debouncing
    // listener drops repeat taps that arrive before it re-enables, so one press opens one confirm
    // dialog.
    view = Utils.findRequiredView(source, R.id.bidButton, "field 'bidButton' and method 'submit'");
    target.bidButton = Utils.castView(view, R.id.bidButton, "field 'bidButton'", Button.class);
    view2131755229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.detailsTv = Utils.findRequiredViewAsType(source, R.id.detailsTv, "field 'detailsTv'", TextView.class);
    target.largeImageView = Utils.findRequiredViewAsType(source, R.id.largeImageView, "field 'largeImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.winningTv = null;
    target.titleTv = null;
    target.makerTv = null;
    target.currentPriceTv = null;
    target.valueTv = null;
    target.licitStepTv = null;
    target.upSetPriceTv = null;
    target.smallImageView = null;
    target.bidButton = null;
    target.detailsTv = null;
    target.largeImageView = null;

    // Removing the listener stops clicks from reaching the activity after unbind.
    view2131755229.setOnClickListener(null);
    view2131755229 = null;

    this.target = null;
  }
}
