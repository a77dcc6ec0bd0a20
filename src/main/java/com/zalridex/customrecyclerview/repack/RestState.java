/*
 * The idle state of the over-scroll helper: it turns the first usable move past an allowed edge
 * into a drag.
 */
package com.zalridex.customrecyclerview.repack;

import android.view.MotionEvent;

/**
 * The state the helper starts in. A move past an edge that the target allows (forward at the start
 * edge, backward at the end edge) records where it began and hands on to dragState; any other move
 * is left to the view.
 */
public final class RestState implements SwipeState {
    private final SwipeHelper host;
    private final SwipeGesture gesture;

    public RestState(SwipeHelper swipeHelper) {
        this.host = swipeHelper;
        this.gesture = swipeHelper.createGesture();
    }

    @Override
    public final int getStateId() {
        return 0;
    }

    @Override
    public final void enter(SwipeState swipeState) {
    }

    @Override
    public final boolean onMove(MotionEvent motionEvent) {
        if (!this.gesture.parse(this.host.target.getView(), motionEvent)) {
            return false;
        }
        // A forward move needs canSwipeStart and a backward move needs canSwipeEnd. Pulling down
        // (forward) at the top is taken, while pulling up in a list that can still scroll down is
        // not.
        if (this.gesture.forward ? !this.host.target.canSwipeStart() : !this.host.target.canSwipeEnd()) {
            return false;
        }
        // The config is filled before the switch because DragState measures its return point
        // against it on this same move.
        this.host.config.offset = this.gesture.offset;
        this.host.config.forward = this.gesture.forward;
        this.host.setState(this.host.dragState);
        return this.host.dragState.onMove(motionEvent);
    }

    @Override
    public final boolean onRelease() {
        return false;
    }
}
