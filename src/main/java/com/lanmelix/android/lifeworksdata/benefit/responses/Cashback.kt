/*
 * Describes a cashback reward parsed from raw strings: the type string is mapped to CashbackType
 * through TYPE_MAP and the currency code to CurrencyFormat, and toString uses both to render the
 * amount as money or as a percentage. It can be built from a CashbackDetails or restored from a
 * Parcel, whose write and read order is type, up-to flag, amount, currency.
 */
package com.lanmelix.android.lifeworksdata.benefit.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.CurrencyFormat
import com.lanmelix.android.lifeworksdata.core.PercentFormatter
import com.lanmelix.android.lifeworksdata.wallet.responses.CashbackDetails
import com.google.gson.annotations.SerializedName

@Keep
data class Cashback(
    private val type: String?,
    @SerializedName("upto")
    val isUpTo: Boolean,
    val amount: Double,
    private val currency: String?
) : Parcelable {

    /**
     * Any type other than "percentage" or "fix_amount", or a null type, yields null.
     */
    fun getType(): CashbackType? = TYPE_MAP[type]

    enum class CashbackType {
        PERCENTAGE,
        FIXED
    }

    /**
     * When fromCode returns null, CurrencyFormat.NONE is used so callers always get a formatter.
     */
    fun getCurrency(): CurrencyFormat =
        CurrencyFormat.fromCode(currency) ?: CurrencyFormat.NONE

    constructor(cashbackDetails: CashbackDetails) : this(cashbackDetails.type, cashbackDetails.isUpTo, cashbackDetails.amount, cashbackDetails.currency)

    override fun toString(): String =
        when(getType()) {
            CashbackType.FIXED -> getCurrency().format(amount)
            CashbackType.PERCENTAGE -> PercentFormatter.formatPercent(amount)
            // An unknown type renders as an empty string.
            null -> ""
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // The Boolean is stored as 1 or 0 and read back as non-zero.
        dest.writeInt(if(isUpTo) 1 else 0)
        dest.writeDouble(amount)
        dest.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cashback> =
            object : Parcelable.Creator<Cashback> {
                override fun createFromParcel(parcel: Parcel): Cashback {
                    return Cashback(parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readDouble(),
                        parcel.readString())
                }

                override fun newArray(size: Int): Array<Cashback?> {
                    return arrayOfNulls(size)
                }
            }

        private val TYPE_MAP = hashMapOf(
            "percentage" to CashbackType.PERCENTAGE,
            "fix_amount" to CashbackType.FIXED
        )
    }
}
