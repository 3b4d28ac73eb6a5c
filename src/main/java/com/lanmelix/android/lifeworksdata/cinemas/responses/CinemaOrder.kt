/*
 * Order record that Gson fills from snake_case JSON keys; merchants has no SerializedName, so it
 * matches the JSON key "merchants" by field name, and merchant exposes only its first entry.
 */
package com.lanmelix.android.lifeworksdata.cinemas.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CinemaOrder(

    @SerializedName("order_id")
    val orderId: String,

    @SerializedName("short_order_id")
    val shortOrderId: String,

    @SerializedName("recipient_email")
    val recipientEmail: String?,

    @SerializedName("created_on")
    val createdOn: Int?,

    val merchants: List<CinemaCodeMerchant>?
) {
    /**
     * Null when merchants is null or empty.
     */
    val merchant: CinemaCodeMerchant?
    get() {
        return merchants?.firstOrNull()
    }
}
