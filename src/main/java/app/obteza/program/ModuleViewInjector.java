/*
 * Writes each dependency of ObtezaProgramPresenter through its own single-assignment static
 * setter. The setters are independent of each other, so call order does not matter and calling one
 * again replaces the value.
 */
package app.obteza.program;

import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;
import com.lanmelix.android.commonutils.ArticleHtmlWrapper;
import com.lanmelix.android.commonutils.AssetTextReader;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import com.lanmelix.android.mediaplayer.routing.VideoPlayerRouter;

import app.audio.player.PlayerServiceBinding;
import app.context.ContextChecker;
import app.web.routing.WebUrlRouter;
import app.wellbeing3.WellbeingRepository;

import appcore.EnvironmentUrlResolver;

/**
 * Static setters for ObtezaProgramPresenter fields. Several setter names differ from the field
 * and type they write, so check the parameter type when wiring them. There is no null check, so
 * null clears a field.
 */
public final class ModuleViewInjector {

	/**
	 * Sets the accessibility service checker.
	 */
	public static void setFeatureFlags(ObtezaProgramPresenter obtezaProgramPresenter,
									   ContextChecker accessibilityServiceChecker) {
		obtezaProgramPresenter.mAccessibilityServiceChecker = accessibilityServiceChecker;
	}

	/**
	 * Sets the asset text reader, which is held as mAssetHelper.
	 */
	public static void setDeviceInfo(ObtezaProgramPresenter obtezaProgramPresenter,
									 AssetTextReader assetHelper) {
		obtezaProgramPresenter.mAssetHelper = assetHelper;
	}

	/**
	 * This setter and the environment, video and repository setters below are named after the
	 * field they write.
	 */
	public static void setObtezaProgramRouter(ObtezaProgramPresenter obtezaProgramPresenter,
											   ObtezaProgramRouter obtezaProgramRouter) {
		obtezaProgramPresenter.mObtezaProgramRouter = obtezaProgramRouter;
	}

	/**
	 * Sets the article HTML wrapper, which is held as mCssInjector.
	 */
	public static void setSessionStore(ObtezaProgramPresenter obtezaProgramPresenter,
									   ArticleHtmlWrapper cssInjector) {
		obtezaProgramPresenter.mCssInjector = cssInjector;
	}

	/**
	 * Sets the environment URL resolver, which is held as mHippoUtils.
	 */
	public static void setAnalyticsTracker(ObtezaProgramPresenter obtezaProgramPresenter,
										   EnvironmentUrlResolver hippoUtils) {
		obtezaProgramPresenter.mHippoUtils = hippoUtils;
	}

	public static void setEnvironmentManager(ObtezaProgramPresenter obtezaProgramPresenter,
											 LifeWorksEnvironmentManager lifeWorksEnvironmentManager) {
		obtezaProgramPresenter.mLifeWorksEnvironmentManager = lifeWorksEnvironmentManager;
	}

	/**
	 * Sets the player service binding.
	 */
	public static void setPlaybackController(ObtezaProgramPresenter obtezaProgramPresenter,
											 PlayerServiceBinding playerBinder) {
		obtezaProgramPresenter.mPlayerBinder = playerBinder;
	}

	public static void setVideoPlayerRouter(ObtezaProgramPresenter obtezaProgramPresenter,
											VideoPlayerRouter videoPlayerRouter) {
		obtezaProgramPresenter.mVideoPlayerRouter = videoPlayerRouter;
	}

	/**
	 * Sets the web URL router, which is held as mWebUrlHandler.
	 */
	public static void setUserSession(ObtezaProgramPresenter obtezaProgramPresenter,
									  WebUrlRouter webUrlHandler) {
		obtezaProgramPresenter.mWebUrlHandler = webUrlHandler;
	}

	public static void setWellbeingDataManager(ObtezaProgramPresenter obtezaProgramPresenter,
											   WellbeingRepository wellbeingDataManager) {
		obtezaProgramPresenter.mWellbeingDataManager = wellbeingDataManager;
	}
}
