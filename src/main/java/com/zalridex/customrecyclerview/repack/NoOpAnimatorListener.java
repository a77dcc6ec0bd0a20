/*
 * Implements all four Animator.AnimatorListener callbacks as empty bodies, so an event reaches
 * only what a subclass overrides; CustomRecyclerViewTest checks that each subclass forwards just
 * its own event.
 */
package com.zalridex.customrecyclerview.repack;

import android.animation.Animator;

/**
 * Ignores every animator event. Each subclass forwards the one event that it overrides.
 */
public class NoOpAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
