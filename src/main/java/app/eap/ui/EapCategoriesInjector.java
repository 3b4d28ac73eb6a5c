/*
 * Static setters that assign each of the six injected fields of EapCategoriesFragment directly,
 * with no checks, in any order. The repository, preferences and tile provider must be set before
 * loadData, which dereferences them directly and would throw NullPointerException on null.
 */
package app.eap.ui;

import galranor.EapTileProvider;
import galranor.LetUsHelpProvider;

import com.lanmelix.android.lifehome.routing.EapRouter;

import analytics.AnalyticsEventTracker;

import eap.EapRepository;

import app.prefs.SharedPreferencesProvider;

public final class EapCategoriesInjector
{
    public static void injectAnalyticsEventTracker(EapCategoriesFragment component, AnalyticsEventTracker analyticsEventTracker)
    {
        component.analyticsEventTracker = analyticsEventTracker;
    }

    public static void injectEapDataManager(EapCategoriesFragment component, EapRepository eapRepository)
    {
        component.eapDataManager = eapRepository;
    }

    public static void injectEapModalitiesHelper(EapCategoriesFragment component, EapTileProvider eapTileProvider)
    {
        component.eapModalitiesHelper = eapTileProvider;
    }

    public static void injectModalitiesMenuItemHelper(EapCategoriesFragment component,
            LetUsHelpProvider letUsHelpProvider)
    {
        component.modalitiesMenuItemHelper = letUsHelpProvider;
    }

    /**
     * Click lambdas call getEapRouter when they run, so they see whichever router is assigned at
     * that moment.
     */
    public static void injectEapRouter(EapCategoriesFragment component, EapRouter eapRouter)
    {
        component.eapRouter = eapRouter;
    }

    public static void injectSharedPreferenceProvider(EapCategoriesFragment component,
            SharedPreferencesProvider sharedPreferenceProvider)
    {
        component.sharedPreferenceProvider = sharedPreferenceProvider;
    }
}
