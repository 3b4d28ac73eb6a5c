/*
 * Category entry whose title, image and route are all non-nullable, unlike SeeAll's fields.
 */
package com.lanmelix.android.lifeworksdata.brabevo.responses

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import segment.SegmentItem

@Keep
data class CategoriesItem(
    val title: String,
    val image: ApiImage,
    val route: String
) : SegmentItem
