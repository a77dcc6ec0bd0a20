/*
 * Decides whether a touch move is a horizontal swipe by comparing how far the first pointer moved
 * on each axis since its oldest historical sample. If it is, the gesture records the view's
 * current X translation, the X delta and its direction in fields inherited from SwipeGesture.
 */
package com.zalridex.customrecyclerview.repack;

import android.view.MotionEvent;
import android.view.View;

public final class HorizontalSwipeGesture extends SwipeGesture {
    protected HorizontalSwipeGesture() {
    }

    @Override
    public final boolean parse(View view, MotionEvent motionEvent) {
        // With no historical samples there is nothing to compare against, so the event is
        // rejected.
        if (motionEvent.getHistorySize() == 0) {
            return false;
        }
        float absDeltaY = Math.abs(motionEvent.getY(0) - motionEvent.getHistoricalY(0, 0));
        float deltaX = motionEvent.getX(0) - motionEvent.getHistoricalX(0, 0);
        // Only handle moves that are at least as horizontal as vertical
        if (Math.abs(deltaX) < absDeltaY) {
            return false;
        }
        this.offset = view.getTranslationX();
        this.delta = deltaX;
        // A delta of exactly 0, which passes the check above only when the Y delta is also 0,
        // counts as not forward.
        this.forward = this.delta > 0.0f;
        return true;
    }
}
