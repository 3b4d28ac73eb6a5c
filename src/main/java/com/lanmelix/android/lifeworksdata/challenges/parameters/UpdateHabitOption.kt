/*
 * Plain data pairing an option id with an integer tracked value; no logic.
 */
package com.lanmelix.android.lifeworksdata.challenges.parameters

import androidx.annotation.Keep

@Keep
data class UpdateHabitOption(
    val optionId: String,
    val tracked: Int
)
