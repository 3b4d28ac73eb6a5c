package com.lanmelix.android.analytics.trackers;

import analytics.AnalyticsScreenProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thrown when an unknown screen view event is sent to the tracker.
 */
public final class AnalyticsUnknownScreenSentException extends RuntimeException {
	/**
	 *
	 * @param analyticScreenProvider Not null
	 */
	public AnalyticsUnknownScreenSentException(AnalyticsScreenProvider analyticScreenProvider) {
		super("An unknown screen event was sent to the tracker!");
		Intrinsics.checkNotNullParameter(analyticScreenProvider, "analyticScreenProvider");

		// Replaces the trace with one synthetic frame named after the screen class, so the report
		// points at the screen instead of the throw site.
		setStackTrace(new StackTraceElement[] {
				new StackTraceElement(
						analyticScreenProvider.getScreenClass().getName(),
					"AnalyticsUnknownScreenSent",
					"AnalyticsUnknownScreenSent",
					0)
		});
	}

	/**
	 * Skips capturing the real stack, which the constructor overwrites anyway.
	 */
	@Override
	public Throwable fillInStackTrace() {
		return this;
	}
}
