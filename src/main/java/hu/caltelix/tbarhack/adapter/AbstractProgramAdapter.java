/*
 * Gives sectioned programme lists their row and pinned-header behaviour. getView is final: it
 * calls the subclass's getAmazingView to build a row, then bindSectionHeader, using the
 * SectionIndexer methods the subclass provides. The adapter is also the list's scroll listener.
 * Each scroll passes the first visible position to a ProgramListView, which then uses
 * getPinnedHeaderState and configurePinnedHeader to draw the header on top.
 */
package hu.caltelix.tbarhack.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import hu.caltelix.tbarhack.util.ProgramListView;

/**
 * Base of the sectioned programme adapters shown in a {@link ProgramListView}. A subclass builds
 * its rows in getAmazingView and shows a row's inline section header in bindSectionHeader; this
 * class tells the list view, while it scrolls, how the pinned header of the top row looks.
 */
public abstract class AbstractProgramAdapter extends BaseAdapter implements SectionIndexer, AbsListView.OnScrollListener {

    /**
     * Pinned header state: no header is drawn.
     */
    public static final int PINNED_HEADER_GONE = 0;

    /**
     * Pinned header state: the header is drawn at the top of the list.
     */
    public static final int PINNED_HEADER_VISIBLE = 1;

    /**
     * Pinned header state: the top row is the last of its section, so the header is pushed up by
     * the next section's row.
     */
    public static final int PINNED_HEADER_PUSHED_UP = 2;

    /**
     * Tells the state of the pinned header when the row at the given position is the first one
     * visible.
     */
    public int getPinnedHeaderState(int position) {
        // An empty list, or a position outside the rows, draws no header.
        if (position < 0 || position >= getCount()) {
            return PINNED_HEADER_GONE;
        }

        // The header is pushed up when the top row is the last one of its section.
        int section = getSectionForPosition(position);
        int nextSectionPosition = getPositionForSection(section + 1);

        // A -1 from getPositionForSection counts as no next section, so the last section's header
        // is never pushed. Example: sections start at 0 and 3. Position 2 is in section 0, the
        // next section starts at 3, and 2 == 3 - 1, so the result is PUSHED_UP; position 1 gives
        // VISIBLE.
        if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
            return PINNED_HEADER_PUSHED_UP;
        }

        return PINNED_HEADER_VISIBLE;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Other list views get no pinned header from this adapter.
        if (view instanceof ProgramListView) {
            ((ProgramListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Final, so every row goes through bindSectionHeader. Example: for a section starting at 5,
     * position 5 gets true and positions 6 and 7 get false.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View res = getAmazingView(position, convertView, parent);

        // A row opens its section when its section starts at its position.
        bindSectionHeader(res, position, getPositionForSection(getSectionForPosition(position)) == position);

        return res;
    }

    /**
     * Asks a subclass that loads its rows in pages for the given page. The programme lists hold
     * all their rows at once, so nothing asks for a page here.
     */
    protected abstract void onNextPageRequested(int page);

    /**
     * Shows or hides the inline section header of a row.
     *
     * @param displaySectionHeader true when the row is the first of its section
     */
    protected abstract void bindSectionHeader(View view, int position, boolean displaySectionHeader);

    /**
     * Builds the row at the given position, like {@link #getView}.
     */
    public abstract View getAmazingView(int position, View convertView, ViewGroup parent);

    /**
     * Fills the pinned header with the section of the given position.
     *
     * @param alpha 255 when the header is fully shown, less while it is pushed up
     */
    public abstract void configurePinnedHeader(View header, int position, int alpha);
}
