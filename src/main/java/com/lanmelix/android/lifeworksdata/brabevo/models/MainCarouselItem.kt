/*
 * Gson-mapped main carousel entry. Its image comes from the JSON "android" key and its description
 * from "aria_label"; image and route are declared non-null.
 */
package com.lanmelix.android.lifeworksdata.brabevo.models

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import segment.SegmentItem
import com.google.gson.annotations.SerializedName

@Keep
data class MainCarouselItem(
    @SerializedName("android")
    val image: ApiImage,
    val route: String,
    @SerializedName("aria_label")
    val description: String?
) : SegmentItem
