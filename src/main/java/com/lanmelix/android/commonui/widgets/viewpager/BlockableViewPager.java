/*
 * A view pager that ignores all touch input. It never intercepts events from its children and
 * never consumes touches itself, so pages change only when code sets the current item.
 */
package com.lanmelix.android.commonui.widgets.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanmelix.android.commonui.widgets.viewpager.rtl.RtlFriendlyViewPager;

public class BlockableViewPager extends RtlFriendlyViewPager {

    public BlockableViewPager(Context context) {
        super(context);
    }

    public BlockableViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        return false;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(final MotionEvent event) {
        // Returning false here means swipes never move the pager.
        return false;
    }
}
