/*
 * Groups rewards under a name and tier rank; locked may be null.
 */
package com.lanmelix.android.lifeworksdata.tiering.responses

import androidx.annotation.Keep

@Keep
data class TierRewardGroup(
    val group: String,
    val tierRank: Int,
    val locked: Boolean?,
    val rewards: List<TierReward>
)
