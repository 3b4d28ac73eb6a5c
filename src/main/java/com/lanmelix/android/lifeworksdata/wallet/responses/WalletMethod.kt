/*
 * Describes one withdrawal method (currency code, method type, amount and fee), read from JSON,
 * from a stored RealmWalletMethod or from a Parcel. The raw currency and type strings stay private
 * and are exposed only as CurrencyFormat and WalletMethodType through the getters.
 */
package com.lanmelix.android.lifeworksdata.wallet.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lanmelix.android.lifeworksdata.core.CurrencyFormat
import com.lanmelix.android.lifeworksdata.core.database.models.RealmWalletMethod

/**
 * Withdrawal method of a wallet with its amount and fee
 */
@Keep
data class WalletMethod constructor(
        private val currency: String? = null,
        @SerializedName("method")
        private val type: String? = null,
        @SerializedName("amount") val amount: Double = 0.0,
        @SerializedName("fee") val withdrawFee: Double = 0.0
): Parcelable {

    constructor(walletMethod: RealmWalletMethod): this(
        walletMethod.currency,
        walletMethod.type,
        walletMethod.amount,
        walletMethod.withdrawFee
    )

    /**
     * Falls back to CurrencyFormat.NONE whenever fromCode returns null, so callers always get a
     * non-null value.
     */
    fun getCurrency(): CurrencyFormat = CurrencyFormat.fromCode(currency) ?: CurrencyFormat.NONE

    /**
     * A null type is passed as an empty string, so fromId never receives null.
     */
    fun getType(): WalletMethodType = WalletMethodType.fromId(type ?: "")

    /**
     * Writes four values whose order must match createFromParcel; Wallet's parcel code relies on
     * exactly these four per method.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(currency)
        writeString(type)
        writeDouble(amount)
        writeDouble(withdrawFee)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which both Android's
     * parcel loading and Wallet's reader use.
     */
    companion object CREATOR : Parcelable.Creator<WalletMethod> {

        override fun createFromParcel(parcel: Parcel): WalletMethod = WalletMethod(
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble()
        )

        override fun newArray(size: Int): Array<WalletMethod?> = arrayOfNulls(size)

    }
}
