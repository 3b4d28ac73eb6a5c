/*
 * Ticket line from the cinema response, where the closest expiry date is a non-null Long.
 */
package com.lanmelix.android.lifeworksdata.cinemas.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Ticket(

    val sku: String,
    val quantity: Int,
    val type: String?,

    @SerializedName("closest_expiry_date")
    val closestExpiryDate: Long,

    val items: ArrayList<CinemaCode>?

) {
    /**
     * If items is null, each access returns a new empty list, so anything added to it is lost.
     */
    val codes: ArrayList<CinemaCode>
        get() = items ?: arrayListOf()
}
