/*
 * One order line in a payment request. Gson writes its private fields, and the two Int prices go
 * out as "discounted_price" and "original_price".
 */
package com.lanmelix.android.lifeworksdata.orders.parameters

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentOrder(
    private val sku: String,
    private val quantity: Int,
    @SerializedName("discounted_price")
    private val discountedPrice: Int,
    @SerializedName("original_price")
    private val originalPrice: Int,
    private val currency: String,
)
