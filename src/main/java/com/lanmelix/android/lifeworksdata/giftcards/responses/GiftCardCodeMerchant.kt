/*
 * Gson-mapped merchant whose gift_cards field holds its Ticket objects.
 */
package com.lanmelix.android.lifeworksdata.giftcards.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.lanmelix.android.lifeworksdata.giftcards.models.Ticket

@Keep
data class GiftCardCodeMerchant(
    val id: String,
    val name: String?,
    val logo: ApiImage?,
    @SerializedName("gift_cards")
    val tickets: List<Ticket>?
) {
    val ticket: Ticket?
        get() {
            // Null when the list is null; a present list must be non-empty.
            return tickets?.get(0)
        }
}
