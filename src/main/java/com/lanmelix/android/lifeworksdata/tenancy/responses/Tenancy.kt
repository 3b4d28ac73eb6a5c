/*
 * Holds the base URLs of the services a tenancy uses; Gson builds it through TenancyDeserializer
 * rather than matching JSON keys to field names.
 */
package com.lanmelix.android.lifeworksdata.tenancy.responses

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.tenancy.deserializer.TenancyDeserializer
import com.google.gson.annotations.JsonAdapter

@Keep
@JsonAdapter(TenancyDeserializer::class)
data class Tenancy(
    val ssoApiUrl: String,
    val customerServiceApiUrl: String,
    val waApiUrl: String,
    val wellbeingApiUrl: String,
    val hippoApiUrl: String
)
