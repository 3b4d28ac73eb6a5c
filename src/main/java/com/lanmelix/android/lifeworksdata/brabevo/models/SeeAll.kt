package com.lanmelix.android.lifeworksdata.brabevo.models

import androidx.annotation.Keep
import component.AppComponent

@Keep
data class SeeAll(
    val title: String?,
    val route: String?
) : AppComponent
