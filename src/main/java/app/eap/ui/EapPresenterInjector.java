/*
 * Static setters, each writing one collaborator into a ZenteTixFragment field, ten in all, for use
 * by field injection. None of them reads the fragment or checks its argument for null. Each one
 * touches a different field, so the order of calls does not matter.
 */
package app.eap.ui;

import galranor.EapTileProvider;

import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import analytics.AnalyticsEventTracker;

import app.prefs.SharedPreferencesProvider;
import app.settings.model.UserSettingsFlags;
import app.web.routing.WebUrlRouter;

import eap.EapRepository;

import user.UserDataManager;

/**
 * Field setters for ZenteTixFragment. Several method names differ from the field they set, so match
 * them by parameter type, not by name.
 */
public final class EapPresenterInjector {
    public static void setAnalyticsTracker(ZenteTixFragment zenteTixFragment, AnalyticsEventTracker analyticsEventTracker) {
        zenteTixFragment.analyticsEventTracker = analyticsEventTracker;
    }

    /**
     * Stores the UserSettingsFlags in appInstallationHelper.
     */
    public static void setCallback(ZenteTixFragment zenteTixFragment, UserSettingsFlags userSettingsFlags) {
        zenteTixFragment.appInstallationHelper = userSettingsFlags;
    }

    /**
     * Stores the FeatureFence in fenceFeatureHelper.
     */
    public static void setMenuItemHelper(ZenteTixFragment zenteTixFragment, FeatureFence featureFence) {
        zenteTixFragment.fenceFeatureHelper = featureFence;
    }

    /**
     * Stores the repository in mEapDataManager.
     */
    public static void setEapDataManager(ZenteTixFragment zenteTixFragment, EapRepository eapRepository) {
        zenteTixFragment.mEapDataManager = eapRepository;
    }

    public static void setHippoCmsUrlHandler(ZenteTixFragment zenteTixFragment, WebUrlRouter webUrlRouter) {
        zenteTixFragment.mEapHippoCmsUrlHandler = webUrlRouter;
    }

    /**
     * Stores the EapTileProvider in mEapModalitiesHelper.
     */
    public static void setModalitiesHelper(ZenteTixFragment zenteTixFragment, EapTileProvider eapTileProvider) {
        zenteTixFragment.mEapModalitiesHelper = eapTileProvider;
    }

    public static void setEapRouter(ZenteTixFragment zenteTixFragment, EapRouter eapRouter) {
        zenteTixFragment.mEapRouter = eapRouter;
    }

    /**
     * Stores the environment manager in mLifeWorksEnvironmentManager.
     */
    public static void setEnvironmentManager(ZenteTixFragment zenteTixFragment, LifeWorksEnvironmentManager lifeWorksEnvironmentManager) {
        zenteTixFragment.mLifeWorksEnvironmentManager = lifeWorksEnvironmentManager;
    }

    public static void setSharedPreferenceProvider(ZenteTixFragment zenteTixFragment, SharedPreferencesProvider sharedPreferencesProvider) {
        zenteTixFragment.mSharedPreferenceProvider = sharedPreferencesProvider;
    }

    /**
     * Stores the UserDataManager in userDataManager.
     */
    public static void setTracker(ZenteTixFragment zenteTixFragment, UserDataManager userDataManager) {
        zenteTixFragment.userDataManager = userDataManager;
    }
}
