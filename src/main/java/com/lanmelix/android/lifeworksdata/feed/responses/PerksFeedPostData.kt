/*
 * Holds the content of a perk feed post, which Gson fills from the JSON keys named in
 * SerializedName. Unlike the EAP post, it is not Parcelable. Every field is nullable, so a key
 * missing from the JSON leaves that field null.
 */
package com.lanmelix.android.lifeworksdata.feed.responses

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent
import com.lanmelix.android.lifeworksdata.core.responses.Price
import com.google.gson.annotations.SerializedName

@Keep
data class PerksFeedPostData(
    @SerializedName("internal_url")
    val perkInternalUrl: String?,
    @SerializedName("perk_type")
    val perkType: String?,
    @SerializedName("perk_image")
    val perkImage: ApiImage?,
    @SerializedName("cashback")
    val price: Price?,
    @SerializedName("perk_title")
    val perkTitle: String?,
    @SerializedName("discount")
    val discount: Double?,
    @SerializedName("merchant_name")
    val merchantName: String?,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("message_component_list")
    val messageComponents: List<MessageComponent>?
) : FeedResponse {

    companion object {
        /**
         * These are compile-time constants, so their string values are inlined wherever they are
         * used.
         */
        const val TYPE_RESTAURANT = "restaurant"
        const val TYPE_CINEMA = "cinema"
        const val TYPE_GIFTCARD = "gift-card"
    }

}
