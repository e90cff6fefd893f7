/*
 * Callback that receives the single Program whose favourite state has just changed.
 */
package hu.caltelix.tbarhack.listener;

import hu.caltelix.tbarhack.model.Program;

/**
 * Told when a program is added to or removed from the favourites.
 */
public interface OnFavouritesListChangeListener {

    void onFavouriteListChange(Program program);
}
