/*
 * Watches the pager's RTL wrapping adapter. When the adapter's live count no longer matches its
 * cached count, it jumps the pager without animation to the last cached position and then has the
 * adapter refresh its count.
 */
package com.lanmelix.android.commonui.widgets.viewpager.rtl;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.ranges.RangesKt;

import viewpager.RtlPagerAdapter;

public final class AdapterObserver extends DataSetObserver {
    private final RtlFriendlyViewPager pager;

    AdapterObserver(RtlFriendlyViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onChanged() {
        PagerAdapter adapter = RtlFriendlyViewPager.getRawAdapter(this.pager);
        RtlPagerAdapter rtlAdapter;
        if (adapter instanceof RtlPagerAdapter) {
            rtlAdapter = (RtlPagerAdapter) adapter;
        } else {
            rtlAdapter = null;
        }

        if (rtlAdapter != null) {
            RtlFriendlyViewPager viewPager = this.pager;
            if (rtlAdapter.getCount() != rtlAdapter.getCachedCount()) {
                // Example: a cached count of 4 gives item 3, and a cached count of 0 gives max(-1,
                // 0) = 0. The call goes through RtlFriendlyViewPager.setCurrentItem, so the
                // position is converted there.
                viewPager.setCurrentItem(RangesKt.coerceAtLeast(rtlAdapter.getCachedCount() - 1, 0), false);
                rtlAdapter.refreshCount();
            }
        }
    }
}
