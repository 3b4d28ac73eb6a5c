package com.lanmelix.android.lifeworksdata.user.responses

import androidx.annotation.Keep
import lf.c_2

@Keep
data class FeatureItemNew(
    @c_2("type")
    val type: String?,
    @c_2("name")
    private val featureName: String?,
    @c_2("value")
    val value: Any?,
    @c_2("is_degraded")
    val isDegraded: Boolean,
    @c_2("action")
    val callToAction: String?
) {
    /**
     * Never null: falls back to an empty string when featureName is missing.
     */
    val name: String
        get() = featureName ?: ""
}
