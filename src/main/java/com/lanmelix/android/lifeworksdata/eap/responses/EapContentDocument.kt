/*
 * Document metadata with title, size, pages and url declared non-null; thumbnail and format may be
 * null.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep

@Keep
data class EapContentDocument(
    val title: String,
    val size: String,
    val pages: Int,
    val thumbnail: HippoUrl?,
    val url: HippoUrl,
    val format: String?
)
