/*
 * Builds a swipe helper for a RecyclerView from an orientation code: 0 gives a
 * VerticalSwipeHelper, 1 gives a TranslationSwipeHelper that moves the view along X, and any other
 * code throws. The factory's own SwipeTarget methods do nothing.
 */
package com.zalridex.customrecyclerview.repack;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeHelperFactory implements SwipeTarget {
    public static SwipeTarget create(RecyclerView recyclerView, int orientation) {
        switch (orientation) {
            case 0:
                return new VerticalSwipeHelper(new RecyclerViewSwipeTarget(recyclerView));
            case 1:
                return new TranslationSwipeHelper(new RecyclerViewSwipeTarget(recyclerView));
            default:
                // For example, orientation 2 reaches this branch and throws
                // IllegalArgumentException.
                throw new IllegalArgumentException("orientation");
        }
    }

    @Override
    public final void moveTo(float position) {
    }

    @Override
    public final void setListener(SwipeTarget swipeTarget) {
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final boolean canSwipeStart() {
        return false;
    }

    @Override
    public final boolean canSwipeEnd() {
        return false;
    }
}
