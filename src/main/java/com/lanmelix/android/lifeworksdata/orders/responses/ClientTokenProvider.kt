/*
 * Response holding a client token, which Gson reads from the "client_token" key.
 */
package com.lanmelix.android.lifeworksdata.orders.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClientTokenProvider(
    @SerializedName("client_token")
    val token: String,
)
