/*
 * Parcelable Gson model naming a challenge's tracked activity type and category; the optional JSON
 * "permissions" object maps to challengePermissions.
 */
package com.lanmelix.android.lifeworksdata.challenges.responses

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChallengeActivityTracking(
    val type: String,
    val category: String,
    @SerializedName("permissions") val challengePermissions: ChallengePermissions?
) : Parcelable
