package com.lanmelix.android.lifeworksdata.brabevo.models

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import component.AppComponent
import lf.c_2

/**
 * Only route is non-nullable. background and callToAction carry c_2 names that differ from the
 * property names.
 */
@Keep
data class SingleCallToActionItem(
    val title: String?,
    @c_2("image")
    val background: ApiImage?,
    val description: String?,
    val info: String?,
    @c_2("call_to_action")
    val callToAction: String?,
    val route: String
) : AppComponent
