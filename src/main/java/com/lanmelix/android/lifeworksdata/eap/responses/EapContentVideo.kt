/*
 * One video entry holding a title, a plain URL and an HLS stream URL.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable with no defaults, so each must be passed when constructing.
 */
@Keep
data class EapContentVideo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("hlsUrl")
    val hlsUrl: String?,
)
