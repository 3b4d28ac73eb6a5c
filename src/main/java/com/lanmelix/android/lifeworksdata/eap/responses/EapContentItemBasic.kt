/*
 * Gson response model for one EAP content item. @SerializedName maps JSON keys such as "uuid" and
 * "resourcePath" onto differently named properties. The "type" value goes through
 * EapContentTypeDeserializer into a private field, and getContentType exposes it with a default
 * substituted when nothing was parsed.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.eap.deserializer.EapContentTypeDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Simple EAP content model
 * @property lastModificationDateInMillis In milliseconds
 */
@Keep
data class EapContentItemBasic(
    @SerializedName("uuid")
    val id: String? = null,
    val title: String? = null,
    @SerializedName("lastModificationDate")
    val lastModificationDateInMillis: Long = 0L,
    @SerializedName("author")
    val authorInfo: EapContentAuthor? = null,
    @SerializedName("resourcePath")
    val relativeUrlToFullContent: String? = null,
    val category: EapContentCategory? = null,
    @SerializedName("heroImage")
    val heroImageUrl: HippoUrl? = null,
    val images: EapContentImage? = null,
    @JsonAdapter(EapContentTypeDeserializer::class)
    @SerializedName("type")
    private val contentType: EapContentType? = null,
    @SerializedName("categories")
    val searchCategories: EapSearchCategories? = null,
    val hidePublicationDate: Boolean = false,
) {
    /**
     * Never null, returns a default [EapContentType] when none was parsed.
     */
    fun getContentType(): EapContentType = contentType ?: EapContentType()

    /**
     * True only when id, title and relativeUrlToFullContent are all non-null; empty strings still
     * pass, while an item lacking "resourcePath" fails.
     */
    fun isValid() = id != null && title != null && relativeUrlToFullContent != null
}
