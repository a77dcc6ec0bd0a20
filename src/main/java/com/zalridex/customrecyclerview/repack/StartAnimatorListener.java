/*
 * Passes only an animator's start event to a YoYo callback; the other events keep the behavior
 * inherited from NoOpAnimatorListener.
 */
package com.zalridex.customrecyclerview.repack;

import android.animation.Animator;

import com.zalridex.customrecyclerview.YoYo;

public final class StartAnimatorListener extends NoOpAnimatorListener {
    private YoYo.AnimatorCallback callback;

    public StartAnimatorListener(YoYo.AnimatorCallback animatorCallback) {
        this.callback = animatorCallback;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.callback.call(animator);
    }
}
