package com.lanmelix.android.feed.mvp.views;

import io.reactivex.disposables.CompositeDisposable;

import userdata.UserDataManager;

import appcore.AuthTokenStore;
import app.errors.ErrorPresenter;
import hw.e_2;

/** Factory for <b>{@link FeedMessagePresenter}</b> */
public final class FeedMessagePresenterFactory implements e_2<FeedMessagePresenter> {
	/** Injects the dependencies by passing them to the constructor function that is annotated with <b>Inject</b> */
	public static FeedMessagePresenter create(UserDataManager repository,
			CompositeDisposable compositeDisposable, ErrorPresenter errorPresenter,
			AuthTokenStore settings) {
		// Mirrors the @Inject constructor, so the argument order must match it.
		return new FeedMessagePresenter(repository, compositeDisposable, errorPresenter, settings);
	}

}
