package com.lanmelix.android.lifeworksdata.cinemas.responses

import androidx.annotation.Keep
import lf.c_2

@Keep
data class CinemaOrder(

    @c_2("order_id")
    val orderId: String,

    @c_2("short_order_id")
    val shortOrderId: String,

    @c_2("recipient_email")
    val recipientEmail: String?,

    @c_2("created_on")
    val createdOn: Int?,

    val merchants: List<CinemaCodeMerchant>?
) {
    /**
     * Null when merchants is null; an empty list makes get(0) throw instead.
     */
    val merchant: CinemaCodeMerchant?
    get() {
        return merchants?.get(0)
    }
}
