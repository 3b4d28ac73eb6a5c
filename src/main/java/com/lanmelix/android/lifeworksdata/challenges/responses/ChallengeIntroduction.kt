/*
 * Parcelable challenge introduction model whose id, title, info and ApiImage are all nullable, so
 * any may be missing from the response.
 */
package com.lanmelix.android.lifeworksdata.challenges.responses

import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChallengeIntroduction(
    val id: String?,
    val title: String?,
    val info: String?,
    val image: ApiImage?,
) : Parcelable
