/*
 * Response for a detail page: one article plus a list of related basic items.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.eap.deserializer.EapContentItemDetailDeserializer
import com.google.gson.annotations.JsonAdapter

/**
 * The article is parsed by EapContentItemDetailDeserializer rather than by reflection; either
 * property stays null when its key is absent.
 */
@Keep
data class EapDetailPageContent(
    @JsonAdapter(EapContentItemDetailDeserializer::class)
    val article: EapContentItemDetail?,
    val relatedArticles: List<EapContentItemBasic>?,
)
