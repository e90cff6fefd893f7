/*
 * Reserves a 1px gap after every item of a RecyclerView except the last and paints a grey line
 * into it. getItemOffsets opens the gap on the bottom or the right side, depending on the
 * orientation given to the constructor. onDraw paints into that same place, so the two methods
 * must agree on LINE_WIDTH and on the orientation test.
 */
package hu.caltelix.tbarhack.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a 1px line between the rows of a RecyclerView: under each row of a vertical list
 * (orientation {@link LinearLayoutManager#VERTICAL}), right of each item of a horizontal one.
 */
public class VerticalLineItemDecorator extends RecyclerView.ItemDecoration {

    /**
     * Measured in pixels, not dp, so the line stays 1px thick on every screen density.
     */
    private static final int LINE_WIDTH = 1;

    private final Paint mPaint;
    private final int mOrientation;

    public VerticalLineItemDecorator(Context context, int orientation) {
        mOrientation = orientation;
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, android.R.color.darker_gray));
        mPaint.setStrokeWidth(LINE_WIDTH);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without this check the last item would carry a trailing gap after it.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            return;
        }
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, LINE_WIDTH);
        } else {
            outRect.set(0, 0, LINE_WIDTH, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The line of the last row is left out, so lines are drawn only between rows.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Half the width is added so the stroke is centred in the gap: a row ending at y
                // 100 gets its line at 100.5, which covers pixel row 100.
                float y = child.getBottom() + LINE_WIDTH / 2f;
                c.drawLine(parent.getPaddingLeft(), y, parent.getWidth() - parent.getPaddingRight(), y, mPaint);
            } else {
                float x = child.getRight() + LINE_WIDTH / 2f;
                c.drawLine(x, parent.getPaddingTop(), x, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
