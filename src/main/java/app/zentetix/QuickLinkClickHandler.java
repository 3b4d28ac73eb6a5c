/*
 * Single-argument click callback attached to rows built by createQuickLinkComponent, which the
 * partner layouts use. Each instance captures one item, its zero-based position and the routers it
 * needs. On click, onClick first records a quick-link analytics event tagged "partners" and then
 * opens the link through EapQuickLinkComponents.openQuickLinkFromCompanion, using the item's own
 * url.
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

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QuickLinkClickHandler extends Lambda implements Function1 {
    final AnalyticsEventTracker analyticsEventTracker;
    final EapQuickLinkItem item;
    final int position;
    final EapRouter router;
    final WebUrlRouter webUrlRouter;
    final FeatureFence featureFence;

    QuickLinkClickHandler(AnalyticsEventTracker analyticsEventTracker, EapQuickLinkItem item, int position, EapRouter router, WebUrlRouter webUrlRouter, FeatureFence featureFence) {
        super(1);
        this.analyticsEventTracker = analyticsEventTracker;
        this.item = item;
        this.position = position;
        this.router = router;
        this.webUrlRouter = webUrlRouter;
        this.featureFence = featureFence;
    }

    public final void onClick(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AnalyticsEventTracker tracker = this.analyticsEventTracker;
        QuicklinkClick quicklinkClick = QuicklinkClick.INSTANCE;
        String url = this.item.getUrl();
        // A null url or title becomes an empty string for analytics only. The open step below
        // still requires a non-null url.
        if (url == null) {
            url = "";
        }

        String title = this.item.getTitle();
        if (title == null) {
            title = "";
        }

        // The position is reported as one-based. For example, the first carousel item, at position
        // 0, is tracked as 1.
        tracker.track(quicklinkClick.buildEvent(url, title, "partners", this.position + 1));
        EapQuickLinkComponents components = EapQuickLinkComponents.instance;
        EapQuickLinkItem clickedItem = this.item;
        String itemUrl = clickedItem.getUrl();
        // checkNotNull throws if the url is null, and by then the analytics event has already been
        // tracked.
        Intrinsics.checkNotNull(itemUrl);
        EapQuickLinkComponents.openQuickLinkFromCompanion(components, context, clickedItem, itemUrl, this.router, this.webUrlRouter, this.featureFence);
    }

    @Override
    public Object invoke(Object o) {
        onClick((Context) o);
        return Unit.INSTANCE;
    }
}
