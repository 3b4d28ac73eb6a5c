package com.lanmelix.android.lifeworksdata.brabevo.models

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import segment.SegmentItem
import com.google.gson.annotations.SerializedName

/**
 * Only route is non-nullable. background and callToAction carry SerializedName names that differ from the
 * property names.
 */
@Keep
data class SingleCallToActionItem(
    val title: String?,
    @SerializedName("image")
    val background: ApiImage?,
    val description: String?,
    val info: String?,
    @SerializedName("call_to_action")
    val callToAction: String?,
    val route: String
) : SegmentItem
