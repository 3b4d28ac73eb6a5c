/*
 * Describes a gift card ticket parsed from JSON. The nullable image and code lists are private and
 * are reached through getters that soften missing data.
 */
package com.lanmelix.android.lifeworksdata.giftcards.models

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.lanmelix.android.lifeworksdata.core.responses.Price
import com.lanmelix.android.lifeworksdata.giftcards.responses.GiftCardCode
import com.google.gson.annotations.SerializedName

@Keep
data class Ticket(
    @SerializedName("image")
    private val images: List<ApiImage>?,
    val sku: String,
    val quantity: Int,
    val type: String,
    @SerializedName("face_value")
    val faceValue: Price,
    @SerializedName("terms_and_conditions")
    val termsAndConditions: String,
    private val items: List<GiftCardCode>?
) {
    /**
     * Only the first image is used, and a null or empty list gives null.
     */
    val ticketImage: ApiImage? get() = images?.firstOrNull()
    /**
     * Missing codes yield a fresh empty list on each access, so callers never see null.
     */
    val codes: List<GiftCardCode> get() = items ?: ArrayList()
}
