package com.lanmelix.android.lifeworksdata.orders.parameters

import androidx.annotation.Keep
import lf.c_2

/**
 * Prices are whole Int values; currency travels alongside each line.
 */
@Keep
data class PaymentOrder(
    private val sku: String,
    private val quantity: Int,
    @c_2("discounted_price")
    private val discountedPrice: Int,
    @c_2("original_price")
    private val originalPrice: Int,
    private val currency: String,
)
