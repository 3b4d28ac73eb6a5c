package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.eap.deserializer.EapContentTypeDeserializer
import lf.b_2
import lf.c_2

/**
 * Simple EAP content model
 * @property lastModificationDateInMillis In milliseconds
 */
@Keep
data class EapContentItemBasic(
    @c_2("uuid")
    val id: String? = null,
    val title: String? = null,
    @c_2("lastModificationDate")
    val lastModificationDateInMillis: Long = 0L,
    @c_2("author")
    val authorInfo: EapContentAuthor? = null,
    @c_2("resourcePath")
    val relativeUrlToFullContent: String? = null,
    val category: EapContentCategory? = null,
    @c_2("heroImage")
    val heroImageUrl: HippoUrl? = null,
    val images: EapContentImage? = null,
    @b_2(EapContentTypeDeserializer::class)
    @c_2("type")
    private val contentType: EapContentType? = null,
    @c_2("categories")
    val searchCategories: EapSearchCategories? = null,
    val hidePublicationDate: Boolean = false,
) {
    /**
     * Never null, returns a default [EapContentType] when none was parsed.
     */
    fun getContentType(): EapContentType = contentType ?: EapContentType()

    /**
     * True only when id, title and relativeUrlToFullContent are all non-null; other fields may be
     * missing. An empty string still counts as present, so callers needing non-blank values must
     * check that themselves.
     */
    fun isValid() = id != null && title != null && relativeUrlToFullContent != null
}
