/*
 * Pairs nullable quick-link and partner lists of the same item type, both defaulting to null.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep

@Keep
data class ZenteTixPageQuickLinks @JvmOverloads constructor(
    val quickLinks: List<EapQuickLinkItem>? = null,
    val partners: List<EapQuickLinkItem>? = null
)
