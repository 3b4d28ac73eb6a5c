package com.lanmelix.android.lifeworksdata.orders.parameters

import androidx.annotation.Keep
import lf.c_2

/**
 * All fields are private with no accessors; only deviceData may be null.
 */
@Keep
data class Payment(
    private val deviceData: String?,
    private val nonce: String,
    private val email: String,
    @c_2("expected_price")
    private val expectedPrice: PaymentExpectedPrice,
    private val items: List<PaymentOrder>,
)
