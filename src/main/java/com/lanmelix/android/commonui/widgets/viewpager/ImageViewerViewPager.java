/*
 * A view pager whose touch handling is switched off while the touchLocked flag is set; in that
 * state no event is intercepted or consumed. Otherwise touches go to the normal pager, and
 * interception errors are swallowed.
 */
package com.lanmelix.android.commonui.widgets.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanmelix.android.commonui.widgets.viewpager.rtl.RtlFriendlyViewPager;

public class ImageViewerViewPager extends RtlFriendlyViewPager {
    private boolean touchLocked = false;

    public ImageViewerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewerViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return touchLocked ? false : this.superIntercept(event);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        return touchLocked ? false : super.onTouchEvent(event);
    }

    private boolean superIntercept(MotionEvent event) {
        // An IllegalArgumentException from the base interception is logged and treated as not
        // intercepting, so the event still reaches the child and the app does not crash.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }
}
