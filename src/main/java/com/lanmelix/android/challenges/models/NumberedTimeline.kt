package com.lanmelix.android.challenges.models

import androidx.annotation.Keep

/**
 * Timeline item view model
 */
@Keep
data class NumberedTimeline(
        val number: Int,
        val title: Int,
        val subtitle: Int
)
