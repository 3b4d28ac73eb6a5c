package com.lanmelix.android.lifeworksdata.resources.parameters

import androidx.annotation.Keep
import lf.c_2

/**
 * Every field is private and defaults to null, so callers can supply any subset by name.
 */
@Keep
data class DeviceDetailsBody (
    @field:c_2("handset_id") private val deviceId: String? = null,
    @field:c_2("platform") private val platform: String? = null,
    @field:c_2("software_version") private val operatingSystemVersion: String? = null,
    @field:c_2("model") private val deviceModel: String? = null,
    @field:c_2("app_version") private val appVersion: String? = null,
    @field:c_2("firebase_reg_token") private val firebaseToken: String? = null
)
