/*
 * Static setters that write the three injected fields of EapRecommendedArticlesFragment directly,
 * with no checks. wellbeingDataManager and sharedPreferenceProvider must be set before onCreate
 * and loadData, which dereference them. The router is read through getEapRouter only when items
 * are built or clicked.
 */
package app.eap.ui;

import com.lanmelix.android.lifehome.routing.EapRouter;

import app.prefs.SharedPreferencesProvider;
import app.wellbeing3.WellbeingRepository;

public final class EapRecommendedArticlesInjector
{
    public static void injectEapRouter(EapRecommendedArticlesFragment component, EapRouter eapRouter)
    {
        component.eapRouter = eapRouter;
    }

    public static void injectSharedPreferenceProvider(EapRecommendedArticlesFragment component,
            SharedPreferencesProvider sharedPreferenceProvider)
    {
        component.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    public static void injectWellbeingDataManager(EapRecommendedArticlesFragment component,
            WellbeingRepository wellbeingRepository)
    {
        component.wellbeingDataManager = wellbeingRepository;
    }
}
