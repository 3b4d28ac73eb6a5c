package com.lanmelix.android.lifeworksdata.tenancy.responses

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.tenancy.deserializer.TenancyDeserializer
import lf.b_2

/**
 * Parsed through TenancyDeserializer. All five URLs are non-null properties.
 */
@Keep
@b_2(TenancyDeserializer::class)
data class Tenancy(
    val ssoApiUrl: String,
    val customerServiceApiUrl: String,
    val waApiUrl: String,
    val wellbeingApiUrl: String,
    val hippoApiUrl: String
)
