/*
 * RestState writes it once per drag, and DragState reads it on every move.
 */
package com.zalridex.customrecyclerview.repack;

/**
 * Where a drag began: the view's offset then, and whether it moves forward.
 */
public final class SwipeStartInfo {
    public float offset;
    public boolean forward;
}
