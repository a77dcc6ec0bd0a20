package com.zalridex.customrecyclerview.repack;

import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal swipe helper that moves the view by setting translationX.
 */
public final class TranslationSwipeHelper extends SwipeHelper {
    public TranslationSwipeHelper(SwipeTarget swipeTarget) {
        super(swipeTarget);
    }

    @Override
    protected final SwipeGesture createGesture() {
        return new HorizontalSwipeGesture();
    }

    @Override
    protected final void moveViewWithEvent(View view, float position, MotionEvent motionEvent) {
        view.setTranslationX(position);
        // Shifts the event so its first pointer lands at position and stays in step with the moved view.
        // For example, getX 30 and position 50 give an offset of 20.
        motionEvent.offsetLocation(position - motionEvent.getX(0), 0.0f);
    }

    @Override
    protected final void moveView(View view, float position) {
        view.setTranslationX(position);
    }

    @Override
    protected final AnimatedProperty createProperty() {
        return new TranslationProperty();
    }
}
