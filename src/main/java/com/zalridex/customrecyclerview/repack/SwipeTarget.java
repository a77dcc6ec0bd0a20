/*
 * What a swipeable view exposes: its view, whether each end allows swiping, movement, and a
 * listener.
 */
package com.zalridex.customrecyclerview.repack;

import android.view.View;

public interface SwipeTarget {
    boolean canSwipeEnd();

    boolean canSwipeStart();

    View getView();

    void moveTo(float position);

    void setListener(SwipeTarget swipeTarget);
}
