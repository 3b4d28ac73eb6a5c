/*
 * Static setters that assign twelve services to public fields of an EapArticlePresenter, one field
 * per method, each taking the presenter and the value to store. Several field names differ from
 * the types they receive, so the method bodies are the place to see which field holds which
 * dependency.
 */
package app.eap.ui;

import analytics.AnalyticsEventTracker;
import app.audio.player.PlayerServiceBinding;
import app.prefs.SharedPreferencesProvider;
import app.web.routing.WebUrlRouter;

import com.lanmelix.android.commonutils.ArticleHtmlWrapper;
import com.lanmelix.android.commonutils.AssetTextReader;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import com.lanmelix.android.mediaplayer.routing.VideoPlayerRouter;

import eap.EapRepository;

import galranor.EapTileProvider;
import galranor.LetUsHelpProvider;

public final class SearchPresenterFieldInjector {
    public static void injectAnalyticsEventTracker(EapArticlePresenter eapArticlePresenter, AnalyticsEventTracker analyticsEventTracker) {
        eapArticlePresenter.analyticsEventTracker = analyticsEventTracker;
    }

    public static void injectAssetTextReader(EapArticlePresenter eapArticlePresenter, AssetTextReader assetTextReader) {
        // The AssetTextReader is stored in the field named assetHelper.
        eapArticlePresenter.assetHelper = assetTextReader;
    }

    public static void injectArticleHtmlWrapper(EapArticlePresenter eapArticlePresenter, ArticleHtmlWrapper articleHtmlWrapper) {
        // The ArticleHtmlWrapper goes into the field named cssInjector.
        eapArticlePresenter.cssInjector = articleHtmlWrapper;
    }

    public static void injectDataManager(EapArticlePresenter eapArticlePresenter, EapRepository dataManager) {
        eapArticlePresenter.eapDataManager = dataManager;
    }

    public static void injectEapTileProvider(EapArticlePresenter eapArticlePresenter, EapTileProvider eapTileProvider) {
        // EapTileProvider is stored as eapModalitiesHelper, while the next setter stores
        // LetUsHelpProvider as eapModalitiesMenuItemHelper.
        eapArticlePresenter.eapModalitiesHelper = eapTileProvider;
    }

    public static void injectLetUsHelpProvider(EapArticlePresenter eapArticlePresenter, LetUsHelpProvider letUsHelpProvider) {
        eapArticlePresenter.eapModalitiesMenuItemHelper = letUsHelpProvider;
    }

    public static void injectEapRouter(EapArticlePresenter eapArticlePresenter, EapRouter eapRouter) {
        eapArticlePresenter.eapRouter = eapRouter;
    }

    public static void injectEnvironmentManager(EapArticlePresenter eapArticlePresenter, LifeWorksEnvironmentManager environmentManager) {
        // The parameter is named environmentManager, but the field it fills is
        // lifeWorksEnvironmentManager.
        eapArticlePresenter.lifeWorksEnvironmentManager = environmentManager;
    }

    public static void injectPlayerServiceBinding(EapArticlePresenter eapArticlePresenter, PlayerServiceBinding playerServiceBinding) {
        // PlayerServiceBinding is stored in the field named playerBinder.
        eapArticlePresenter.playerBinder = playerServiceBinding;
    }

    public static void injectVideoPlayerRouter(EapArticlePresenter eapArticlePresenter, VideoPlayerRouter videoPlayerRouter) {
        eapArticlePresenter.videoPlayerRouter = videoPlayerRouter;
    }

    public static void injectWebUrlRouter(EapArticlePresenter eapArticlePresenter, WebUrlRouter webUrlRouter) {
        // The WebUrlRouter is stored in the field named webUrlHandler.
        eapArticlePresenter.webUrlHandler = webUrlRouter;
    }

    public static void injectSharedPreferencesProvider(EapArticlePresenter eapArticlePresenter, SharedPreferencesProvider sharedPreferencesProvider) {
        // SharedPreferencesProvider goes into sharedPreferenceProvider, whose name uses the
        // singular "Preference".
        eapArticlePresenter.sharedPreferenceProvider = sharedPreferencesProvider;
    }
}
