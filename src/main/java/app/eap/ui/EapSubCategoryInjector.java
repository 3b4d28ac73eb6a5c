/*
 * Static setters that write the five collaborators of EapSubCategoryPresenter into its public
 * fields: analytics tracker, repository, tile provider, let-us-help provider and router. Each must
 * be called before the presenter loads data, because the presenter's getters throw when a field is
 * unset.
 */
package app.eap.ui;

import galranor.EapTileProvider;
import galranor.LetUsHelpProvider;

import com.lanmelix.android.lifehome.routing.EapRouter;

import analytics.AnalyticsEventTracker;

import eap.EapRepository;

public final class EapSubCategoryInjector {
    public static void setAnalyticsEventTracker(EapSubCategoryPresenter eapSubCategoryPresenter, AnalyticsEventTracker analyticsEventTracker) {
        eapSubCategoryPresenter.analyticsEventTracker = analyticsEventTracker;
    }

    public static void setEapDataManager(EapSubCategoryPresenter eapSubCategoryPresenter, EapRepository eapRepository) {
        eapSubCategoryPresenter.eapDataManager = eapRepository;
    }

    public static void setModalitiesHelper(EapSubCategoryPresenter eapSubCategoryPresenter, EapTileProvider eapTileProvider) {
        eapSubCategoryPresenter.modalitiesHelper = eapTileProvider;
    }

    /**
     * The LetUsHelpProvider supplies the let-us-help toolbar item that the presenter shows when
     * the user is eligible.
     */
    public static void setModalitiesMenuItemHelper(EapSubCategoryPresenter eapSubCategoryPresenter, LetUsHelpProvider letUsHelpProvider) {
        eapSubCategoryPresenter.modalitiesMenuItemHelper = letUsHelpProvider;
    }

    public static void setEapRouter(EapSubCategoryPresenter eapSubCategoryPresenter, EapRouter eapRouter) {
        eapSubCategoryPresenter.eapRouter = eapRouter;
    }
}
