/*
 * A popup that dismisses itself after a set time and can announce its text to accessibility
 * services when shown. Each show method calls the platform show and then scheduleAutoDismiss,
 * which posts hideRunnable on a Handler created on first use. The popup registers itself as its
 * own dismiss listener, so any dismissal cancels the pending timer before the caller's separately
 * stored listener is notified.
 */
package com.lanmelix.android.commonui.widgets;

import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import logging.LogTags;

public class TooltipPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private String accessibilityText;

    /**
     * Durations are in milliseconds. INFINITE's -1 makes scheduleAutoDismiss post nothing, so the
     * popup stays until it is dismissed.
     */
    public enum Duration {
        LENGTH_SHORT(2000),
        LENGTH_LONG(3500),
        INFINITE(-1);

        private final int duration;

        Duration(int duration) {
            this.duration = duration;
        }

        public int getDuration() {
            return duration;
        }
    }

    /**
     * {@link Runnable} that is used to dismiss this {@link TooltipPopupWindow}.
     */
    Runnable hideRunnable = this::dismissSafely;
    private OnDismissListener dismissListener;
    private long durationMillis;
    private Handler handler;

    public TooltipPopupWindow(View contentView, int width, int height, long durationMillis) {
        super(contentView, width, height);
        this.durationMillis = durationMillis;
        super.setOnDismissListener(this);
    }

    /**
     * Dismissing after the popup has left the window can throw IllegalArgumentException. It is
     * logged rather than rethrown, so the delayed runnable does not propagate it.
     */
    private void dismissSafely() {
        try {
            dismiss();
        } catch (IllegalArgumentException e) {
            // The popup may no longer be attached to the window manager.
            LogTags.error(e, "IllegalArgumentException - PopupWindow not attached to window manager.");
        }
    }

    /**
     * Announces only for non-focusable popups that have text set. Removing earlier callbacks
     * before posting means a second show restarts the timer instead of queuing a second dismissal.
     * With 3500 ms, a reshow at 2000 ms closes the popup at 5500 ms.
     */
    private void scheduleAutoDismiss() {
        if (!isFocusable() && getContentView() != null && accessibilityText != null) {
            getContentView().announceForAccessibility(accessibilityText);
        }
        if (durationMillis > 0) {
            if (handler == null) {
                handler = new Handler();
            }
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, durationMillis);
        }
    }

    public void setAccessibilityText(String accessibilityText) {
        this.accessibilityText = accessibilityText;
    }

    @Override
    public void onDismiss() {
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Keeps the caller's listener instead of passing it to the platform. Passing it on would
     * replace this popup's own onDismiss, which the constructor registered.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        scheduleAutoDismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        scheduleAutoDismiss();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        scheduleAutoDismiss();
    }
}
