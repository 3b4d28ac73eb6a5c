/*
 * DeviceDetailsBody is a request body of optional device and app details. Its properties are
 * private, so only Gson reads them, and it writes them under snake_case keys such as handset_id.
 */
package com.lanmelix.android.lifeworksdata.resources.parameters

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceDetailsBody (
    @field:SerializedName("handset_id") private val deviceId: String? = null,
    @field:SerializedName("platform") private val platform: String? = null,
    @field:SerializedName("software_version") private val operatingSystemVersion: String? = null,
    @field:SerializedName("model") private val deviceModel: String? = null,
    @field:SerializedName("app_version") private val appVersion: String? = null,
    @field:SerializedName("firebase_reg_token") private val firebaseToken: String? = null
)
