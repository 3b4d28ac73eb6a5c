package com.lanmelix.android.commonui.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lanmelix.android.commonui.widgets.viewpager.rtl.RtlFriendlyViewPager;

/**
 * A pager that can wrap its content: when its height is not fixed by the parent, it is as tall as
 * its tallest page. A ViewPager on its own ignores wrap_content and takes all the room offered.
 */
public class WrappableViewPager extends RtlFriendlyViewPager {

    public WrappableViewPager(Context context) {
        super(context);
    }

    public WrappableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // The pager adds its pages when it first measures: measured once, it holds them.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
