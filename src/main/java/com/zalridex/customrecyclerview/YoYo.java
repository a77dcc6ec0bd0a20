/*
 * Declares AnimatorCallback, one method taking the Animator, so a lambda can receive a single
 * animator event.
 */
package com.zalridex.customrecyclerview;

import android.animation.Animator;

/**
 * Holds the callback type that the animator listeners in repack/ forward their events to.
 */
public final class YoYo {
    public interface AnimatorCallback {
        void call(Animator animator);
    }
}
