package com.lanmelix.android.lifeworksdata.feed.responses

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent
import com.lanmelix.android.lifeworksdata.core.responses.Price
import lf.c_2

@Keep
data class PerksFeedPostData(
    @c_2("internal_url")
    val perkInternalUrl: String?,
    @c_2("perk_type")
    val perkType: String?,
    @c_2("perk_image")
    val perkImage: ApiImage?,
    @c_2("cashback")
    val price: Price?,
    @c_2("perk_title")
    val perkTitle: String?,
    @c_2("discount")
    val discount: Double?,
    @c_2("merchant_name")
    val merchantName: String?,
    @c_2("category_name")
    val categoryName: String?,
    @c_2("message_component_list")
    val messageComponents: List<MessageComponent>?
) : FeedResponse {

    /**
     * perkType is a nullable free String, so it may match none of these values. Note the hyphen in
     * the gift-card value.
     */
    companion object {
        const val TYPE_RESTAURANT = "restaurant"
        const val TYPE_CINEMA = "cinema"
        const val TYPE_GIFTCARD = "gift-card"
    }

}
