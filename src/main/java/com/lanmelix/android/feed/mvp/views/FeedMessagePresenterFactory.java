package com.lanmelix.android.feed.mvp.views;

import io.reactivex.disposables.CompositeDisposable;

import user.UserDataManager;

import appcore.AuthTokenStore;
import app.errors.ErrorPresenter;

/** Factory for <b>{@link FeedMessagePresenter}</b> */
public final class FeedMessagePresenterFactory {
	/** Injects the dependencies by passing them to the constructor function that is annotated with <b>Inject</b> */
	public static FeedMessagePresenter create(UserDataManager repository,
			CompositeDisposable compositeDisposable, ErrorPresenter errorPresenter,
			AuthTokenStore settings) {
		// Mirrors the @Inject constructor, so the argument order must match it.
		return new FeedMessagePresenter(repository, compositeDisposable, errorPresenter, settings);
	}

}
