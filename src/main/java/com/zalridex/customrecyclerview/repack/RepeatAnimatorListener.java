/*
 * Passes only an animator's repeat event to a YoYo callback; the other events keep the behavior
 * inherited from NoOpAnimatorListener.
 */
package com.zalridex.customrecyclerview.repack;

import android.animation.Animator;

import com.zalridex.customrecyclerview.YoYo;

public final class RepeatAnimatorListener extends NoOpAnimatorListener {
    private YoYo.AnimatorCallback callback;

    public RepeatAnimatorListener(YoYo.AnimatorCallback animatorCallback) {
        this.callback = animatorCallback;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        this.callback.call(animator);
    }
}
