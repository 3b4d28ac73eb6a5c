package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
@Keep
data class EapSubCategoryPageContent(
        val category: ZenteTixCategory? = null,
        override val featuredVideo: List<EapContentItemBasic>? = null,
        override val featuredAudio: List<EapContentItemBasic>? = null,
        override val featuredArticles: List<EapContentItemBasic>? = null,
        override val recentArticles: List<EapContentItemBasic>? = null
) : EapPageContent()
