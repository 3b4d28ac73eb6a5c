/*
 * Static setters that each store one dependency in a field of the GiveRecognitionFragment passed
 * as $this. The class keeps no state of its own, and a field stays unset until its setter is
 * called.
 */
package com.lanmelix.android.recognitions.mvp.views;

import analytics.AnalyticsEventTracker;
import app.errors.ErrorPresenter;
import io.reactivex.disposables.CompositeDisposable;
import app.recognition.ComposeMessageHelper;
import recognition.RecognitionRepository;
import user.UserDataManager;

public final class RecognitionsViewInjector {
	/**
	 * Stores the RecognitionRepository in recognitionDataManager.
	 */
	public static void setAdapter(GiveRecognitionFragment $this, RecognitionRepository recognitionDataManager) {
		$this.recognitionDataManager = recognitionDataManager;
	}

	/**
	 * Stores the tracker in analyticsEventTracker.
	 */
	public static void setAnalytics(GiveRecognitionFragment $this, AnalyticsEventTracker analyticsEventTracker) {
		$this.analyticsEventTracker = analyticsEventTracker;
	}

	/**
	 * Stores the ErrorPresenter in errorHandler.
	 */
	public static void setHandler(GiveRecognitionFragment $this, ErrorPresenter androidErrorHandler) {
		$this.errorHandler = androidErrorHandler;
	}

	/**
	 * Stores the CompositeDisposable in compositeDisposable.
	 */
	public static void setDisposables(GiveRecognitionFragment $this, CompositeDisposable compositeDisposable) {
		$this.compositeDisposable = compositeDisposable;
	}

	/**
	 * Sets the message composer helper, not a repository.
	 */
	public static void setRepository(GiveRecognitionFragment $this, ComposeMessageHelper composeRecognitionMessageHelper) {
		$this.composeRecognitionMessageHelper = composeRecognitionMessageHelper;
	}

	/**
	 * Stores the UserDataManager in userDataManager.
	 */
	public static void setRouter(GiveRecognitionFragment $this, UserDataManager userDataManager) {
		$this.userDataManager = userDataManager;
	}
}
