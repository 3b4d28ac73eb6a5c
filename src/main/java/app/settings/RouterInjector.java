/*
 * Static injectors for SettingsPresenter: each method assigns one dependency to one presenter
 * field and does nothing else, with no null checks. Every method writes a different field, so call
 * order does not change the result. Several method names do not match what they store, so go by
 * the parameter type.
 */
package app.settings;

import app.account.AppIntroStore;
import app.logout.LifeWorksLogout;
import app.prefs.SharedPreferencesProvider;
import app.settings.model.UserSettingsFlags;
import termsofuse.data.ConsentRepository;
import user.UserDataManager;

import com.lanmelix.android.challenges.routing.ChallengeRouter;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import com.lanmelix.android.more.routing.MoreRouter;
import com.lanmelix.android.termsofuse.routing.TermsRouter;
import com.lanmelix.android.usersettings.routing.SettingsRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;

public final class RouterInjector {

    /**
     * Despite the name, this stores the UserSettingsFlags, in the field named
     * appInstallationHelper.
     */
    public static void setFlags(final SettingsPresenter presenter, final UserSettingsFlags appInstallationHelper) {
        presenter.appInstallationHelper = appInstallationHelper;
    }

    /**
     * Stores the AppIntroStore, not any app-info object.
     */
    public static void setAppInfo(final SettingsPresenter presenter, final AppIntroStore appIntroHelper) {
        presenter.appIntroHelper = appIntroHelper;
    }

    public static void setChallengeRouter(final SettingsPresenter presenter, final ChallengeRouter challengeRouter) {
        presenter.challengeRouter = challengeRouter;
    }

    /**
     * Stores the FeatureFence, into fenceFeatureHelper.
     */
    public static void setEnvironmentConfig(final SettingsPresenter presenter, final FeatureFence fenceFeatureHelper) {
        presenter.fenceFeatureHelper = fenceFeatureHelper;
    }

    public static void setEnvironmentManager(final SettingsPresenter presenter, final LifeWorksEnvironmentManager lifeWorksEnvironmentManager) {
        presenter.lifeWorksEnvironmentManager = lifeWorksEnvironmentManager;
    }

    /**
     * Stores the logout handler; nothing analytics-related is assigned.
     */
    public static void setAnalytics(final SettingsPresenter presenter, final LifeWorksLogout lifeworksLogout) {
        presenter.lifeworksLogout = lifeworksLogout;
    }

    public static void setMoreRouter(final SettingsPresenter presenter, final MoreRouter moreRouter) {
        presenter.moreRouter = moreRouter;
    }

    public static void setSettingsRouter(final SettingsPresenter presenter, final SettingsRouter settingsRouter) {
        presenter.settingsRouter = settingsRouter;
    }

    /**
     * Stores the SharedPreferencesProvider, not a toggle set.
     */
    public static void setFeatureToggles(final SettingsPresenter presenter, final SharedPreferencesProvider sharedPreferenceProvider) {
        presenter.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    /**
     * Stores the ConsentRepository, into termsOfUseDataManager.
     */
    public static void setTracker(final SettingsPresenter presenter, final ConsentRepository termsOfUseDataManager) {
        presenter.termsOfUseDataManager = termsOfUseDataManager;
    }

    public static void setTermsRouter(final SettingsPresenter presenter, final TermsRouter termsRouter) {
        presenter.termsRouter = termsRouter;
    }

    public static void setDataManager(final SettingsPresenter presenter, final UserDataManager userDataManager) {
        presenter.userDataManager = userDataManager;
    }

    public static void setWellbeingRouter(final SettingsPresenter presenter, final WellbeingRouter wellbeingRouter) {
        presenter.wellbeingRouter = wellbeingRouter;
    }
}
