/*
 * Gives SwipeHelper its vertical parts: the gesture that parses y moves, moves by translationY,
 * and the property that animates translationY.
 */
package com.zalridex.customrecyclerview.repack;

import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical swipe helper that moves the view by setting translationY.
 */
public final class VerticalSwipeHelper extends SwipeHelper {
    public VerticalSwipeHelper(SwipeTarget swipeTarget) {
        super(swipeTarget);
    }

    @Override
    protected final SwipeGesture createGesture() {
        return new VerticalSwipeGesture();
    }

    @Override
    protected final void moveViewWithEvent(View view, float position, MotionEvent motionEvent) {
        view.setTranslationY(position);
        // Shifts the event so that its y reads as position; at y 520 with position 0 the shift is
        // -520.
        motionEvent.offsetLocation(0.0f, position - motionEvent.getY(0));
    }

    @Override
    protected final void moveView(View view, float position) {
        // Moves only the view; the event keeps the finger's coordinates.
        view.setTranslationY(position);
    }

    @Override
    protected final AnimatedProperty createProperty() {
        return new VerticalTranslationProperty();
    }
}
