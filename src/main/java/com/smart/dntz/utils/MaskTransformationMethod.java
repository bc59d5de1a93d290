/*
 * Masks a TextView's displayed text with one shared instance. The instance returns the same fixed
 * mask for any source text, so neither the length nor the content of the real text shows. The
 * TextView's own text is not changed and appears again once the transformation method is removed.
 */
package com.smart.dntz.utils;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Draws any text as "****" while the TextView keeps the real text, used to hide amounts.
 */
public class MaskTransformationMethod implements TransformationMethod {

    private static final String MASK = "****";

    /**
     * The instance is created on the first getInstance call and reused after that; it holds no
     * state.
     */
    private static MaskTransformationMethod instance;

    public static MaskTransformationMethod getInstance() {
        if (instance == null) {
            instance = new MaskTransformationMethod();
        }
        return instance;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return MASK;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
