/*
 * Click handler for the Get cashback button that CashbackSectionBuilder.buildCashbackRateRows
 * builds. When invoked with a Context, it records a get-cashback analytics event for the retailer
 * and then opens the stored URL. When the URL is null nothing happens, and no event is tracked
 * either. A null retailer id or name is sent as an empty string, so the event is always created
 * from two non-null strings.
 */
package app.cashback;

import analytics.AnalyticsEventTracker;

import app.analytics.CashbackGetCashbackEvent;

import android.content.Context;

import browser.UrlLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CashbackLinkAction extends Lambda implements Function1 {
    /**
     * May be null. It is checked only at click time, so a null URL makes the button do nothing.
     */
    final String url;
    final AnalyticsEventTracker analyticsEventTracker;
    final String retailerId;
    final String retailerName;

    @Override
    public Object invoke(Object context) {
        this.openCashbackLink((Context) context);
        return Unit.INSTANCE;
    }

    public final void openCashbackLink(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String link = this.url;
        if (link != null) {
            AnalyticsEventTracker tracker = this.analyticsEventTracker;
            String id = this.retailerId;
            String name = this.retailerName;
            if (id == null) {
                id = "";
            }

            if (name == null) {
                name = "";
            }

            // Tracking runs before the browser launch, so the event is recorded before the URL is
            // handed to UrlLauncher.
            tracker.track(CashbackGetCashbackEvent.INSTANCE.create(id, name));
            UrlLauncher.openUrl(context, link);
        }
    }

    CashbackLinkAction(String url, AnalyticsEventTracker analyticsEventTracker, String retailerId, String retailerName) {
        // Arity 1 matches the single Context argument that invoke takes.
        super(1);
        this.url = url;
        this.analyticsEventTracker = analyticsEventTracker;
        this.retailerId = retailerId;
        this.retailerName = retailerName;
    }
}
