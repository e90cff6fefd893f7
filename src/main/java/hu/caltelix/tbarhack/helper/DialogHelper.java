/*
 * Builds dialogs from the given context and shows them at once, so the context must be able to
 * show a window, such as an Activity.
 */
package hu.caltelix.tbarhack.helper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Static helpers showing the error and loading dialogs.
 */
public class DialogHelper {

    /**
     * Shows the message of the exception in a dialog that the OK button closes.
     */
    public static void showErrorDialog(Context context, Exception exception) {
        new AlertDialog.Builder(context)
                .setMessage(exception.getMessage())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Shows a progress dialog with the given title and message; the caller dismisses it.
     */
    public static ProgressDialog showLoadingDialog(Context context, int titleRes, int messageRes) {
        // The dialog appears at once and the user cannot cancel it, so the returned object is the
        // only way to close it. Both ids must name string resources.
        return ProgressDialog.show(context, context.getString(titleRes), context.getString(messageRes));
    }
}
