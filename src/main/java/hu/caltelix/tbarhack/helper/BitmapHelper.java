/*
 * Builds new bitmaps from profile images. One method masks the image to a rounded rectangle; the
 * other first cuts the centred square and then applies the same mask.
 */
package hu.caltelix.tbarhack.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Static helpers shaping the profile images.
 */
public class BitmapHelper {

    /**
     * Corner radius as a part of the shorter side of the bitmap.
     */
    private static final float CORNER_RATIO = 0.1f;

    /**
     * Returns a copy of the bitmap with rounded corners; outside them it is transparent.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        // ARGB_8888 gives the output an alpha channel, which the transparent corners need.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        // For a 400x300 bitmap the radius is 300 * 0.1 = 30px.
        final float roundPx = Math.min(bitmap.getWidth(), bitmap.getHeight()) * CORNER_RATIO;

        paint.setAntiAlias(true);
        // The canvas starts fully transparent, so every pixel outside the shape drawn next stays
        // transparent.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // Only the pixels inside the rounded rectangle drawn above keep the image.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Crops the middle square of the bitmap and rounds its corners.
     */
    public static Bitmap getCenterChorpedRoundCorneredBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Integer division centres the square and rounds odd gaps down: 401x300 gives size 300, an
        // x offset of 50 and a y offset of 0, which leaves 51 columns on the right.
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        return getRoundedCornerBitmap(square);
    }
}
