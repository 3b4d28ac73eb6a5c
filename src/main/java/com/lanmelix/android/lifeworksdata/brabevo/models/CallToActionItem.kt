/*
 * Gson-mapped call-to-action entry: JSON "image" fills background and "call_to_action" fills
 * callToAction; only route is declared non-null.
 */
package com.lanmelix.android.lifeworksdata.brabevo.models

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import segment.SegmentItem
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from removing or renaming this class, whose field names Gson reads by
 * reflection.
 */
@Keep
data class CallToActionItem(
    @SerializedName("image")
    val background: ApiImage?,
    val title: String?,
    @SerializedName("call_to_action")
    val callToAction: String?,
    val route: String
) : SegmentItem
