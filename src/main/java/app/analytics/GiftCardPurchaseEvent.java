/*
 * Wraps a GiftCardPurchase as an AnalyticEvent named "purchase", using the map the purchase builds
 * from its outer object's keys and helper.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCardPurchaseEvent {
    public static final GiftCardPurchaseEvent INSTANCE = new GiftCardPurchaseEvent();

    private GiftCardPurchaseEvent() {
    }

    /**
     * Each call runs toParameterMap again on the shared helper.
     */
    public final AnalyticEvent create(final AnalyticFirebaseCommerceParameters.GiftCardPurchase giftCardPurchase) {
        Intrinsics.checkNotNullParameter(giftCardPurchase, "giftCardPurchase");
        return new AnalyticEvent("purchase", giftCardPurchase.toParameterMap());
    }
}
