/*
 * Carries two nullable image strings for one quick-link item.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep

@Keep
data class EapQuickLinkImage(
    val original: String?,
    val articlethumbnail: String?
)
