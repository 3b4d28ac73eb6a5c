/*
 * Holds a sub-category page's optional category and four item lists, all null by default, and
 * exposes them through EapPageContent's overridden getters.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep

@Keep
data class EapSubCategoryPageContent(
        val category: ZenteTixCategory? = null,
        @get:JvmName("featuredVideo") val featuredVideo: List<EapContentItemBasic>? = null,
        @get:JvmName("featuredAudio") val featuredAudio: List<EapContentItemBasic>? = null,
        @get:JvmName("featuredArticles") val featuredArticles: List<EapContentItemBasic>? = null,
        @get:JvmName("recentArticles") val recentArticles: List<EapContentItemBasic>? = null
) : EapPageContent() {
    override fun getFeaturedVideo() = featuredVideo
    override fun getFeaturedAudio() = featuredAudio
    override fun getFeaturedArticles() = featuredArticles
    override fun getRecentArticles() = recentArticles
}
