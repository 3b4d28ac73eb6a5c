package com.lanmelix.android.lifeworksdata.orders.responses

import androidx.annotation.Keep
import lf.c_2

/**
 * A single token, declared non-null, unlike most response fields.
 */
@Keep
data class ClientTokenProvider(
    @c_2("client_token")
    val token: String,
)
