/*
 * Gson-mapped card model used as a segment item. The JSON keys "background_color" and
 * "overlay_text" map to camelCase fields, and every field except id may be null.
 */
package com.lanmelix.android.lifeworksdata.brabevo.models

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import segment.SegmentItem
import com.google.gson.annotations.SerializedName

/**
 * originalObject has no renamed key and defaults to null when the card is built in code.
 */
@Keep
data class CardItem(
    val id: String,
    val logo: ApiImage?,
    val background: ApiImage?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("overlay_text")
    val overlayText: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val category: String?,
    val info: String?,
    val route: String?,
    val originalObject: Any? = null
) : SegmentItem
