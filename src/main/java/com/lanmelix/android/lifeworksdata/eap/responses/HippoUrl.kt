/*
 * Wraps a URL string, offering an emptiness check and returning the raw string from toString.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep

import app.text3.isNotNullOrEmpty

@Keep
data class HippoUrl(private val url: String) {
    val isNotNullOrEmpty: Boolean
        get() = url.isNotNullOrEmpty()

    override fun toString(): String {
        return url
    }
}
