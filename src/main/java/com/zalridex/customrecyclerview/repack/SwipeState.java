/*
 * One swipe phase: an id, an entry hook, and the touch handlers whose results onTouch returns.
 */
package com.zalridex.customrecyclerview.repack;

import android.view.MotionEvent;

public interface SwipeState {

    int getStateId();

    void enter(SwipeState swipeState);

    boolean onMove(MotionEvent motionEvent);

    boolean onRelease();
}
