/*
 * Draws a section header over a programme list by hand. Whenever the list lays out or scrolls,
 * configureHeaderView asks the adapter for the pinned-header state of the first visible position.
 * The adapter then fills the header, and the list places it at the top, or shifted up with an
 * alpha. onMeasure sizes the header with the list's own specs, onLayout puts it back at the top,
 * and dispatchDraw paints it after the rows while the visible flag is set.
 */
package hu.caltelix.tbarhack.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.adapter.AbstractProgramAdapter;

/**
 * A ListView of programmes whose top row's section title stays pinned above the rows while the
 * list scrolls, and is pushed up by the title of the next section. Its adapter must be an
 * {@link AbstractProgramAdapter}: it fills the pinned header and tells its state.
 */
public class ProgramListView extends ListView {

    /**
     * Inflated with attachToRoot false, so the list never adds it as a child; it is only measured,
     * laid out and drawn through the calls below.
     */
    private View mHeaderView;
    /**
     * Read by dispatchDraw. The GONE state clears it, and a pushed-up state with no first child
     * leaves it as it was.
     */
    private boolean mHeaderViewVisible;
    /**
     * Measured size cached in onMeasure and used for every layout call on the header.
     */
    private int mHeaderViewWidth;
    private int mHeaderViewHeight;
    private AbstractProgramAdapter mAdapter;

    public ProgramListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.view_program_list_header, this, false);
        // The pinned header covers the top edge, so the top fading edge would only blur it.
        setFadingEdgeLength(0);
    }

    /**
     * The adapter also becomes the scroll listener, so the pinned header follows the scrolling.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        mAdapter = (AbstractProgramAdapter) adapter;
        setOnScrollListener(mAdapter);
        super.setAdapter(adapter);
    }

    /**
     * Sets up the pinned header for the row at the given position being the first one visible.
     */
    public void configureHeaderView(int position) {
        if (mAdapter == null) {
            return;
        }

        switch (mAdapter.getPinnedHeaderState(position)) {
            case AbstractProgramAdapter.PINNED_HEADER_GONE:
                mHeaderViewVisible = false;
                break;

            case AbstractProgramAdapter.PINNED_HEADER_VISIBLE:
                mAdapter.configurePinnedHeader(mHeaderView, position, 255);
                // Laying out again only when the header has moved keeps a steady scroll from
                // redoing its layout on every frame.
                if (mHeaderView.getTop() != 0) {
                    mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
                }
                mHeaderViewVisible = true;
                break;

            case AbstractProgramAdapter.PINNED_HEADER_PUSHED_UP:
                // Null while the list has no children, for example before the first layout.
                View firstView = getChildAt(0);
                if (firstView != null) {
                    // The header moves up with the bottom of the section's last row and fades.
                    int bottom = firstView.getBottom();
                    int headerHeight = mHeaderView.getHeight();
                    int y = 0;
                    int alpha = 255;
                    if (bottom < headerHeight) {
                        // With a 40 px header and the row's bottom at 30 px, y is -10 and alpha is
                        // 255 * 30 / 40 = 191 in integer division; at bottom 0 the header sits
                        // fully above the top with alpha 0.
                        y = bottom - headerHeight;
                        alpha = 255 * (headerHeight + y) / headerHeight;
                    }
                    mAdapter.configurePinnedHeader(mHeaderView, position, alpha);
                    if (mHeaderView.getTop() != y) {
                        mHeaderView.layout(0, y, mHeaderViewWidth, mHeaderViewHeight + y);
                    }
                    mHeaderViewVisible = true;
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        mHeaderViewWidth = mHeaderView.getMeasuredWidth();
        mHeaderViewHeight = mHeaderView.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Put back at the top on each layout, before configureHeaderView shifts it again for the
        // first visible row.
        mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
        configureHeaderView(getFirstVisiblePosition());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The header is no child of the list: it is drawn over the rows.
        if (mHeaderViewVisible) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }
}
