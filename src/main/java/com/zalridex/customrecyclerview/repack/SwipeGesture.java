/*
 * Holds the result of one parse, which each state reads right after calling it; every state gets
 * its own instance from createGesture.
 */
package com.zalridex.customrecyclerview.repack;

import android.view.MotionEvent;
import android.view.View;

/**
 * One move along an axis: the view's offset, the finger's delta since the oldest historical
 * sample, and whether that delta is forward (above 0). parse returns false for a move it can't use.
 */
public abstract class SwipeGesture {
    public float offset;
    public float delta;
    public boolean forward;

    public abstract boolean parse(View view, MotionEvent motionEvent);
}
