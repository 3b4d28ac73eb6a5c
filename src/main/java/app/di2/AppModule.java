/*
 * Builds or adapts application-wide objects: Android and Firebase instances, analytics trackers, a
 * review prompter, a fitness sync manager, update coordination and navigation helpers. Factories
 * such as EventTrackerFactory and TrackerFactory call these methods with the dependencies each one
 * needs, so the module keeps no state beyond the Context given to its constructor. Methods named
 * bind... return their argument unchanged, typing one object as an interface it implements, while
 * provide... methods construct objects or fetch platform instances.
 */
package app.di2;

import android.content.Context;

import androidx.work.WorkManager;

import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics.Param;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.analytics.AnalyticFirebaseCommerceParameters;
import app.fitness.FitnessSyncManager;
import app.logout.AppShortcutManager;
import app.logout.DeviceInfoProvider;
import app.logout.LifeWorksLogout;
import app.logout.ShortcutSetup;
import app.navigation3.NavigationVisitCounter;
import app.prefs.SharedPreferencesProvider;
import app.rx.TransformerFactory;
import app.settings.model.UserSettingsFlags;
import app.ui2.ContentInsetsTracker;
import app.ui2.LinkNavigator;
import app.update2.AppUpdateChecker;
import app.update2.AppUpdateCoordinator;
import app.audio.player.PlayerServiceBinding;
import challenges3.ChallengesRepository;
import com.lanmelix.android.analytics.trackers.AnalyticsEventSanitizer;
import com.lanmelix.android.analytics.trackers.AnalyticsParamsBuilder;
import com.lanmelix.android.analytics.trackers.AnalyticsTracker;
import com.lanmelix.android.commonutils.ReviewPrompter;
import com.lanmelix.android.lifeworksdata.core.Callback;
import com.lanmelix.android.lifeworksdata.core.FeatureKeysUpdatedListener;
import com.lanmelix.android.lifeworksdata.core.ProgressListener;
import com.lanmelix.android.mediaplayer.utils.playerservice.PlayerServiceConnector;
import analytics.AnalyticsLogger;
import analytics.AnalyticScreenHelper;
import analytics.AnalyticsEventTracker;
import analytics.TemplateController;
import app.links.LinkHandler;

import javax.inject.Singleton;

public class AppModule {

    /**
     * Set by the constructor and read only by provideContext; the other methods use the Context
     * passed to them as an argument.
     */
    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Singleton
    public Context provideContext() {
        return context;
    }

    @Singleton
    public NavigationVisitCounter provideNetworkClient(SharedPreferencesProvider cache) {
        return new NavigationVisitCounter(cache);
    }

    @Singleton
    public AppShortcutManager provideDatabase(Context context, NavigationVisitCounter client) {
        return new AppShortcutManager(context, client);
    }

    /**
     * Returns the DeviceInfoProvider as it is, so code asking for UserSettingsFlags gets that same
     * object.
     */
    public UserSettingsFlags bindSession(DeviceInfoProvider cache) {
        return cache;
    }

    public FeatureKeysUpdatedListener bindLifeworksData(ShortcutSetup impl) {
        return impl;
    }

    public LinkHandler bindPreferences(LinkNavigator impl) {
        return impl;
    }

    /**
     * This method and bindLifeworksCache both return their LifeWorksLogout argument, so one object
     * can serve as both ProgressListener and Callback.
     */
    public ProgressListener bindLifeworksRepository(LifeWorksLogout impl) {
        return impl;
    }

    public Callback bindLifeworksCache(LifeWorksLogout impl) {
        return impl;
    }

    @Singleton
    public WorkManager provideWorkManager(Context context) {
        // WorkManager.getInstance(context) returns the process-wide WorkManager instance.
        return WorkManager.getInstance(context);
    }

    @Singleton
    public ContentInsetsTracker provideSessionManager() {
        return new ContentInsetsTracker();
    }

    public AnalyticFirebaseCommerceParameters provideEventParams() {
        // The fourteen Firebase Param names are positional constructor arguments, so their order
        // decides which slot each fills; a new AnalyticsParamsBuilder is created on every call.
        return new AnalyticFirebaseCommerceParameters(
                Param.TRANSACTION_ID,
                Param.AFFILIATION,
                Param.CONTENT_TYPE,
                Param.CURRENCY,
                Param.VALUE,
                Param.ITEMS,
                Param.ITEM_ID,
                Param.ITEM_NAME,
                Param.PRICE,
                Param.QUANTITY,
                Param.DISCOUNT,
                Param.LOCATION_ID,
                Param.ITEM_BRAND,
                Param.ITEM_CATEGORY,
                new AnalyticsParamsBuilder());
    }

    /**
     * Builds a TemplateController, typed here as AnalyticScreenHelper, from the same four
     * arguments as provideAnalyticsReporter; each call constructs its own instance, separate from
     * the one that method returns.
     */
    public AnalyticScreenHelper provideEventTracker(Context context, UserSettingsFlags data, FirebaseAnalytics analytics, AnalyticsLogger storeProvider) {
        return new TemplateController(context, data, analytics, storeProvider);
    }

    public ReviewPrompter provideReviewManager(Context context, SharedPreferencesProvider preferenceManager) {
        // ReviewManagerFactory.create builds a Play review manager for the context, which is
        // passed with the preferences into ReviewPrompter.
        return new ReviewPrompter(ReviewManagerFactory.create(context), preferenceManager);
    }

    public FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        // FirebaseAnalytics.getInstance returns the app's shared analytics instance, so repeated
        // calls hand back the same object.
        return FirebaseAnalytics.getInstance(context);
    }

    @Singleton
    public AnalyticsLogger provideEventStore() {
        return new AnalyticsLogger();
    }

    public FitnessSyncManager provideTaskScheduler(ChallengesRepository repository,
                                    TransformerFactory rx,
                                    WorkManager workmanager,
                                    SharedPreferencesProvider sp) {
        return new FitnessSyncManager(repository, rx, workmanager, sp);
    }

    public FirebaseCrashlytics provideCrashlytics() {
        // Returns the default FirebaseCrashlytics instance; no Context is needed.
        return FirebaseCrashlytics.getInstance();
    }

    @Singleton
    public AnalyticsEventTracker provideAnalyticsTracker(FirebaseAnalytics analytics, AnalyticsLogger store, AnalyticsEventSanitizer sanitizer) {
        return new AnalyticsEventTracker(analytics, store, sanitizer);
    }

    @Singleton
    public TemplateController provideAnalyticsReporter(
            Context context,
            UserSettingsFlags data,
            FirebaseAnalytics analytics,
            AnalyticsLogger storeProvider) {
        return new TemplateController(context, data, analytics, storeProvider);
    }

    @Singleton
    public PlayerServiceBinding providePlayerService(Context context) {
        // Returns a PlayerServiceConnector built from the given Context, typed as
        // PlayerServiceBinding.
        return new PlayerServiceConnector(context);
    }

    @Singleton
    public AppUpdateCoordinator provideMessaging(
            Context context,
            AppUpdateChecker checker,
            UserSettingsFlags prefs) {

        return new AppUpdateCoordinator(context, checker, prefs);
    }

    @Singleton
    public AnalyticsTracker provideFirebaseTracker(FirebaseAnalytics analytics, AnalyticsLogger store) {
        return new AnalyticsTracker(analytics, store);
    }

}
