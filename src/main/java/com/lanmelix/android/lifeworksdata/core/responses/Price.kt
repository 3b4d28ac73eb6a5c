/*
 * Represents an amount of money with an optional currency code, built from JSON, from a RealmPrice
 * or from a Parcel. currency turns the raw code into a CurrencyFormat. fractionalDivisor then
 * gives a power of ten based on that currency's default fraction digits, which inFractionalFormat
 * and inWholeIntegerFormat use to convert between minor units and whole amounts. The parcel holds
 * the currency string, then an amount presence flag, then the double when present.
 */
package com.lanmelix.android.lifeworksdata.core.responses

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import appcore.EmptyValues
import com.lanmelix.android.lifeworksdata.core.CurrencyFormat
import com.lanmelix.android.lifeworksdata.core.database.models.RealmPrice
import java.util.Currency
import kotlin.math.pow
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
@Keep
data class Price(
    @SerializedName("currency")
    val rawCurrency: String?,
    @SerializedName("amount")
    val amount: Double?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = PriceCreator()

        private class PriceCreator : Parcelable.Creator<Price> {
            override fun createFromParcel(_in: Parcel): Price {
                return Price(
                    _in.readString(),
                    if (_in.readInt() == 0) null else _in.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
        fun fromRealm(price: RealmPrice?): Price? {

            // A null or sentinel Realm record maps to null instead of to a Price with empty
            // fields.
            return if (price == null || EmptyValues.isSentinel(price)) null else Price(price.rawCurrency, price.amount)

        }
    }

    private val fractionalDivisor: Int
        get() = if (currency == CurrencyFormat.NONE)
                1
            else
                10.0.pow(Currency.getInstance(currency.locale).defaultFractionDigits.toDouble()).toInt()

    val currency: CurrencyFormat
        get() = CurrencyFormat.fromCode(rawCurrency) ?: CurrencyFormat.NONE

    val inFractionalFormat: Price
        get() = Price(rawCurrency, amount?.div(fractionalDivisor))

    val inWholeIntegerFormat: Price
        get() = Price(rawCurrency, amount?.times(fractionalDivisor))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rawCurrency)

        if (amount == null) {
            dest.writeInt(0x0)
        } else {
            dest.writeInt(0x1)
            dest.writeDouble(amount)
        }
    }
}
