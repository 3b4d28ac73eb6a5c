package com.lanmelix.android.lifeworksdata.alranix.parameters

import androidx.annotation.Keep
import lf.c_2

/**
 * Keep stops the code shrinker from renaming or removing these classes and their private fields.
 */
@Keep
data class FundPayment(
    private val email: String,
    private val items: List<FundPaymentItem>,
    @field:c_2("expected_price") private val expectedPrice: FundPrice,
    @field:c_2("payment_method") private val method: FundPaymentMethod
) {
    @Keep
    data class FundPaymentMethod(private val method: String, @field:c_2("fund_id") private val fundId: Int)

    /**
     * The currency may be null, and the amount is a bare Int with no unit recorded here.
     */
    @Keep
    data class FundPrice(val amount: Int, @field:c_2("currency") val rawCurrency: String?)

    @Keep
    data class FundPaymentItem(
        private val sku: String,
        private val quantity: Int,
        @field:c_2("customizations") private val faceValue: FundFaceValue
    )

    @Keep
    data class FundFaceValue(@field:c_2("face_value") private val price: FundPrice)
}
