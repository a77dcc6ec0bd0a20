/*
 * Animates View.TRANSLATION_X, capturing the view's current X translation as its start value and
 * the view's width as its size.
 */
package com.zalridex.customrecyclerview.repack;

import android.view.View;

public final class TranslationProperty extends AnimatedProperty {
    public TranslationProperty() {
        this.property = View.TRANSLATION_X;
    }

    @Override
    protected final void capture(View view) {
        this.startValue = view.getTranslationX();
        this.size = view.getWidth();
    }
}
