/*
 * Caps string values at MAX_LENGTH characters, both across an analytics event's parameters and for
 * single strings. Shorter strings and non-string values pass through unchanged.
 */
package com.lanmelix.android.analytics.trackers

import app.analytics.AnalyticEvent
import javax.inject.Inject

class AnalyticsEventSanitizer @Inject constructor() {

    companion object {
        const val MAX_LENGTH = 100
    }

    private fun truncate(value: String): String = value.take(MAX_LENGTH)

    private fun isTooLong(value: String): Boolean = value.length > MAX_LENGTH

    fun sanitizeEvent(analyticsEvent: AnalyticEvent) = AnalyticEvent(
        analyticsEvent.eventName,
        analyticsEvent.parameters.toMutableMap().apply {
            // Only existing keys get new values, so the key set does not change during iteration.
            // The edits go to a copy, so the original event's map stays as it was.
            forEach { (key, value) ->
                if (value is String) {
                    if (isTooLong(value)) {
                        this[key] = truncate(value)
                    }
                }
            }
        }
    )

    /**
     * For example, a 150-character string comes back as its first 100 characters.
     */
    fun sanitizeValue(value: String) = if (isTooLong(value)) truncate(value) else value
}
