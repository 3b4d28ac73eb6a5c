/*
 * Static setters that each write one of the fragment's three package-private injected fields
 * directly, so callers in this package can supply every dependency without reflection. By type,
 * interactor receives the orders repository and repository receives the event tracker.
 */
package com.lanmelix.android.cinemas.mvp.views;

import orders.data.OrdersRepository;

import app.analytics.AnalyticFirebaseCommerceParameters;

import analytics.AnalyticsEventTracker;

public final class CinemaCheckoutFragmentInjector {
    public static void injectInteractor(CinemaCheckoutFragment instance, OrdersRepository interactor) {
        instance.interactor = interactor;
    }

    public static void injectRepository(CinemaCheckoutFragment instance, AnalyticsEventTracker repository) {
        instance.repository = repository;
    }

    public static void injectAnalytics(CinemaCheckoutFragment instance, AnalyticFirebaseCommerceParameters analytics) {
        instance.analytics = analytics;
    }
}
