/*
 * Wraps an API body with optional paging and error data; the headers are transient, so Gson leaves
 * them out.
 */
package com.lanmelix.android.lifeworksdata.core.responses

import androidx.annotation.Keep
import okhttp3.Headers

@Keep
data class LifeWorksResponse<T> @JvmOverloads constructor(
    val body: T,

    val paging: LifeWorksPaging?,

    val error: LifeWorksErrorBody?,

    @Transient
    val headers: Headers? = null
){
    fun getHeader(headerKey: String): String? = headers?.get(headerKey)
    companion object {

    }
}
