/*
 * Payment request body serialized by Gson. Its private fields are read by reflection, and only
 * expectedPrice is renamed, to "expected_price".
 */
package com.lanmelix.android.lifeworksdata.orders.parameters

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Payment(
    private val deviceData: String?,
    private val nonce: String,
    private val email: String,
    @SerializedName("expected_price")
    private val expectedPrice: PaymentExpectedPrice,
    private val items: List<PaymentOrder>,
)
