/*
 * A web view for use inside a scrolling parent. It tracks the vertical direction of the current
 * drag. When its own content hits the top or bottom edge in that direction, it lets the parent
 * intercept touches, so the outer container scrolls instead.
 */
package com.lanmelix.android.commonui.widgets.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.ui.views.ViewExtensionsKt;

public final class NestedScrollWebView extends WamWebView {
    private Float lastY;

    private Float deltaY;

    private Boolean downScrolling;

    public NestedScrollWebView(Context context) {
        super(context);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // The parent may intercept when the view is at the top while the finger moves down, or at
        // the bottom edge (clamped, with scrollY above 0) while the finger moves up. Every other
        // over-scroll keeps the parent from intercepting.
        if (scrollY == 0 && Boolean.FALSE.equals(this.downScrolling) || (scrollY > 0 && clampedY && Boolean.TRUE.equals(this.downScrolling))) {
            requestDisallowInterceptTouchEvent(false);
        } else {
            requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        if (event.findPointerIndex(0) == -1) {
            return super.onTouchEvent(event);
        }
        if (ViewExtensionsKt.isPointInView(this, event)) {
            requestDisallowInterceptTouchEvent(true);
        } else {
            requestDisallowInterceptTouchEvent(false);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                Float lastY = this.lastY;
                // lastY is set only on ACTION_DOWN, so deltaY is the distance from the press
                // point. Pressing at y 500 and moving to 450 gives 50, which makes downScrolling
                // true.
                this.deltaY = Float.valueOf(lastY.floatValue() - event.getY());
                break;
            case MotionEvent.ACTION_DOWN:
                this.downScrolling = null;
                this.deltaY = null;
                this.lastY = Float.valueOf(event.getY());
                break;

        }
        Float deltaY = this.deltaY;
        if (deltaY != null) {
            this.downScrolling = Boolean.valueOf(deltaY.floatValue() > 0.0F);
        }
        return super.onTouchEvent(event);
    }
}
