/*
 * Gson response model for one tracked activity in a challenge, with optional location, time
 * strings, duration in milliseconds and emoji.
 */
package com.lanmelix.android.lifeworksdata.challenges.responses

import app.activity.model.ActivityType
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChallengeActivityEvent(
    @SerializedName("type") private val challengeActivityTypeNameRaw: String,
    val location: ChallengeLocation?,
    val startedAt: String?,
    val endedAt: String?,
    val durationInMs: Int?,
    val emoji: String?
) {

    /**
     * Converted from the raw JSON name on every read, not cached.
     */
    val challengeActivityType: ActivityType get() = ActivityType.Companion.fromName(challengeActivityTypeNameRaw)
}
