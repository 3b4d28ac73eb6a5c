/*
 * Describes a merchant with an optional logo and an optional list of tickets.
 */
package com.lanmelix.android.lifeworksdata.cinemas.responses

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage

@Keep
data class CinemaCodeMerchant(
    val id: String,
    val name: String,
    val logo: ApiImage?,
    val tickets: List<Ticket>?,
) {
    /**
     * Returns a new empty list when tickets is null, so callers need not check for null.
     */
    fun getAllTickets(): List<Ticket> {
        return tickets ?: arrayListOf()
    }
}
