/*
 * Only invalidation is forwarded to the button; schedule and unschedule requests from the drawable
 * are ignored.
 */
package com.lanmelix.android.commonui.widgets;

import android.graphics.drawable.Drawable;

/**
 * Redraws the button whenever its progress drawable is invalidated.
 */
public final class ViewDrawableCallback implements Drawable.Callback {
    final ProgressButton button;

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // This invalidates the whole button, not just the drawable's bounds.
        this.button.invalidate();
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
    }

    ViewDrawableCallback(ProgressButton progressButton) {
        this.button = progressButton;
    }
}
