package com.lanmelix.android.lifeworksdata.shoponline.responses

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import onlineshop.OnlineShopCategory

/**
 * Turns a Gson-parsed category id and benefit count into display data by looking the id up among
 * the OnlineShopCategory values. A missing id becomes "online_shop_all", and an id that matches no
 * value falls back to UNKNOWN.
 */
@Keep
data class ShopOnlineCategory(
        @SerializedName("category_id")
        private val categoryId: String?,
        @SerializedName("benefit_total")
        private val benefitTotal: Int
) {
    val id: String
        get() = categoryId ?: "online_shop_all"
    val quantity: Int
        get() = benefitTotal
    val name: Int
        get() = shoppingCategoryLink.nameResourceId
    val icon: Int
        get() = shoppingCategoryLink.icon
    val showListDivider: Boolean
        get() = shoppingCategoryLink == OnlineShopCategory.FAVOURITE_RETAILERS
    /**
     * The map getter rebuilds the map on every access, so each derived property repeats the
     * lookup.
     */
    private val shoppingCategoryLink: OnlineShopCategory
        get() = shoppingCategoryLinkValueMap[id] ?: OnlineShopCategory.UNKNOWN
    val isKnown: Boolean
        get() = shoppingCategoryLink != OnlineShopCategory.UNKNOWN
    val showIfEmpty: Boolean
        get() = shoppingCategoryLink.isShowOnEmpty
    /**
     * Sorting follows the enum declaration order, so reordering the constants changes the category
     * order.
     */
    val sortOrder: Int
        get() = shoppingCategoryLink.ordinal

    // Categories keyed by their id, in declaration order.
    private val shoppingCategoryLinkValueMap: Map<String, OnlineShopCategory>
        get() {
            val values = OnlineShopCategory.values()
            // If two constants share an id, associateBy keeps the last one.
            return values.associateBy { it.id }
        }
}
