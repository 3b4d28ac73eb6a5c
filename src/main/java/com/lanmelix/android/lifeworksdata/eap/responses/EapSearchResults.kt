/*
 * Holds one search's found articles, filter categories and filter types; Gson builds it through
 * EapSearchResultsDeserializer rather than its default field mapping.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.eap.deserializer.EapSearchResultsDeserializer

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(EapSearchResultsDeserializer::class)
@Keep
data class EapSearchResults(
        val foundArticles: List<EapContentItemBasic>,
        val filterCategories: List<String>,
        val filterTypes: List<EapSearchFilterType>
)
