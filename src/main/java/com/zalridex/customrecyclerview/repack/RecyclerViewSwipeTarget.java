/*
 * Tells the over-scroll helper, through canSwipeStart and canSwipeEnd, whether the wrapped
 * RecyclerView stands at its start or end edge.
 */
package com.zalridex.customrecyclerview.repack;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView as a target: it may be pulled at an edge where it can't scroll any further,
 * along the axis that its layout manager scrolls.
 */
public final class RecyclerViewSwipeTarget implements SwipeTarget {
    private final RecyclerView recyclerView;

    public RecyclerViewSwipeTarget(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private boolean canScroll(int direction) {
        // Needs a layout manager already set, which the CustomRecyclerView constructor does before
        // the factory call; with a vertical manager this checks vertical scrolling.
        return recyclerView.getLayoutManager().canScrollHorizontally()
                ? recyclerView.canScrollHorizontally(direction)
                : recyclerView.canScrollVertically(direction);
    }

    @Override
    public final boolean canSwipeStart() {
        // A list whose rows all fit can scroll neither way, so both this method and canSwipeEnd
        // return true.
        return !canScroll(-1);
    }

    @Override
    public final boolean canSwipeEnd() {
        return !canScroll(1);
    }

    @Override
    public final View getView() {
        return recyclerView;
    }

    /**
     * Ignores the position, because the helper has already set the translation on the view.
     */
    @Override
    public final void moveTo(float position) {
    }

    @Override
    public final void setListener(SwipeTarget swipeTarget) {
    }
}
