/*
 * Models a payment request as nested data classes that Gson turns into JSON field by field, using
 * the SerializedName keys where given and the field names elsewhere.
 */
package com.lanmelix.android.lifeworksdata.alranix.parameters

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FundPayment(
    private val email: String,
    private val items: List<FundPaymentItem>,
    @field:SerializedName("expected_price") private val expectedPrice: FundPrice,
    @field:SerializedName("payment_method") private val method: FundPaymentMethod
) {
    @Keep
    data class FundPaymentMethod(private val method: String, @field:SerializedName("fund_id") private val fundId: Int)

    @Keep
    data class FundPrice(val amount: Int, @field:SerializedName("currency") val rawCurrency: String?)

    @Keep
    data class FundPaymentItem(
        private val sku: String,
        private val quantity: Int,
        @field:SerializedName("customizations") private val faceValue: FundFaceValue
    )

    @Keep
    data class FundFaceValue(@field:SerializedName("face_value") private val price: FundPrice)
}
