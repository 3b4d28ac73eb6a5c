/*
 * Holds two nullable category strings, with parent read from the JSON key "top".
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EapSearchCategories(
    @SerializedName("top") val parent: String?,
    val own: String?
)
