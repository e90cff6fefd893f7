/*
 * Groups unrelated static helpers used by the screens. They test connectivity through
 * ConnectivityManager, open links with an ACTION_VIEW intent, and measure every row of a ListView
 * to give it a fixed height equal to its rows plus dividers.
 */
package hu.caltelix.tbarhack.helper;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Static helpers: network state, opening a link in the browser, sizing a list that sits in a
 * ScrollView.
 */
public class TsymphosiumHelper {

    /**
     * Checks whether the device has a network connection; one that is still connecting also
     * counts.
     */
    public static boolean isActiveNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and the check treats
        // that as offline.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Opens the url in the browser (or any app that views it).
     */
    public static void openBrowser(Context context, String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // startActivity throws ActivityNotFoundException when no installed app handles the url.
        context.startActivity(browserIntent);
    }

    /**
     * Sets the height of the list to the height of all its rows, so a list inside a ScrollView
     * shows every row without scrolling itself.
     */
    public static void setListViewHeightBasedOnChildren(ListAdapter listAdapter, ListView listView) {
        // Before the first layout the list has no width yet; the rows are then measured unbounded.
        int desiredWidth = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing the previous row back as convertView lets the adapter reuse one view for
            // every row instead of creating a new one each time.
            view = listAdapter.getView(i, view, listView);
            // An unspecified height lets each row take its natural height.
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // n rows have n - 1 dividers between them; for example, three 48px rows with a 2px divider
        // give 144 + 4 = 148px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
