/*
 * Connects a SponsorViewHolder to its row view: the constructor looks up the logo by id and stores
 * it in the holder's sponsorLogo field, and unbind later nulls that field and the kept target, so
 * the holder keeps no view once its row is let go.
 */
package hu.caltelix.tbarhack.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.caltelix.tbarhack.R;

/**
 * Binds the sponsor row's logo. A missing view, or one of the wrong type, makes the bind throw.
 */
public class SponsorViewHolder_ViewBinding<T extends SponsorViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SponsorViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.sponsorLogo = Utils.findRequiredViewAsType(source, R.id.sponsor_logo, "field 'sponsorLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared at the end of the first.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sponsorLogo = null;

    this.target = null;
  }
}
