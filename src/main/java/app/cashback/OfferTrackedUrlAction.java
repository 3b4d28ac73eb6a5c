/*
 * Click handler for an offer's Get deal button. When invoked with a Context, it records a
 * get-offer analytics event with the offer id and retailer name, then opens the offer URL. The URL
 * is read from the offer at click time, and when it is null there is no tracking and no
 * navigation. A null id or retailer name is sent as an empty string.
 */
package app.cashback;

import analytics.AnalyticsEventTracker;

import app.analytics.CashbackGetOfferEvent;

import android.content.Context;

import browser.UrlLauncher;

import com.lanmelix.android.lifeworksdata.benefit.responses.ShoppingOffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OfferTrackedUrlAction extends Lambda implements Function1 {
    final ShoppingOffer offer;
    final AnalyticsEventTracker analyticsEventTracker;

    @Override
    public Object invoke(Object context) {
        this.openOfferUrl((Context) context);
        return Unit.INSTANCE;
    }

    public final void openOfferUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String url = this.offer.getUrl();
        if (url != null) {
            AnalyticsEventTracker tracker = this.analyticsEventTracker;
            ShoppingOffer shoppingOffer = this.offer;
            CashbackGetOfferEvent event = CashbackGetOfferEvent.INSTANCE;
            String offerId = shoppingOffer.getId();
            if (offerId == null) {
                offerId = "";
            }

            String retailerName = shoppingOffer.getRetailerName();
            if (retailerName == null) {
                retailerName = "";
            }

            // Tracking comes before the launch, so the event is recorded before the URL is handed
            // to UrlLauncher.
            tracker.track(event.create(offerId, retailerName));
            UrlLauncher.openUrl(context, url);
        }
    }

    OfferTrackedUrlAction(ShoppingOffer offer, AnalyticsEventTracker analyticsEventTracker) {
        // Arity 1 matches the single Context argument.
        super(1);
        this.offer = offer;
        this.analyticsEventTracker = analyticsEventTracker;
    }
}
