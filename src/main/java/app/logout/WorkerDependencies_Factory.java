/*
 * Dagger factory that assembles a LifeWorksLogout from fifteen providers. get resolves most of
 * them to instances, but passes the AuthRepository, ApolloClientWrapper, UserDataManager and
 * FitnessSyncManager providers through as they are. Those four objects are therefore not obtained
 * when get runs, and LifeWorksLogout receives the providers themselves. create and newInstance
 * offer the same construction with the providers or the instances supplied by the caller.
 */
package app.logout;

import android.content.Context;

import androidx.work.WorkManager;
import app.account.PreviousEmailStore;
import app.audio.player.PlayerServiceBinding;
import app.deeplink.DeepLinkPreserver;
import app.firebase.FirebaseTokenProvider;
import app.fitness.FitnessSyncManager;
import app.graphql2.ApolloClientWrapper;
import app.prefs.SharedPreferencesProvider;
import appcore.AuthTokenStore;
import auth2.AuthRepository;
import com.lanmelix.android.analytics.trackers.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import user.UserDataManager;

public final class WorkerDependencies_Factory implements Factory<LifeWorksLogout> {
    /**
     * Each field is identified by its type, not its name: for example analyticsProvider holds the
     * ApolloClientWrapper provider, contextProvider the CrashlyticsReporter provider and
     * userRepoProvider the Context provider.
     */
    private final Provider<ApolloClientWrapper> analyticsProvider;
    private final Provider<DeepLinkPreserver> configProvider;
    private final Provider<CrashlyticsReporter> contextProvider;
    private final Provider<PreviousEmailStore> crashlyticsProvider;
    private final Provider<PlayerServiceBinding> featureProvider;
    private final Provider<FitnessSyncManager> logProvider;
    private final Provider<AuthRepository> navigationPrefsProvider;
    private final Provider<AuthTokenStore> notificationProvider;
    private final Provider<FirebaseTokenProvider> settingsProvider;
    private final Provider<AppShortcutManager> shortcutManagerProvider;
    private final Provider<AnalyticsTracker> trackerProvider;
    private final Provider<Context> userRepoProvider;
    private final Provider<WorkManager> workerFactoryProvider;
    private final Provider<UserDataManager> sessionProvider;
    private final Provider<SharedPreferencesProvider> userProvider;

    /**
     * Providers are stored by position. Since each one has a distinct type, assigning one to the
     * wrong field fails to compile rather than silently mixing up dependencies.
     */
    public WorkerDependencies_Factory(Provider<AppShortcutManager> provider, Provider<AuthRepository> provider2, Provider<ApolloClientWrapper> provider3, Provider<AuthTokenStore> provider4, Provider<SharedPreferencesProvider> provider5, Provider<PlayerServiceBinding> provider6, Provider<UserDataManager> provider7, Provider<FirebaseTokenProvider> provider8, Provider<AnalyticsTracker> provider9, Provider<Context> provider10, Provider<DeepLinkPreserver> provider11, Provider<FitnessSyncManager> provider12, Provider<PreviousEmailStore> provider13, Provider<WorkManager> provider14, Provider<CrashlyticsReporter> provider15) {
        this.shortcutManagerProvider = provider;
        this.navigationPrefsProvider = provider2;
        this.analyticsProvider = provider3;
        this.notificationProvider = provider4;
        this.userProvider = provider5;
        this.featureProvider = provider6;
        this.sessionProvider = provider7;
        this.settingsProvider = provider8;
        this.trackerProvider = provider9;
        this.userRepoProvider = provider10;
        this.configProvider = provider11;
        this.logProvider = provider12;
        this.crashlyticsProvider = provider13;
        this.workerFactoryProvider = provider14;
        this.contextProvider = provider15;
    }

    /**
     * Static entry point that takes the fifteen providers in the same order as the constructor.
     */
    public static WorkerDependencies_Factory create(Provider<AppShortcutManager> provider, Provider<AuthRepository> provider2, Provider<ApolloClientWrapper> provider3, Provider<AuthTokenStore> provider4, Provider<SharedPreferencesProvider> provider5, Provider<PlayerServiceBinding> provider6, Provider<UserDataManager> provider7, Provider<FirebaseTokenProvider> provider8, Provider<AnalyticsTracker> provider9, Provider<Context> provider10, Provider<DeepLinkPreserver> provider11, Provider<FitnessSyncManager> provider12, Provider<PreviousEmailStore> provider13, Provider<WorkManager> provider14, Provider<CrashlyticsReporter> provider15) {
        return new WorkerDependencies_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }

    /**
     * Four dependencies are taken as providers and the rest as instances, in the order
     * LifeWorksLogout's constructor expects them.
     */
    public static LifeWorksLogout newInstance(AppShortcutManager appShortcutManager, Provider<AuthRepository> provider, Provider<ApolloClientWrapper> provider2, AuthTokenStore authTokenStore, SharedPreferencesProvider sharedPreferencesProvider, PlayerServiceBinding playerServiceBinding, Provider<UserDataManager> provider3, FirebaseTokenProvider firebaseTokenProvider, AnalyticsTracker analyticsTracker, Context context, DeepLinkPreserver deepLinkPreserver, Provider<FitnessSyncManager> provider4, PreviousEmailStore previousEmailStore, WorkManager workDependency, CrashlyticsReporter crashlyticsReporter) {
        return new LifeWorksLogout(appShortcutManager, provider, provider2, authTokenStore, sharedPreferencesProvider, playerServiceBinding, provider3, firebaseTokenProvider, analyticsTracker, context, deepLinkPreserver, provider4, previousEmailStore, workDependency, crashlyticsReporter);
    }

    @Override
    public LifeWorksLogout get() {
        // Resolves eleven providers on each call and hands over the other four unresolved, so
        // every call builds a new LifeWorksLogout and asks each resolved provider again.
        return newInstance(this.shortcutManagerProvider.get(), this.navigationPrefsProvider, this.analyticsProvider, this.notificationProvider.get(), this.userProvider.get(), this.featureProvider.get(), this.sessionProvider, this.settingsProvider.get(), this.trackerProvider.get(), this.userRepoProvider.get(), this.configProvider.get(), this.logProvider, this.crashlyticsProvider.get(), this.workerFactoryProvider.get(), this.contextProvider.get());
    }
}
