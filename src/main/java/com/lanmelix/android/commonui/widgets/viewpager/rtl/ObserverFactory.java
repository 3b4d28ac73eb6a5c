/*
 * A Kotlin lazy initializer that builds the AdapterObserver for a pager on first access through
 * RtlFriendlyViewPager's observerLazy, with the observer bound to that pager.
 */
package com.lanmelix.android.commonui.widgets.viewpager.rtl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ObserverFactory extends Lambda<AdapterObserver> implements Function0<AdapterObserver> {
    private final RtlFriendlyViewPager pager;

    ObserverFactory(RtlFriendlyViewPager pager) {
        super(0);
        this.pager = pager;
    }

    @Override
    public final AdapterObserver invoke() {
        return new AdapterObserver(this.pager);
    }
}
