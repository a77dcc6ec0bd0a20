/*
 * Runs a swipe state machine for a target view. It installs itself as the view's touch listener,
 * sends move and release events to the current SwipeState, and changes state through setState,
 * which calls the new state's enter with the old one. As a SwipeTarget it passes calls on to the
 * wrapped target. Subclasses supply the gesture parser, the animated property and how a position
 * is applied to the view.
 */
package com.zalridex.customrecyclerview.repack;

import android.view.MotionEvent;
import android.view.View;

public abstract class SwipeHelper implements View.OnTouchListener, SwipeTarget {
    /**
     * Its offset and forward fields give SettleState the resting position and the swipe direction.
     */
    protected final SwipeStartInfo config;
    protected final SwipeTarget target;
    protected final SettleState settleState;
    protected final DragState dragState;
    protected final RestState restState;
    private SwipeState state;
    /**
     * SettleState compares its sign with config.forward to choose between a direct return and an
     * overshoot.
     */
    protected float velocity;
    /**
     * Receives each settle frame through moveTo; until setListener replaces it, it is a
     * NoOpSwipeTarget, so frames go nowhere.
     */
    protected SwipeTarget listener;

    public SwipeHelper(SwipeTarget target) {
        this.config = new SwipeStartInfo();
        this.listener = new NoOpSwipeTarget();
        this.target = target;
        // SettleState's constructor calls createProperty while SwipeHelper is still being
        // constructed, so overrides must not depend on subclass fields.
        this.settleState = new SettleState(this);
        this.dragState = new DragState(this);
        this.restState = new RestState(this);
        // Starts in restState without calling its enter.
        this.state = this.restState;
        // The target must already return its view here, since the constructor calls methods on it
        // directly.
        this.targetView().setOnTouchListener(this);
        // Turns off the built-in overscroll effect.
        this.targetView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private View targetView() {
        return this.target.getView();
    }

    protected abstract SwipeGesture createGesture();

    protected abstract void moveView(View view, float position);

    protected abstract void moveViewWithEvent(View view, float position, MotionEvent motionEvent);

    @Override
    public final void setListener(SwipeTarget swipeTarget) {
        this.listener = swipeTarget;
    }

    @Override
    public final void moveTo(float position) {
        moveView(targetView(), position);
    }

    @Override
    public final View getView() {
        return targetView();
    }

    @Override
    public final boolean canSwipeStart() {
        return this.target.canSwipeStart();
    }

    @Override
    public final boolean canSwipeEnd() {
        return this.target.canSwipeEnd();
    }

    protected final void setState(SwipeState swipeState) {
        // The outgoing state is kept so the new state's enter can see where the transition came
        // from.
        SwipeState previous = this.state;
        this.state = swipeState;
        swipeState.enter(previous);
    }

    protected abstract AnimatedProperty createProperty();

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Up and cancel both count as a release. Down events are never consumed.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return this.state.onRelease();
            case MotionEvent.ACTION_MOVE:
                return this.state.onMove(motionEvent);
            default:
                return false;
        }
    }
}
