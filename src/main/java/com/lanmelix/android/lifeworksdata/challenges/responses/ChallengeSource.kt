/*
 * Wraps a single non-null source string; @Keep preserves it from shrinking.
 */
package com.lanmelix.android.lifeworksdata.challenges.responses

import androidx.annotation.Keep

@Keep
data class ChallengeSource(val source: String)
