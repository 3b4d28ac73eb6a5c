/*
 * Gson-mapped redeemable details of one gift card; the claim URL, PIN and secret code may each be
 * null.
 */
package com.lanmelix.android.lifeworksdata.giftcards.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftCardCode(
    @SerializedName("claim_url")
    val url: String?,
    @SerializedName("card_pin")
    val pin: String?,
    @SerializedName("secret_code")
    val secretCode: String?
)
