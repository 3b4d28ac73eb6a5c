/*
 * Static setters that assign injected dependencies directly into fields of
 * EapPartnersQuickLinksPresenter, one field per setter, overwriting any earlier value. Each setter
 * is independent, so they can be called in any order.
 */
package app.eap.ui;

import app.prefs.SharedPreferencesProvider;
import analytics.AnalyticsEventTracker;

import app.web.routing.WebUrlRouter;

import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;

import eap.EapRepository;

public final class FieldInjectors {
    public static void setAnalyticsTracker(EapPartnersQuickLinksPresenter receiver, AnalyticsEventTracker injected) {
        receiver.analyticsEventTracker = injected;
    }

    public static void setEapDataManager(EapPartnersQuickLinksPresenter receiver, EapRepository injected) {
        receiver.eapDataManager = injected;
    }

    /**
     * Stores the WebUrlRouter in the field eapHippoCmsUrlHandler.
     */
    public static void setWebUrlHandler(EapPartnersQuickLinksPresenter receiver, WebUrlRouter injected) {
        receiver.eapHippoCmsUrlHandler = injected;
    }

    public static void setEapRouter(EapPartnersQuickLinksPresenter receiver, EapRouter injected) {
        receiver.eapRouter = injected;
    }

    /**
     * Stores the FeatureFence in fenceFeatureHelper.
     */
    public static void setMediaRouter(EapPartnersQuickLinksPresenter receiver, FeatureFence injected) {
        receiver.fenceFeatureHelper = injected;
    }

    public static void setSharedPreferenceProvider(EapPartnersQuickLinksPresenter receiver, SharedPreferencesProvider injected) {
        receiver.sharedPreferenceProvider = injected;
    }
}
