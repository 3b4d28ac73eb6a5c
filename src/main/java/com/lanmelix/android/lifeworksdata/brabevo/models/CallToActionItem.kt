package com.lanmelix.android.lifeworksdata.brabevo.models

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import brabevo.BrabeVoItem
import lf.c_2

/**
 * Only route is required; image, title and call to action may be absent.
 */
@Keep
data class CallToActionItem(
    @c_2("image")
    val background: ApiImage?,
    val title: String?,
    @c_2("call_to_action")
    val callToAction: String?,
    val route: String
) : BrabeVoItem
