/*
 * Static setters for the four @Inject fields of GiftCardCheckoutFragment, one per field. They
 * reach the package-private fields by living in the same package and store each argument as given,
 * with no null check.
 */
package com.lanmelix.android.giftcards.mvp.views;

import app.analytics.AnalyticFirebaseCommerceParameters;
import app.routing.UriRouter;

import analytics.AnalyticsEventTracker;

import orders.data.OrdersRepository;

public final class GiftCardCheckoutFragmentInjector {
    public static void injectFeatureFlags(final GiftCardCheckoutFragment _instance,
            final AnalyticFirebaseCommerceParameters instance) {
        _instance.featureFlags = instance;
    }

    public static void injectCache(final GiftCardCheckoutFragment _instance,
            final AnalyticsEventTracker instance) {
        _instance.cache = instance;
    }

    public static void injectAnalyticsTracker(final GiftCardCheckoutFragment _instance,
            final OrdersRepository instance) {
        _instance.analyticsTracker = instance;
    }

    public static void injectRouter(final GiftCardCheckoutFragment _instance,
            final UriRouter instance) {
        _instance.router = instance;
    }
}
