package com.lanmelix.android.lifeworksdata.brabevo.models

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import brabevo.BrabeVoItem
import lf.c_2

/**
 * image and route are required; description may be null.
 */
@Keep
data class MainCarouselItem(
    @c_2("android")
    val image: ApiImage,
    val route: String,
    @c_2("aria_label")
    val description: String?
) : BrabeVoItem
