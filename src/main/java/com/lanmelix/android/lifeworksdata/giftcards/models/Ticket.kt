package com.lanmelix.android.lifeworksdata.giftcards.models

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.lanmelix.android.lifeworksdata.core.responses.Price
import com.lanmelix.android.lifeworksdata.giftcards.responses.GiftCardCode
import lf.c_2

@Keep
data class Ticket(
    @c_2("image")
    private val images: List<ApiImage>?,
    val sku: String,
    val quantity: Int,
    val type: String,
    @c_2("face_value")
    val faceValue: Price,
    @c_2("terms_and_conditions")
    val termsAndConditions: String,
    private val items: List<GiftCardCode>?
) {
    /**
     * Only the first image is used. A null or empty list gives null.
     */
    val ticketImage: ApiImage? get() = images?.firstOrNull()
    /**
     * Null items become a fresh empty list on each read, so callers never need a null check.
     */
    val codes: List<GiftCardCode> get() = items ?: ArrayList()
}
