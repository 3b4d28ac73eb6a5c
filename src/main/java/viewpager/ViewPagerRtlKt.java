/*
 * Mirrors a pager position when ColorParser.isRtl reports right-to-left, and otherwise returns it
 * unchanged.
 */
package viewpager;

import android.content.Context;

import androidx.viewpager.widget.PagerAdapter;

import app.text3.ColorParser;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class ViewPagerRtlKt {
    private ViewPagerRtlKt() {
    }

    public static final int convertPosition(Context context, PagerAdapter pagerAdapter, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Computes count - position - 1, floored at 0, with a null adapter counting as 0: for 5
        // pages, position 1 gives 3.
        return ColorParser.isRtl(context) ? RangesKt.coerceAtLeast((pagerAdapter == null ? 0 : pagerAdapter.getCount()) - position - 1, 0) : position;
    }
}
