/*
 * Passes only an animator's cancel event to a YoYo callback; the other events keep the behavior
 * inherited from NoOpAnimatorListener.
 */
package com.zalridex.customrecyclerview.repack;

import android.animation.Animator;

import com.zalridex.customrecyclerview.YoYo;

public final class CancelAnimatorListener extends NoOpAnimatorListener {
    private YoYo.AnimatorCallback callback;

    public CancelAnimatorListener(YoYo.AnimatorCallback animatorCallback) {
        this.callback = animatorCallback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.callback.call(animator);
    }
}
