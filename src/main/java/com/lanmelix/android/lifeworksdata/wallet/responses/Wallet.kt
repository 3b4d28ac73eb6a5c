/*
 * Holds a user's wallet (balances, withdrawal settings, payout details and withdrawal methods),
 * built from JSON through the Gson field names, from a stored RealmWallet through fromDAO, or from
 * a Parcel through CREATOR. writeToParcel and createFromParcel form one pair that must write and
 * read the fields in the same order, with booleans stored as 1 or 0 and the methods list stored as
 * a presence flag, then a count, then each WalletMethod's own parcel data.
 */
package com.lanmelix.android.lifeworksdata.wallet.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.text3.isNotNullOrEmpty
import com.google.gson.annotations.SerializedName
import com.lanmelix.android.lifeworksdata.core.database.models.RealmWallet
import com.lanmelix.android.lifeworksdata.core.database.models.RealmWalletMethod

/**
 * Complete wallet object for the user including balance and withdrawal settings
 */
@Keep
data class Wallet constructor(
        @SerializedName("amount_balance") val balance: Double,
        @SerializedName("amount_pending") val pending: Double,
        @SerializedName("amount_available") val available: Double,
        @SerializedName("amount_withdraw") val withdraw: Double,
        @SerializedName("wallet_withdraw_fee") val withdrawFee: Double,
        @SerializedName("amount_earned") val earned: Double,
        @SerializedName("can_withdraw") val canWithdraw: Boolean,
        val currency: String?,
        @SerializedName("withdraw_method_list") val methods: List<WalletMethod>?,
        @SerializedName("paypal_email") val paypalEmail: String?,
        @SerializedName("auto_withdraw_enabled") val isAutoWithdrawEnabled: Boolean,
        @SerializedName("bacs_account_name") val bankAccountName: String?,
        @SerializedName("bacs_account_number") val bankAccountNumber: String?,
        @SerializedName("bacs_account_sortcode") val bankAccountSortCode: String?,
        @SerializedName("save_details_for_next_time") val saveForNextTime: Boolean
): Parcelable {

    /**
     * Checks if details for Bank account are set
     * @return [Boolean] information is present
     */
    fun isBankAccountInfoPresent(): Boolean = bankAccountName.isNotNullOrEmpty() &&
            bankAccountNumber.isNotNullOrEmpty() &&
            bankAccountSortCode.isNotNullOrEmpty()

    /**
     * Checks if details for Paypal account are set
     * @return [Boolean] information is present
     */
    fun isPayPalInfoPresent(): Boolean = paypalEmail.isNullOrEmpty().not()

    /**
     * Copies every field into a new instance; the methods list is passed by reference, so both
     * wallets share the same list object.
     */
    constructor(wallet: Wallet) : this(
            wallet.balance,
            wallet.pending,
            wallet.available,
            wallet.withdraw,
            wallet.withdrawFee,
            wallet.earned,
            wallet.canWithdraw,
            wallet.currency,
            wallet.methods,
            wallet.paypalEmail,
            wallet.isAutoWithdrawEnabled,
            wallet.bankAccountName,
            wallet.bankAccountNumber,
            wallet.bankAccountSortCode,
            wallet.saveForNextTime
    )

    /**
     * The write order here must match the read order in CREATOR.createFromParcel field for field;
     * adding, removing or reordering a field on one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(balance)
        writeDouble(pending)
        writeDouble(available)
        writeDouble(withdraw)
        writeDouble(withdrawFee)
        writeDouble(earned)
        writeInt(if (canWithdraw) 1 else 0)
        writeString(currency)
        // A leading 1 or 0 keeps null apart from empty: null writes only 0 and reads back as null,
        // while an empty list writes 1 then 0 and reads back as an empty list. Two methods write
        // 1, then 2, then each method's four values.
        if (methods != null) {
            writeInt(1)
            writeInt(methods.size)
            methods.forEach {
                it.writeToParcel(this, flags)
            }
        } else writeInt(0)
        writeString(paypalEmail)
        writeInt(if (isAutoWithdrawEnabled) 1 else 0)
        writeString(bankAccountName)
        writeString(bankAccountNumber)
        writeString(bankAccountSortCode)
        writeInt(if (saveForNextTime) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Wallet> = object : Parcelable.Creator<Wallet> {

            // Kotlin evaluates the constructor arguments left to right, so the reads below run in
            // the same order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): Wallet = Wallet(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // The count is read only when the presence flag is nonzero, mirroring the
                        // write side.
                        val size = parcel.readInt()
                        ArrayList<WalletMethod>(size).also { list ->
                            repeat(size) {
                                // Each element consumes exactly the four values
                                // WalletMethod.writeToParcel wrote, leaving the parcel positioned
                                // at the next Wallet field.
                                list.add(WalletMethod.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Wallet?> = arrayOfNulls(size)
        }

        /**
         * Maps the stored RealmWallet field by field into a Wallet; unlike the parcel path,
         * methods here is always a non-null list, possibly empty.
         */
        @JvmStatic
        fun fromDAO(realmWallet: RealmWallet): Wallet = realmWallet.run {
            Wallet(amountBalance,
                    amountPending,
                    amountAvailable,
                    amountWithdraw,
                    walletWithdrawFee,
                    amountEarned,
                    canWithdraw(),
                    currency,
                    methods.toWalletMethods(),
                    paypalEmail,
                    isAutoWithdrawEnabled,
                    bankAccountName,
                    bankAccountNumber,
                    bankAccountSortCode,
                    shouldSaveDetails())
        }

        /**
         * Converts each stored method through WalletMethod's RealmWalletMethod constructor,
         * keeping their order; the list is presized to the source size.
         */
        private fun List<RealmWalletMethod>.toWalletMethods(): List<WalletMethod> =
                ArrayList<WalletMethod>(size).also { list ->
                    this.forEach {
                        list.add(WalletMethod(it))
                    }
                }

    }
}
