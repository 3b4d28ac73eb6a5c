/*
 * Holds one consent footer whose type and value drive Consent.shouldBeShown; value can be
 * reassigned in place.
 */
package com.lanmelix.android.lifeworksdata.termsofuse.responses

import com.google.gson.annotations.SerializedName
import io.realm.internal.Keep

@Keep
data class Footer constructor(
    @SerializedName(value = "type")
    val type: Type?,
    @SerializedName(value = "value")
    var value: Value?,
    @SerializedName(value="content")
    val content: String?
)
