/*
 * A ViewPager that wraps each adapter it receives in an RtlPagerAdapter, while getAdapter exposes
 * only the wrapped delegate. Positions given to setCurrentItem and read from getCurrentItem go
 * through ViewPagerRtlKt.convertPosition, and page change listeners are wrapped in
 * RtlPageChangeListener. The wrapper's observer is attached in setAdapter and detached when the
 * view leaves the window. A lazily created AdapterObserver is also registered, but only when
 * accessibility is active.
 */
package com.lanmelix.android.commonui.widgets.viewpager.rtl;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import logging.LogTags;

import app.pager.DelegatingPagerAdapter;

import viewpager.RtlPageChangeListener;
import viewpager.RtlPagerAdapter;
import viewpager.ViewPagerRtlKt;

import app.ui.views.ViewExtensionsKt;

public class RtlFriendlyViewPager extends ViewPager {

    public RtlFriendlyViewPager(Context context) {
        this(context, null);
    }

    public RtlFriendlyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Returns the wrapping adapter instead of its delegate
    public static final PagerAdapter getRawAdapter(RtlFriendlyViewPager pager) {
        return pager.getSuperAdapter();
    }

    private PagerAdapter getSuperAdapter() {
        return super.getAdapter();
    }

    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter superAdapter = super.getAdapter();
        // Any adapter on the base class that is not an RtlPagerAdapter yields null here, not the
        // raw adapter.
        DelegatingPagerAdapter adapter = superAdapter instanceof RtlPagerAdapter ? (RtlPagerAdapter) superAdapter : null;
        return adapter != null ? adapter.getDelegate() : null;
    }

    @Override
    protected void onDetachedFromWindow() {
        PagerAdapter adap = super.getAdapter();
        if (adap instanceof RtlPagerAdapter) {
            ((DelegatingPagerAdapter) adap).detachObserver();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // A null adapter is ignored: the base class is never told, so the previous adapter stays
        // in place.
        if (adapter != null) {
            DelegatingPagerAdapter rtlAdapter = new RtlPagerAdapter(getContext(), adapter);
            rtlAdapter.attachObserver();
            super.setAdapter(rtlAdapter);
            if (ViewExtensionsKt.isAccessibilityActive(this)) {
                // The same lazily built observer is reused for every adapter set on this pager.
                rtlAdapter.registerDataSetObserver(getDataSetObserver());
                if (adapter.getCount() > 0) {
                    setCurrentItem(0);
                }
            }
        }
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        Unit unit;
        // A listener added before setAdapter is logged and dropped, so listeners must be added
        // after an adapter is set.
        if (getAdapter() == null) {
            unit = null;
        } else {
            super.addOnPageChangeListener(new RtlPageChangeListener(this, listener));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            LogTags.logger.error("Attempted to add rtl friendly on page change listener to view pager that contained a null adapter!");
        }
    }

    @Override
    public void setCurrentItem(int item) {
        Context context = getContext();
        // getAdapter here returns the delegate, so the conversion is based on the caller's own
        // adapter.
        super.setCurrentItem(ViewPagerRtlKt.convertPosition(context, getAdapter(), item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        Context context = getContext();
        super.setCurrentItem(ViewPagerRtlKt.convertPosition(context, getAdapter(), item), smoothScroll);
    }

    @Override
    public int getCurrentItem() {
        Context context = getContext();
        int item = super.getCurrentItem();
        // The same conversion is applied on read as on write.
        return ViewPagerRtlKt.convertPosition(context, getAdapter(), item);
    }

    private final DataSetObserver getDataSetObserver() {
        return (DataSetObserver) this.observerLazy.getValue();
    }

    private final Lazy observerLazy = LazyKt.lazy(new ObserverFactory(this));
}
