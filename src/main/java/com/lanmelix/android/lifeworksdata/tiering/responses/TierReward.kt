/*
 * Describes one reward offered in a tier, with an optional background, logo and merchant name;
 * every other field is declared non-null.
 */
package com.lanmelix.android.lifeworksdata.tiering.responses

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage

@Keep
data class TierReward(
    val id: String,
    val title: String,
    val subtitle: String,
    val category: String,
    val expires: String,
    val background: ApiImage?,
    val logo: ApiImage?,
    val route: String,
    val merchantName: String?
)
