package com.lanmelix.android.feed.mvp.views;

import app.routing.UriRouter;

import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import analytics.AnalyticsEventTracker;
import app.company.CompanyRepository;
import app.feed.data.FeedRepository;
import rendering.MessageComponentRenderer;
import user.UserDataManager;

/** Inject entry point for <b>{@link FeedCommentsFragment}</b> */
public final class FeedCommentsFragmentInjector {
	/** Injects the dependency by setting the concrete object to the field annotated with <b>Inject</b> */
	public static void injectFeedRouter(FeedCommentsFragment instance, FeedRouter dependency) {
		// Each setter assigns an @Inject field directly, so these fields cannot be private in
		// FeedCommentsFragment.
		instance.feedRouter = dependency;
	}

	/** Injects the dependency by setting the concrete object to the field annotated with <b>Inject</b> */
	public static void injectAnalyticsTracker(FeedCommentsFragment instance, AnalyticsEventTracker dependency) {
		instance.analyticsTracker = dependency;
	}

	/** Injects the dependency by setting the concrete object to the field annotated with <b>Inject</b> */
	public static void injectCommentsRepository(FeedCommentsFragment instance, CompanyRepository dependency) {
		instance.commentsRepository = dependency;
	}

	/** Injects the dependency by setting the concrete object to the field annotated with <b>Inject</b> */
	public static void injectEapRouter(FeedCommentsFragment instance, EapRouter dependency) {
		instance.eapRouter = dependency;
	}

	/** Injects the dependency by setting the concrete object to the field annotated with <b>Inject</b> */
	public static void injectFeedMapper(FeedCommentsFragment instance, FeedRepository dependency) {
		// feedMapper holds a FeedRepository; setters follow the fragment's field names, not its
		// type names.
		instance.feedMapper = dependency;
	}

	/** Injects the dependency by setting the concrete object to the field annotated with <b>Inject</b> */
	public static void injectProfileRouter(FeedCommentsFragment instance, ProfileRouter dependency) {
		instance.profileRouter = dependency;
	}

	/** Injects the dependency by setting the concrete object to the field annotated with <b>Inject</b> */
	public static void injectFeedDataSource(FeedCommentsFragment instance, UriRouter dependency) {
		// feedDataSource is declared as a UriRouter in the fragment, and this setter takes the
		// same type.
		instance.feedDataSource = dependency;
	}

	/** Injects the dependency by setting the concrete object to the field annotated with <b>Inject</b> */
	public static void injectFeedRepository(FeedCommentsFragment instance, UserDataManager dependency) {
		// feedRepository holds a UserDataManager. Renaming a field in the fragment means renaming
		// its setter and assignment here too.
		instance.feedRepository = dependency;
	}

	/** Injects the dependency by setting the concrete object to the field annotated with <b>Inject</b> */
	public static void injectResourceProvider(FeedCommentsFragment instance,
			MessageComponentRenderer dependency) {
		instance.resourceProvider = dependency;
	}

	/** Injects the dependency by setting the concrete object to the field annotated with <b>Inject</b> */
	public static void injectWellbeingRouter(FeedCommentsFragment instance, WellbeingRouter dependency) {
		instance.wellbeingRouter = dependency;
	}

}
