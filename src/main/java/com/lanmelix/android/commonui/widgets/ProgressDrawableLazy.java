/*
 * Lazy initializer for ProgressButton's spinner: it creates a large-style CircularProgressDrawable
 * on the button's context and attaches the button's callback, so the spinner's invalidations reach
 * the button.
 */
package com.lanmelix.android.commonui.widgets;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ProgressDrawableLazy extends Lambda<CircularProgressDrawable> implements Function0<CircularProgressDrawable> {
    final ProgressButton button;

    @Override
    public final CircularProgressDrawable invoke() {
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(button.getContext());
        ProgressButton progressButton = button;
        progressDrawable.setStyle(CircularProgressDrawable.LARGE);
        // callbackOf forces the callback's own lazy value when it is first used.
        progressDrawable.setCallback(ProgressButton.callbackOf(progressButton));
        return progressDrawable;
    }

    ProgressDrawableLazy(ProgressButton progressButton) {
        super(0);
        this.button = progressButton;
    }
}
