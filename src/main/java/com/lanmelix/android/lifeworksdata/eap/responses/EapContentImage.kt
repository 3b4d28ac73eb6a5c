/*
 * Holds an image's original and thumbnail links, both nullable.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson reads thumbnail from either "articlethumbnail" or "thumbnail"; if both keys appear, the
 * later one wins.
 */
@Keep
data class EapContentImage(
    val original: String?,
    @SerializedName(value = "articlethumbnail", alternate = ["thumbnail"])
    val thumbnail: String?
)
