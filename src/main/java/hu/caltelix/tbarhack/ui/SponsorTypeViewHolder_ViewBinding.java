/*
 * Created with the holder and its root view, it sets the holder's categoryName from category_name;
 * unbind then clears that field and its own reference, so the holder no longer points at the
 * views.
 */
package hu.caltelix.tbarhack.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.caltelix.tbarhack.R;

/**
 * Binds the sponsor category heading. A missing view, or one of the wrong type, makes the bind
 * throw.
 */
public class SponsorTypeViewHolder_ViewBinding<T extends SponsorTypeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SponsorTypeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The description string only names the field in the exception thrown when the view is missing
    // or has the wrong type.
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared at the end of the first.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the field lets the view be freed while the holder lives on.
    target.categoryName = null;

    this.target = null;
  }
}
