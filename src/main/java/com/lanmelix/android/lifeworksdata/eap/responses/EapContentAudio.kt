package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep

/**
 * Property names are the JSON keys, so renaming one breaks parsing.
 */
@Keep
data class EapContentAudio(
    val title: String?,
    val url: String?,
    val copyright: String?
)
