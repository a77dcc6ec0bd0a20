/*
 * The dragging state of the over-scroll helper, entered from RestState once that state has filled
 * host.config with the start offset and direction.
 */
package com.zalridex.customrecyclerview.repack;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view with the finger, by a third of the finger's travel, and keeps the view's speed
 * in px/ms as the helper's velocity for settleState. When the view comes back to where the drag
 * began, it rests there and the event goes on to the view; on release it settles.
 */
public final class DragState implements SwipeState {
    /**
     * For example, a finger move of 90 px moves the view by 30 px.
     */
    private static final float TRAVEL_FRACTION = 1.0f / 3.0f;
    private final SwipeHelper host;
    private final SwipeGesture gesture;

    public DragState(SwipeHelper swipeHelper) {
        this.host = swipeHelper;
        this.gesture = swipeHelper.createGesture();
    }

    @Override
    public final int getStateId() {
        return 1;
    }

    @Override
    public final void enter(SwipeState swipeState) {
    }

    @Override
    public final boolean onMove(MotionEvent motionEvent) {
        View view = this.host.target.getView();
        if (!this.gesture.parse(view, motionEvent)) {
            // An unusable move is still reported as handled here, while RestState returns false
            // for the same case.
            return true;
        }
        float delta = this.gesture.delta * TRAVEL_FRACTION;
        float position = this.gesture.offset + delta;
        SwipeStartInfo config = this.host.config;
        // A forward drag ends when the view comes back to or above the start offset, and a
        // backward drag at or below it; the view is pinned exactly at that offset.
        if (config.forward ? position <= config.offset : position >= config.offset) {
            this.host.moveViewWithEvent(view, config.offset, motionEvent);
            this.host.listener.moveTo(config.offset);
            this.host.setState(this.host.restState);
            return false;
        }
        // Milliseconds since the oldest historical sample, which parse has already required; the
        // floor of 1 keeps equal times from dividing by zero, so 30 px over 16 ms gives 1.875.
        long time = motionEvent.getEventTime() - motionEvent.getHistoricalEventTime(0);
        this.host.velocity = delta / Math.max(time, 1L);
        this.host.moveView(view, position);
        this.host.listener.moveTo(position);
        return true;
    }

    @Override
    public final boolean onRelease() {
        this.host.setState(this.host.settleState);
        return false;
    }
}
