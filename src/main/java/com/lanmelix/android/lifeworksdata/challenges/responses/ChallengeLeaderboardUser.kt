/*
 * Parcelable leaderboard row for one user; score arrives as a String, not a number, while image
 * and position are nullable.
 */
package com.lanmelix.android.lifeworksdata.challenges.responses

import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChallengeLeaderboardUser(
    val userId: String,
    val fullName: String,
    val image: ApiImage?,
    val score: String,
    val position: Int?
) : Parcelable
