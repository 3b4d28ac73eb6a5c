package com.lanmelix.android.lifeworksdata.cinemas.responses

import androidx.annotation.Keep
import lf.c_2

@Keep
data class Ticket(

    val sku: String,
    val quantity: Int,
    val type: String?,

    @c_2("closest_expiry_date")
    val closestExpiryDate: Long,

    val items: ArrayList<CinemaCode>?

) {
    /**
     * Never null: a missing items list yields a new empty list on every read.
     */
    val codes: ArrayList<CinemaCode>
        get() = items ?: arrayListOf()
}
