package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep
import lf.c_2

/**
 * No defaults here; title, url and hlsUrl can each be null.
 */
@Keep
data class EapContentVideo(
    @c_2("title")
    val title: String?,
    @c_2("url")
    val url: String?,
    @c_2("hlsUrl")
    val hlsUrl: String?,
)
