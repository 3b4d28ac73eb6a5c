/*
 * Wraps another ViewPager.OnPageChangeListener and rewrites page positions through
 * ViewPagerRtlKt.convertPosition before forwarding them, so the wrapped listener sees positions in
 * reading order when the layout is right-to-left. Scroll events are rewritten only while
 * accessibility is active on the pager, selection events are always rewritten, and state changes
 * pass through untouched. A selection also shows a toast naming the new tab when magnification is
 * enabled.
 */
package viewpager;

import android.content.Context;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.views.AccessibilityViewKt;
import app.ui.views.ViewExtensionsKt;

import com.lanmelix.android.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RtlPageChangeListener implements ViewPager.OnPageChangeListener {
    private final ViewPager viewPager;
    private final ViewPager.OnPageChangeListener listener;
    /**
     * Evaluated once on first use and then cached, so a magnification setting changed later is not
     * picked up by this listener.
     */
    private final Lazy accessibilityEnabled =
            LazyKt.lazy(new AccessibilityEnabledCheck());

    public RtlPageChangeListener(
            ViewPager viewPager,
            ViewPager.OnPageChangeListener listener) {

        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.viewPager = viewPager;
        this.listener = listener;
    }

    private boolean isAccessibilityEnabled() {
        return ((Boolean) accessibilityEnabled.getValue());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (ViewExtensionsKt.isAccessibilityActive(viewPager) && adapter != null) {
            int newPosition;
            // When the pager has settled (zero offset and zero pixels), the position is converted
            // directly.
            if (positionOffset == 0.0F && positionOffsetPixels == 0) {
                Context context = viewPager.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "viewPager.context");
                newPosition = ViewPagerRtlKt.convertPosition(context, viewPager.getAdapter(), position);
            } else {
                Context context = viewPager.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "viewPager.context");
                PagerAdapter pagerAdapter = viewPager.getAdapter();
                // Mid-scroll, the position is the left page of the visible pair, so position + 1
                // is mirrored and the offset is inverted. With 5 pages in RTL, position 1 at
                // offset 0.3 becomes position 5 - 2 - 1 = 2 at offset 0.7.
                newPosition = ViewPagerRtlKt.convertPosition(context, pagerAdapter, position + 1);
            }

            position = newPosition;
            if (positionOffset > 0.0F) {
                positionOffset = 1.0F - positionOffset;
            }
        }

        // positionOffsetPixels is forwarded unchanged, even when the offset has been inverted.
        this.listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.listener.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageSelected(int position) {
        Context context = viewPager.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewPager.context");
        // Converted whether or not accessibility is on: with 3 pages in RTL, selecting 0 reports
        // 2.
        position = ViewPagerRtlKt.convertPosition(context, viewPager.getAdapter(), position);
        this.listener.onPageSelected(position);
        PagerAdapter adapter = viewPager.getAdapter();
        // The toast uses the page title at the converted position and is shown only when an
        // adapter is attached and magnification is enabled.
        if (adapter != null && isAccessibilityEnabled()) {
            String message = viewPager.getContext().getString(R.string.accessibility_tab_selected, adapter.getPageTitle(position));
            Intrinsics.checkNotNullExpressionValue(message, "viewPager.context.getStr…Title(convertedPosition))");
            Toast.makeText(viewPager.getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    private final class AccessibilityEnabledCheck extends Lambda<Boolean> implements Function0<Boolean> {
        AccessibilityEnabledCheck() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            Context context = viewPager.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "viewPager.context");
            return AccessibilityViewKt.isMagnificationEnabled(context);
        }
    }
}
