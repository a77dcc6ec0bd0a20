/*
 * Passes only an animator's end event to a YoYo callback; the other events keep the behavior
 * inherited from NoOpAnimatorListener.
 */
package com.zalridex.customrecyclerview.repack;

import android.animation.Animator;

import com.zalridex.customrecyclerview.YoYo;

public final class EndAnimatorListener extends NoOpAnimatorListener {
    private YoYo.AnimatorCallback callback;

    public EndAnimatorListener(YoYo.AnimatorCallback animatorCallback) {
        this.callback = animatorCallback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.callback.call(animator);
    }
}
