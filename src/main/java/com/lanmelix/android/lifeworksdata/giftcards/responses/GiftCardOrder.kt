/*
 * Gson-mapped gift card order whose derived properties walk from the order to its first merchant,
 * then to that merchant's first ticket.
 */
package com.lanmelix.android.lifeworksdata.giftcards.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lanmelix.android.lifeworksdata.giftcards.models.Ticket

@Keep
data class GiftCardOrder(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("recipient_email")
    val recipientEmail: String,
    @SerializedName("created_on")
    val createdOn: Int,
    val merchants: List<GiftCardCodeMerchant>?
) {
    /**
     * Only the first merchant is used. A null or empty list gives null.
     */
    val merchant: GiftCardCodeMerchant?
        get() {
            return merchants?.firstOrNull()
        }
    val giftCard: Ticket?
        get() {
            // Null when there is no merchant or that merchant has no ticket list.
            return merchant?.ticket
        }
}
