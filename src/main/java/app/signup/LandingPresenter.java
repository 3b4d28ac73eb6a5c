/*
 * Presenter for the landing screen. It shows environment selection controls on its
 * EnvironmentSelectionView and switches the active environment. On attach, it fills the view from
 * the environment manager only when the installation flag reports available, and it always resets
 * analytics user properties. Every view call goes through getView() with a null check, so each
 * call is skipped when no view is attached.
 */
package app.signup;

import app.authentication.injection.EnvironmentSelectionView;
import app.errors.ErrorPresenter;
import app.prefs.SharedPreferencesProvider;
import app.presenter.BasePresenter;
import app.settings.model.UserSettingsFlags;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.analytics.trackers.AnalyticsTracker;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public final class LandingPresenter extends BasePresenter<EnvironmentSelectionView> {

    /**
     * Its isAvailable() decides whether onAttach shows the environment list at all.
     */
    private final UserSettingsFlags appInstallationHelper;
    private final AnalyticsTracker analyticsUserPropertiesTracker;
    private final LifeWorksEnvironmentManager environmentManager;
    private final SharedPreferencesProvider sharedPreferenceProvider;

    @Inject
    public LandingPresenter(
            UserSettingsFlags appInstallationHelper,
            AnalyticsTracker analyticsUserPropertiesTracker,
            CompositeDisposable compositeDisposable,
            ErrorPresenter errorHandler,
            LifeWorksEnvironmentManager lifeWorksEnvironmentManager,
            SharedPreferencesProvider sharedPreferenceProvider) {
        super(compositeDisposable, errorHandler);
        this.appInstallationHelper = appInstallationHelper;
        this.analyticsUserPropertiesTracker = analyticsUserPropertiesTracker;
        this.environmentManager = lifeWorksEnvironmentManager;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    /* Environment Management*/
    public final void changeEnvironment(LifeWorksEnvironmentManager.Environment newLifeWorksEnvironment) {
        // The new environment is saved before all shared preferences are cleared, and only then is
        // the view told about the selection.
        environmentManager.saveEnvironment(newLifeWorksEnvironment);
        sharedPreferenceProvider.clearAll();
        EnvironmentSelectionView view = getView();
        if (view != null) {
            view.showEnvironmentSelected(newLifeWorksEnvironment);
        }
    }

    /**
     * Only hides the environment list; it loads nothing again.
     */
    public final void reloadView() {
        EnvironmentSelectionView view = getView();
        if (view != null) {
            view.hideEnvironmentList();
        }
    }

    @Override
    public void onAttach() {
        // When the flag is off, none of the three view calls below run, but the analytics reset
        // further down still does.
        if (appInstallationHelper.isAvailable()) {
            EnvironmentSelectionView view = getView();
            if (view != null) {
                view.showEnvironmentList();
            }

            // getView() is read again before each of the three calls, so each call checks
            // separately whether a view is attached.
            view = getView();
            if (view != null) {
                view.showEnvironments(environmentManager.getAll());
            }

            view = getView();
            if (view != null) {
                // Passes the current environment from the manager to the view method as it is
                // named.
                view.showEnvironmentError(
                        environmentManager.getCurrentEnvironment());
            }
        }

        // Runs on every attach, whatever the installation flag says.
        analyticsUserPropertiesTracker.resetUserProperties();
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.Landing.INSTANCE;
    }

    /**
     * Only asks the view to show its environment progress indicator.
     */
    public final void openHelp() {
        EnvironmentSelectionView view = getView();
        if (view != null) {
            view.showEnvironmentProgress();
        }
    }
}
