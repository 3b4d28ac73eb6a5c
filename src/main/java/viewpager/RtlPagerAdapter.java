/*
 * Delegating PagerAdapter that mirrors positions for right-to-left layouts. Each override converts
 * the incoming position with ViewPagerRtlKt.convertPosition, using this adapter's current count,
 * before calling the delegate. setPrimaryItem instead mirrors against cachedCount. cachedCount is
 * read from the delegate at construction and changes only through refreshCount, so refreshCount
 * needs to be called after the item count changes.
 */
package viewpager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.pager.DelegatingPagerAdapter;

import app.text3.ColorParser;

import kotlin.jvm.internal.Intrinsics;

public final class RtlPagerAdapter extends DelegatingPagerAdapter {
    private final Context appContext;
    private int cachedCount;

    public RtlPagerAdapter(Context context, PagerAdapter pagerAdapter) {
        super(pagerAdapter);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pagerAdapter, "pagerAdapter");

        this.appContext = context;
        this.cachedCount = this.getDelegate().getCount();
    }

    public final int getCachedCount() {
        return this.cachedCount;
    }

    public final void refreshCount() {
        // Reads this adapter's own getCount, the same count convertPosition uses.
        this.cachedCount = this.getCount();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        super.destroyItem(container, ViewPagerRtlKt.convertPosition(this.appContext, this, position), object);
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        int itemPosition = super.getItemPosition(object);
        // POSITION_NONE (-2) is kept, and in RTL POSITION_UNCHANGED (-1) also becomes
        // POSITION_NONE, so the pager re-places the item. Any other index is mirrored: in RTL,
        // index 1 of 4 becomes 2.
        return (!ColorParser.isRtl(this.appContext) || itemPosition != -1) && itemPosition != -2 ? ViewPagerRtlKt.convertPosition(this.appContext, this, itemPosition) : -2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(ViewPagerRtlKt.convertPosition(this.appContext, this, position));
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(ViewPagerRtlKt.convertPosition(this.appContext, this, position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        return super.instantiateItem(container, ViewPagerRtlKt.convertPosition(this.appContext, this, position));
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // Mirrors without checking layout direction and uses cachedCount rather than the live
        // count: with cachedCount 4, position 0 goes to 3.
        super.setPrimaryItem(container, this.cachedCount - position - 1, object);
    }
}
