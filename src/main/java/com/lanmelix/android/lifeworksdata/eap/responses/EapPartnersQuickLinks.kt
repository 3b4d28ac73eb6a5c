/*
 * Wraps an optional list of partner quick-link items, null by default.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep

@Keep
data class EapPartnersQuickLinks(
    val partners: List<EapQuickLinkItem>? = null
)
