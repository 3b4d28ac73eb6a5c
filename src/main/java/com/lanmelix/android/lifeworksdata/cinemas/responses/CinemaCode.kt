/*
 * Wraps one non-null cinema code string, with @Keep guarding it from shrinking.
 */
package com.lanmelix.android.lifeworksdata.cinemas.responses

import androidx.annotation.Keep

@Keep
data class CinemaCode(
    val code: String,
)
