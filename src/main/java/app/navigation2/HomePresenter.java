/*
 * Drives the home screen. On attach it checks whether the device is rooted, then either logs out,
 * shows content or the empty state, or starts loading data. That loading chain fetches a fresh
 * copy of the cached company, then the company's settings, wallet and the user's profile. The
 * loaded profile triggers the consent check, crash reporting and analytics properties.
 * consentShown and pendingReload together decide whether consents are reloaded when the screen is
 * created again. Deep links and notification refreshes read the stored profile from
 * UserDataManager instead of syncing it.
 */
package app.navigation2;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.analytics.trackers.AnalyticsTracker;
import com.lanmelix.android.commonutils.ReviewPrompter;
import com.lanmelix.android.inappnotifications.worker.UpdateFirebaseTokenWorker;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import app.company.CompanyRepository;
import app.deeplink.DeepLinkRouter;
import app.errors.ErrorPresenter;
import app.fitness.FitnessSyncManager;
import app.logout.CrashlyticsReporter;
import app.logout.LifeWorksLogout;
import app.logout.ObservableExtensionsKt;
import app.presenter.BasePresenter;
import app.root.RootChecker;
import user.UserDataManager;
import appcore.AuthTokenStore;
import terms.consent.ConsentManager;
import terms.consent.ConsentResult;
import termsofuse.data.ConsentRepository;
import views.MediaSessionView;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import logging.LogTags;
import logging.Logger;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class HomePresenter extends BasePresenter<MediaSessionView> {
    private final AuthTokenStore authenticationUtils;
    private final AnalyticsTracker analyticsTracker;
    /**
     * True while a consent flow is on screen. It is set when consents are shown, cleared when the
     * consent manager reports them updated, and read by onCreate so the flow is not restarted.
     */
    private boolean consentShown;
    private final ConsentManager consentOutcomeHelper;
    private final CompanyRepository companyDataManager;
    private final CrashlyticsReporter crashlyticsConfigurator;
    private final ConsentRepository termsOfUseDataManager;
    /**
     * This container is separate from the one passed to the base class. onDestroy clears only this
     * one, and the review request subscription is added to it.
     */
    private final CompositeDisposable disposables;
    private final FitnessSyncManager googleFitnessManager;
    private final LifeWorksLogout lifeworksLogout;
    private final WorkManager workerManager;
    private final ReviewPrompter playStoreReviewHelper;
    /**
     * Set by onDestroy, so the next onCreate reloads consents once, provided a token exists and no
     * consent flow is showing.
     */
    private boolean pendingReload;
    private final Lazy rootedLazy;
    private final RootChecker rootedChecker;
    private final UserDataManager userDataManager;

    @Inject
    public HomePresenter(UserDataManager userDataManager, CompanyRepository companyDataManager, FitnessSyncManager googleFitnessManager, AuthTokenStore authenticationUtils, AnalyticsTracker analyticsUserPropertiesTracker, RootChecker rootedChecker, WorkManager workerManager, LifeWorksLogout lifeworksLogout, ReviewPrompter playStoreInAppReviewHelper, CompositeDisposable backgroundForegroundCompositeDisposable, ConsentRepository termsOfUseDataManager, CrashlyticsReporter crashlyticsConfigurator, ConsentManager consentOutcomeHelper, CompositeDisposable mCompositeDisposable, ErrorPresenter mErrorHandler) {
        super(mCompositeDisposable, mErrorHandler);
        this.userDataManager = userDataManager;
        this.companyDataManager = companyDataManager;
        this.googleFitnessManager = googleFitnessManager;
        this.authenticationUtils = authenticationUtils;
        this.analyticsTracker = analyticsUserPropertiesTracker;
        this.rootedChecker = rootedChecker;
        this.workerManager = workerManager;
        this.lifeworksLogout = lifeworksLogout;
        this.playStoreReviewHelper = playStoreInAppReviewHelper;
        this.disposables = backgroundForegroundCompositeDisposable;
        this.termsOfUseDataManager = termsOfUseDataManager;
        this.crashlyticsConfigurator = crashlyticsConfigurator;
        this.consentOutcomeHelper = consentOutcomeHelper;
        // the root check runs once, on first use
        this.rootedLazy = LazyKt.lazy(() -> this.rootedChecker.isRooted());
    }

    public final void setConsentShown(boolean consentShown) {
        this.consentShown = consentShown;
    }

    @Override
    public void onCreate() {
        if (this.authenticationUtils.hasToken()) {
            // On the first creation pendingReload is false, so consents are then loaded only after
            // the profile arrives in onProfileLoaded.
            if (this.pendingReload && !this.consentShown) {
                this.pendingReload = false;
                loadConsents();
            }
            // Scheduled on every creation while a token exists, whether or not consents were
            // reloaded.
            this.googleFitnessManager.scheduleStepsWorker();
        }
    }

    @Override
    public void onAttach() {
        // A rooted device never loads data. With a token the user is logged out, and without one
        // the content is shown.
        if (isDeviceRooted()) {
            if (this.authenticationUtils.hasToken()) {
                this.lifeworksLogout.logout();
            } else {
                MediaSessionView mView = getView();
                if (mView != null) {
                    mView.showContent();
                }
            }
        } else if (this.authenticationUtils.hasToken()) {
            MediaSessionView mView2 = getView();
            if (mView2 != null) {
                mView2.showItem(this.googleFitnessManager);
            }
            this.playStoreReviewHelper.preloadReviewInfo();
            refreshCompanyAndToken();
        } else {
            MediaSessionView mView3 = getView();
            if (mView3 != null) {
                mView3.showEmpty();
            }
        }
    }

    @Override
    public void detachView() {
        // The fitness manager's context is cleared before the base class detaches the view.
        this.googleFitnessManager.clearContext();
        super.detachView();
    }

    @Override
    public void onDestroy() {
        // Only the background container is cleared here; subscriptions added through addDisposable
        // are not touched.
        this.pendingReload = true;
        this.disposables.clear();
    }

    private final boolean isDeviceRooted() {
        return ((Boolean) this.rootedLazy.getValue()).booleanValue();
    }

    /**
     * Runs when the fresh company arrives. Company details and the profile are requested side by
     * side, and a failure in one does not stop the other.
     */
    private static final void onCompanyResolved(HomePresenter homePresenter, Company company) {
        homePresenter.fetchCompanyDetails(company);
        homePresenter.fetchProfileForCompany(company);
    }

    private static final void logCompanyError(Throwable th) {
        Logger.logError(LogTags.LOG, th);
    }

    private final void fetchCompanyDetails(Company company) {
        // mergeDelayError runs both requests and holds any error until both finish, so a settings
        // failure still lets the wallet request complete. Successful bodies are discarded, and
        // errors are only logged.
        addDisposable(Single.mergeDelayError(this.companyDataManager.fetchCompanySettings(company.getId()), this.companyDataManager.fetchWalletInfo(company.getId())).subscribe(response -> ignoreResponse(response), error -> logCompanyDetailsError(error)));
    }

    private static final void ignoreResponse(LifeWorksResponse lifeWorksResponse) {
    }

    private static final void logCompanyDetailsError(Throwable th) {
        Logger.logError(LogTags.LOG, th);
    }

    private final void fetchProfileForCompany(Company company) {
        addDisposable(this.userDataManager.syncCompanyProfile(company).map(response -> extractProfile(response)).subscribe(profile -> onProfileLoaded(this, company, profile), error -> logProfileError(error)));
    }

    private static final Profile extractProfile(LifeWorksResponse lifeWorksResponse) {
        return (Profile) lifeWorksResponse.getBody();
    }

    private static final void onProfileLoaded(HomePresenter homePresenter, Company company, Profile profile) {
        // Consents are checked on each profile load, before the crash and analytics properties are
        // set.
        homePresenter.loadConsents();
        homePresenter.crashlyticsConfigurator.setUserId(profile.getId());
        // A company with no name is reported as an empty string.
        String name = company.getName();
        if (name == null) {
            name = "";
        }
        homePresenter.crashlyticsConfigurator.setCustomProperty(CrashlyticsReporter.CustomProperty.COMPANY_NAME, name);
        MediaSessionView mView = homePresenter.getView();
        if (mView != null) {
            // The badge is enabled only for a positive count: 3 new notifications enable it, and 0
            // disables it. updateNotificationBadge uses the same rule.
            mView.setActionEnabled(profile.getNewNotificationsCount() > 0);
        }
        MediaSessionView mView2 = homePresenter.getView();
        if (mView2 != null) {
            mView2.showError();
        }
        homePresenter.analyticsTracker.setUserProperties(company, profile);
    }

    private static final void logProfileError(Throwable th) {
        Logger.logError(LogTags.LOG, th);
    }

    private final void loadConsents() {
        // The stored profile supplies the id for the consent list request. Errors are logged and
        // leave consentShown unchanged.
        addDisposable(this.userDataManager.getStoredProfile().flatMapObservable(profile -> fetchConsents(this, profile)).map(response -> extractConsents(response)).subscribe(list -> onConsentsLoaded(this, list), error -> logConsentsError(error)));
    }

    private static final ObservableSource<? extends LifeWorksResponse> fetchConsents(HomePresenter homePresenter, Profile profile) {
        return homePresenter.termsOfUseDataManager.getConsentList(profile.getId()).toObservable();
    }

    private static final List extractConsents(LifeWorksResponse lifeWorksResponse) {
        return (List) lifeWorksResponse.getBody();
    }

    private static final void onConsentsLoaded(HomePresenter homePresenter, List consents) {
        // only sign-up consents that still have to be shown
        ArrayList consentsToShow = new ArrayList();
        // Example: of three consents where only one is a sign-up consent that should be shown,
        // only that one is passed to the consent manager.
        for (Object item : consents) {
            Consent consent = (Consent) item;
            boolean toShow = false;
            if (consent.getSignUp() && consent.shouldBeShown()) {
                toShow = true;
            }
            if (toShow) {
                consentsToShow.add(item);
            }
        }
        // An empty filtered list shows nothing and leaves consentShown as it was.
        if (!consentsToShow.isEmpty()) {
            MediaSessionView mView = homePresenter.getView();
            Map map = homePresenter.consentOutcomeHelper.start(consentsToShow).getBundle();
            // The flag key is set to TRUE before the bundle is shown. applyConsent adds the same
            // key to each following consent bundle.
            map.put("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HOME_UP_ENABLED", Boolean.TRUE);
            mView.showParams(map);
            // Marked as shown so that a new onCreate does not load consents again while this flow
            // is open.
            homePresenter.consentShown = true;
        }
    }

    private static final void logConsentsError(Throwable th) {
        LogTags.LOG.error(th);
    }

    /**
     * Without a token nothing is requested. Load errors are ignored, so the badge keeps its last
     * state.
     */
    public final void refreshNotifications() {
        if (this.authenticationUtils.hasToken()) {
            addDisposable(this.userDataManager.getStoredProfile().subscribe(profile -> updateNotificationBadge(this, profile), error -> ignoreError(error)));
        }
    }

    private static final void updateNotificationBadge(HomePresenter homePresenter, Profile profile) {
        MediaSessionView mView = homePresenter.getView();
        if (mView != null) {
            mView.setActionEnabled(profile.getNewNotificationsCount() > 0);
        }
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.Ignore.INSTANCE;
    }

    public final void applyConsent(String consentType, boolean[] consentUserPreferences) {
        // The consent manager decides the next step from the consent type and the user's choices.
        ConsentResult consentResult = this.consentOutcomeHelper.nextConsent(consentType, consentUserPreferences, null, null);
        // A BundleResult means another consent must be shown. A ConsentsUpdatedResult clears
        // consentShown, so a later creation may check consents again. Any other result changes
        // nothing.
        if (consentResult instanceof ConsentResult.BundleResult) {
            MediaSessionView mView = getView();
            Map map = ((ConsentResult.BundleResult) consentResult).getBundle();
            map.put("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HOME_UP_ENABLED", Boolean.TRUE);
            mView.showParams(map);
            return;
        }
        if (consentResult instanceof ConsentResult.ConsentsUpdatedResult) {
            setConsentShown(false);
        }
    }

    private static final void ignoreError(Throwable th) {
    }

    /**
     * Runs after the stored profile loads for a deep link with a token. The landing page is shown
     * first, then the routing result is applied, and only then may a review be requested.
     */
    private static final void onDeepLinkProfileLoaded(HomePresenter homePresenter, DeepLinkRouter.RoutingResult routingResult, Profile profile) {
        MediaSessionView mView = homePresenter.getView();
        if (mView != null) {
            mView.showTitle(profile.getLandingPage());
        }
        MediaSessionView mView2 = homePresenter.getView();
        if (mView2 != null) {
            mView2.showError();
        }
        homePresenter.applyRoutingResult(routingResult);
        homePresenter.requestReviewIfNeeded(routingResult);
    }

    private static final void onDeepLinkError(HomePresenter homePresenter, Throwable th) {
        homePresenter.showFailure(th);
    }

    public final void handleDeepLink(DeepLinkRouter.RoutingResult routingResult) {
        // Deep links are ignored on a rooted device; nothing is routed or shown.
        if (isDeviceRooted()) {
            return;
        }
        if (this.authenticationUtils.hasToken()) {
            // If the profile fails to load, the error goes to showFailure and the routing result
            // is not applied.
            addDisposable(this.userDataManager.getStoredProfile().subscribe(profile -> onDeepLinkProfileLoaded(this, routingResult, profile), error -> onDeepLinkError(this, error)));
            return;
        }
        // Without a token the routing result is applied at once with the empty state, and no
        // review is requested.
        MediaSessionView mView = getView();
        if (mView != null) {
            mView.showEmpty();
        }
        applyRoutingResult(routingResult);
    }

    /**
     * An ExtrasResult restores view state from its extras, and a UriResult shows its URI. A
     * NoneResult or any other result leaves the view unchanged.
     */
    private final void applyRoutingResult(DeepLinkRouter.RoutingResult routingResult) {
        if (routingResult instanceof DeepLinkRouter.RoutingResult.ExtrasResult) {
            MediaSessionView mView = getView();
            if (mView != null) {
                mView.restoreState(((DeepLinkRouter.RoutingResult.ExtrasResult) routingResult).getExtras());
            }
        } else if (routingResult instanceof DeepLinkRouter.RoutingResult.UriResult) {
            MediaSessionView mView2 = getView();
            if (mView2 != null) {
                mView2.showImage(((DeepLinkRouter.RoutingResult.UriResult) routingResult).getUri());
            }
        } else {
            boolean z = routingResult instanceof DeepLinkRouter.RoutingResult.NoneResult;
        }
    }

    private final void requestReviewIfNeeded(DeepLinkRouter.RoutingResult routingResult) {
        // Only a NoneResult asks for a review; extras and URI results never do.
        if (routingResult instanceof DeepLinkRouter.RoutingResult.NoneResult) {
            Disposable disposable = this.playStoreReviewHelper.requestReview().subscribe(reviewData -> onReviewReady(this, reviewData), error -> logReviewError(error));
            // Added to the background container, so onDestroy disposes a review request that is
            // still pending.
            ObservableExtensionsKt.addTo(disposable, this.disposables);
        }
    }

    private static final void onReviewReady(HomePresenter homePresenter, ReviewPrompter.ReviewData reviewData) {
        MediaSessionView mView = homePresenter.getView();
        if (mView != null) {
            mView.showOption(reviewData);
        }
    }

    private static final void logReviewError(Throwable th) {
        LogTags.LOG.error(th);
    }

    private final void refreshCompanyAndToken() {
        // The cached company supplies only the id. The company used afterwards is the fresh one
        // from fetchCompany, and any failure in the chain is only logged.
        addDisposable(this.companyDataManager.getCachedCompany().flatMap(company -> loadCompany(this, company)).map(response -> extractCompany(response)).subscribe(company -> onCompanyResolved(this, company), error -> logCompanyError(error)));
        // This is unique work with REPLACE. Each call cancels a queued or running worker of the
        // same name and enqueues a new one, which runs only while a network connection is
        // available.
        this.workerManager.enqueueUniqueWork("NEW_TOKEN_WORKER", ExistingWorkPolicy.REPLACE, new OneTimeWorkRequest.Builder(UpdateFirebaseTokenWorker.class).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build());
    }

    private static final SingleSource<? extends LifeWorksResponse> loadCompany(HomePresenter homePresenter, Company company) {
        return homePresenter.companyDataManager.fetchCompany(company.getId());
    }

    private static final Company extractCompany(LifeWorksResponse lifeWorksResponse) {
        return (Company) lifeWorksResponse.getBody();
    }
}
