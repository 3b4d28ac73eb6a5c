/*
 * Gson-mapped activity: per-day totals and the latest timeline events; either list may be null.
 */
package com.lanmelix.android.lifeworksdata.challenges.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChallengeActivity(
    @SerializedName("totals") val dayTotals: List<ChallengeActivityDayTotal>?,
    @SerializedName("latest") val latestDayTimeline: List<ChallengeActivityEvent>?
)
