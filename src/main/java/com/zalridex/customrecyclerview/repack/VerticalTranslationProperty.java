/*
 * Supplies View.TRANSLATION_Y to AnimatedProperty; capture stores the current translationY as
 * startValue and the view height as size.
 */
package com.zalridex.customrecyclerview.repack;

import android.view.View;

/**
 * Captures the view's translationY, and uses the view height as the size.
 */
public final class VerticalTranslationProperty extends AnimatedProperty {
    public VerticalTranslationProperty() {
        this.property = View.TRANSLATION_Y;
    }

    @Override
    protected final void capture(View view) {
        this.startValue = view.getTranslationY();
        this.size = view.getHeight();
    }
}
