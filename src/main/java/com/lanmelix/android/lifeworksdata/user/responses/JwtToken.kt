/*
 * Wraps one token string; @Keep stops code shrinking from renaming or removing it.
 */
package com.lanmelix.android.lifeworksdata.user.responses

import androidx.annotation.Keep

@Keep
data class JwtToken(val token: String)
