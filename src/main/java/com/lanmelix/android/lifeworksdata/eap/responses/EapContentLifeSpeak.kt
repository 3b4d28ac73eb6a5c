/*
 * Single nullable LifeSpeak URL, read from a key of the same name.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep

@Keep
data class EapContentLifeSpeak(
    val lifeSpeakUrl: String? = null,
)
