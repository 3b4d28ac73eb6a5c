package com.lanmelix.android.recognitions.mvp.views;

import analytics.AnalyticsEventTracker;
import app.errors.ErrorPresenter;
import io.reactivex.disposables.CompositeDisposable;
import app.routing2.Router;
import recognition.RecognitionRepository;
import threading.ThreadComposer;

/**
 * Static setters that write GiveRecognitionFragment dependencies one field each, with no null
 * checks. Go by the parameter type, not the method name.
 */
public final class RecognitionsViewInjector {
	/**
	 * Sets the recognition repository, not an adapter.
	 */
	public static void setAdapter(GiveRecognitionFragment $this, RecognitionRepository recognitionDataManager) {
		$this.recognitionDataManager = recognitionDataManager;
	}

	public static void setAnalytics(GiveRecognitionFragment $this, AnalyticsEventTracker analyticsEventTracker) {
		$this.analyticsEventTracker = analyticsEventTracker;
	}

	public static void setHandler(GiveRecognitionFragment $this, ErrorPresenter androidErrorHandler) {
		$this.errorHandler = androidErrorHandler;
	}

	public static void setDisposables(GiveRecognitionFragment $this, CompositeDisposable compositeDisposable) {
		$this.compositeDisposable = compositeDisposable;
	}

	/**
	 * Sets the thread composer, not a repository.
	 */
	public static void setRepository(GiveRecognitionFragment $this, ThreadComposer threadComposer) {
		$this.threadComposer = threadComposer;
	}

	public static void setRouter(GiveRecognitionFragment $this, Router router) {
		$this.router = router;
	}
}
