/*
 * Scales a dp value by the screen density read from the context's resources.
 */
package hu.caltelix.tbarhack.helper;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts density independent pixels to pixels of the screen.
 */
public class DpConvertHelper {

    /**
     * @param dp      value in dp
     * @param context context to get the screen density from
     * @return the value in pixels, e.g. 3dp is 6px on an xhdpi (320 dpi) screen
     */
    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The float cast keeps the fraction: on a 240 dpi screen 240 / 160f = 1.5, so 10dp gives
        // 15px, where int division would give 10px.
        return dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }
}
