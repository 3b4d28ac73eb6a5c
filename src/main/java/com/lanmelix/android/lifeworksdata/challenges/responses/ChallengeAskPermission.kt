/*
 * Parcelable model holding an optional title and info text for a permission request.
 */
package com.lanmelix.android.lifeworksdata.challenges.responses

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChallengeAskPermission(
    val title: String?,
    val info: String?,
) : Parcelable
