/*
 * Holds one feature entry from JSON: its type, name, untyped value, degraded flag and action
 * string.
 */
package com.lanmelix.android.lifeworksdata.user.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeatureItemNew(
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    private val featureName: String?,
    @SerializedName("value")
    val value: Any?,
    @SerializedName("is_degraded")
    val isDegraded: Boolean,
    @SerializedName("action")
    val callToAction: String?
) {
    /**
     * Returns an empty string instead of null when the JSON name is missing or null, so callers
     * never handle a null name.
     */
    val name: String
        get() = featureName ?: ""
}
