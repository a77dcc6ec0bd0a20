/*
 * Pairs a view property to animate with the start value and size that a subclass's capture reads
 * from the view beforehand.
 */
package com.zalridex.customrecyclerview.repack;

import android.util.Property;
import android.view.View;

public abstract class AnimatedProperty {
    public float startValue;
    public float size;
    public Property property;

    protected AnimatedProperty() {
    }

    protected abstract void capture(View view);
}
