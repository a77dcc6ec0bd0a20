/*
 * Measures a move along y for VerticalSwipeHelper.
 */
package com.zalridex.customrecyclerview.repack;

import android.view.MotionEvent;
import android.view.View;

/**
 * The vertical twin of HorizontalSwipeGesture: forward is downward.
 */
public final class VerticalSwipeGesture extends SwipeGesture {
    @Override
    public final boolean parse(View view, MotionEvent motionEvent) {
        if (motionEvent.getHistorySize() == 0) {
            // Without history there is no earlier sample to measure from, and DragState also reads
            // historical time 0.
            return false;
        }
        // Uses pointer 0 and its oldest sample; a move from y 400 to 490 gives 90, which counts as
        // forward.
        float deltaY = motionEvent.getY(0) - motionEvent.getHistoricalY(0, 0);
        // Only handle moves that are at least as vertical as horizontal
        if (Math.abs(deltaY) < Math.abs(motionEvent.getX(0) - motionEvent.getHistoricalX(0, 0))) {
            return false;
        }
        this.offset = view.getTranslationY();
        this.delta = deltaY;
        this.forward = deltaY > 0.0f;
        return true;
    }
}
