/*
 * Describes one quick link: a required uuid plus nullable text, url, featured flag, images and
 * category.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep

@Keep
data class EapQuickLinkItem(
    val uuid: String,
    val title: String?,
    val subtitle: String?,
    val visibleDescription: String?,
    val url: String?,
    val featured: Boolean?,
    val images: EapQuickLinkImage?,
    val integration: EapCategory?
)
