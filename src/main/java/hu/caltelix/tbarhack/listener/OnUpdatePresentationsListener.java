/*
 * Argument-free callback; receivers reread the presentations themselves.
 */
package hu.caltelix.tbarhack.listener;

/**
 * Told when the stored presentations have changed and the list has to be reloaded.
 */
public interface OnUpdatePresentationsListener {

    void onUpdatePresentationsListener();
}
