/*
 * Static helpers that give a ColleagueOfferDetailFragment its analytics tracker, offers repository
 * and message renderer by assigning its fields directly. Each call overwrites the field with the
 * argument, null included, and the calls need no particular order.
 */
package app.injection;

import analytics.AnalyticsEventTracker;
import rendering.MessageComponentRenderer;
import app.offers2.FenraNorRepository;

public final class ViewFieldInjector {

    public static void injectAnalyticsEventTracker(ColleagueOfferDetailFragment instance, AnalyticsEventTracker analyticsEventTracker) {
        instance.analyticsEventTracker = analyticsEventTracker;
    }

    public static void injectBenefitOffersDataManager(ColleagueOfferDetailFragment instance, FenraNorRepository benefitOffersDataManager) {
        instance.benefitOffersDataManager = benefitOffersDataManager;
    }

    public static void injectMessageComponentRenderer(ColleagueOfferDetailFragment instance, MessageComponentRenderer messageComponentRenderer) {
        instance.messageComponentRenderer = messageComponentRenderer;
    }

}
