package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep

/**
 * categories is declared here. The featured and recent lists override EapPageContent.
 */
@Keep
data class ZenteTixPageContent @JvmOverloads constructor(
    val categories: List<ZenteTixCategory>? = null,
    override val featuredVideo: List<EapContentItemBasic>? = null,
    override val featuredAudio: List<EapContentItemBasic>? = null,
    override val featuredArticles: List<EapContentItemBasic>? = null,
    override val recentArticles: List<EapContentItemBasic>? = null
) : EapPageContent()
