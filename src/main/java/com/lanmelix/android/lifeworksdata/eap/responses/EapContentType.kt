/*
 * Content type group and title; the defaults are what getContentType falls back to.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep

@Keep
data class EapContentType(
    val group: ContentType = ContentType.UNKNOWN,
    val title: String? = null,
)
