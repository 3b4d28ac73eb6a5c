/*
 * Response model for one challenge day's total, read by Gson; accessors turn a null count into 0
 * and a missing type string into DAILY_TOTAL.
 */
package com.lanmelix.android.lifeworksdata.challenges.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class ChallengeActivityDayTotal(
    val date: Date,
    private val tracked: Int?,
    @SerializedName("type") private val rawType: String?,
    val subtitle: String?
) {

    fun getTracked(): Int = tracked ?: 0

    private val typeLabel: String
        get() = rawType ?: TotalType.DAILY_TOTAL.label

    /**
     * Recomputed on each read, e.g. a raw "EndOfChallengeTotal" is lowercased and matches
     * END_OF_CHALLENGE_TOTAL.
     */
    val type: TotalType
        get() = TotalType.fromLabel(typeLabel)

    enum class TotalType(val label: String) {
        DAILY_TOTAL("dailytotal"),
        END_OF_CHALLENGE_TOTAL("endofchallengetotal");

        companion object {
            // Unknown labels fall back to DAILY_TOTAL.
            fun fromLabel(label: String): TotalType {
                return values().firstOrNull { it.label == label.lowercase() }
                    ?: DAILY_TOTAL
            }
        }
    }
}
