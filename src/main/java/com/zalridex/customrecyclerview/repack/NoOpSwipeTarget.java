/*
 * Implements SwipeTarget with empty methods: it moves nothing, ignores listeners, has no view and
 * reports that neither end can swipe; SwipeHelper starts with it as its listener.
 */
package com.zalridex.customrecyclerview.repack;

import android.view.View;

public final class NoOpSwipeTarget implements SwipeTarget {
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
