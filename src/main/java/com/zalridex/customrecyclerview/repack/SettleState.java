/*
 * Animates a released view back to its resting offset, as the settling phase of SwipeHelper's
 * states. On entry it reads the view's current value through the helper's AnimatedProperty. It
 * then either animates straight to config.offset, or first overshoots along the fling and then
 * returns. Each animation frame is forwarded to the helper's listener through moveTo, and when the
 * animation ends the helper switches to its rest state. Touch moves and releases are consumed
 * while settling.
 */
package com.zalridex.customrecyclerview.repack;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class SettleState implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, SwipeState {
    private Interpolator interpolator;
    private float distanceFactor;
    private float durationFactor;
    /**
     * Created once per helper and captured again on each entry; its property decides which view
     * value the animators change.
     */
    private AnimatedProperty animatedProperty;
    /**
     * Supplies the target view, config, velocity, listener and restState that this state reads.
     */
    private SwipeHelper host;

    public SettleState(SwipeHelper swipeHelper) {
        this.host = swipeHelper;
        this.interpolator = new DecelerateInterpolator();
        // Both factors are negative. For a velocity of 20, the overshoot lasts 20/2 = 10 ms and
        // moves 400/4 = 100 px.
        this.durationFactor = -2.0f;
        this.distanceFactor = -4.0f;
        this.animatedProperty = swipeHelper.createProperty();
    }

    // Duration grows with the distance relative to the view size, at least 200 ms
    private ObjectAnimator buildAnimator(float start) {
        View view = this.host.target.getView();
        // Duration scales with |start| relative to the captured size; for example, 100 px on a 400
        // px wide view gives 100/400*800 = 200 ms, while 50 px gives 100 ms, which the floor
        // raises to 200 ms.
        float duration = (Math.abs(start) / this.animatedProperty.size) * 800.0f;
        // With a single value, ObjectAnimator starts from the view's current property value and
        // ends at config.offset.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, this.animatedProperty.property, this.host.config.offset);
        animator.setDuration((long) Math.max((int) duration, 200));
        animator.setInterpolator(this.interpolator);
        animator.addUpdateListener(this);
        return animator;
    }

    @Override
    public final int getStateId() {
        // 3 is the id this state reports through the SwipeState contract.
        return 3;
    }

    @Override
    public final void enter(SwipeState swipeState) {
        View view = this.host.target.getView();
        // capture must run before either animator is built, because buildAnimator divides by the
        // captured size and the overshoot starts from the captured value.
        this.animatedProperty.capture(view);
        Animator animator;
        // Goes straight back when the velocity is 0 or opposes config.forward. Otherwise it
        // overshoots first.
        if (this.host.velocity == 0.0f || (this.host.velocity < 0.0f && this.host.config.forward) || (this.host.velocity > 0.0f && !this.host.config.forward)) {
            animator = buildAnimator(this.animatedProperty.startValue);
        } else {
            // Overshoot further in the swipe direction, then settle back
            float overshootDuration = (-this.host.velocity) / this.durationFactor;
            // A negative velocity would give a negative duration, which is clamped to 0.
            if (overshootDuration < 0.0f) {
                overshootDuration = 0.0f;
            }
            // velocity² / 4, which is never negative for any sign of velocity.
            float overshootDistance = ((-this.host.velocity) * this.host.velocity) / this.distanceFactor;
            // overshootDistance is added as it is, so the target is never below startValue; with
            // startValue 50 and velocity 20, the target is 50 + 100 = 150, reached in 10 ms.
            float target = this.animatedProperty.startValue + overshootDistance;
            ObjectAnimator overshootAnimator = ObjectAnimator.ofFloat(view, this.animatedProperty.property, target);
            // The cast truncates, so an overshoot of 10.9 ms lasts 10 ms.
            overshootAnimator.setDuration((int) overshootDuration);
            overshootAnimator.setInterpolator(this.interpolator);
            overshootAnimator.addUpdateListener(this);
            ObjectAnimator settleAnimator = buildAnimator(target);
            AnimatorSet animatorSet = new AnimatorSet();
            animator = animatorSet;
            // The settle animator starts only after the overshoot finishes, so it begins from the
            // overshoot target.
            animatorSet.playSequentially(overshootAnimator, settleAnimator);
        }
        // For the set, the listener is attached to the whole set, so onAnimationEnd fires once,
        // after both parts have run.
        animator.addListener(this);
        animator.start();
    }

    @Override
    public final boolean onMove(MotionEvent motionEvent) {
        // Returning true makes SwipeHelper.onTouch report every move as consumed while settling.
        return true;
    }

    @Override
    public final boolean onRelease() {
        return true;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // setState calls restState's enter with this state as the previous one.
        this.host.setState(this.host.restState);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The ObjectAnimator already sets the view property; this only reports each frame's value
        // to the listener, which is a NoOpSwipeTarget unless setListener replaced it.
        this.host.listener.moveTo(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
