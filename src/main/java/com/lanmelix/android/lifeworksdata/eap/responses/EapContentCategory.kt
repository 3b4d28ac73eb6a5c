/*
 * Content category whose JSON "title" fills categoryName; both fields default to null when not
 * given.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EapContentCategory(
    @SerializedName("title")
    val categoryName: String? = null,
    val summary: String? = null
)
