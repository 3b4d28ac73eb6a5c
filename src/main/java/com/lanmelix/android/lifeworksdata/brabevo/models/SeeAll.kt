/*
 * Data holder for a nullable title and route, usable as a SegmentItem.
 */
package com.lanmelix.android.lifeworksdata.brabevo.models

import androidx.annotation.Keep
import segment.SegmentItem

@Keep
data class SeeAll(
    val title: String?,
    val route: String?
) : SegmentItem
