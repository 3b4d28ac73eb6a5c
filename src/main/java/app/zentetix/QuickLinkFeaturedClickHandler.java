/*
 * Two-argument click callback for rows built by buildQuickLinkItem. invoke receives a Context and
 * a url string from the component. It tracks an event tagged "featured" when the item's featured
 * flag is true and "normal" otherwise, including when the flag is null. It then opens the item,
 * passing the received url, which openQuickLink uses only when it falls back to the web URL
 * router.
 */
package app.zentetix;

import android.content.Context;

import analytics.AnalyticsEventTracker;
import app.analytics.QuicklinkClick;
import app.web.routing.WebUrlRouter;

import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;
import com.lanmelix.android.lifeworksdata.eap.responses.EapQuickLinkItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QuickLinkFeaturedClickHandler extends Lambda implements Function2 {
    final AnalyticsEventTracker analyticsEventTracker;

    public final void onUrlSelected(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        AnalyticsEventTracker tracker = this.analyticsEventTracker;
        QuicklinkClick quicklinkClick = QuicklinkClick.INSTANCE;
        String itemUrl = this.item.getUrl();
        // The title and url were guaranteed non-null and non-empty by isDisplayable before the row
        // was built, so these checks hold for rows from createQuickLinksObservable.
        Intrinsics.checkNotNull(itemUrl);
        String itemTitle = this.item.getTitle();
        Intrinsics.checkNotNull(itemTitle);
        // The zero-based position from the full filtered list is reported as position + 1.
        tracker.track(quicklinkClick.buildEvent(itemUrl, itemTitle, Intrinsics.areEqual(this.item.getFeatured(), true) ? "featured" : "normal", this.position + 1));
        // openQuickLinkFromCompanion is static, so the instance reference before it plays no part
        // in the call.
        EapQuickLinkComponents.instance.openQuickLinkFromCompanion(EapQuickLinkComponents.instance, context, this.item, url, this.router, this.webUrlRouter, this.featureFence);
    }

    @Override
    public Object invoke(Object context, Object url) {
        onUrlSelected((Context) context, (String) url);
        return Unit.INSTANCE;
    }

    QuickLinkFeaturedClickHandler(AnalyticsEventTracker analyticsEventTracker, EapQuickLinkItem item, int position, EapRouter router, WebUrlRouter webUrlRouter, FeatureFence featureFence) {
        super(2);
        this.analyticsEventTracker = analyticsEventTracker;
        this.item = item;
        this.position = position;
        this.router = router;
        this.webUrlRouter = webUrlRouter;
        this.featureFence = featureFence;
    }

    final EapQuickLinkItem item;
    final int position;
    final EapRouter router;
    final WebUrlRouter webUrlRouter;
    final FeatureFence featureFence;
}
