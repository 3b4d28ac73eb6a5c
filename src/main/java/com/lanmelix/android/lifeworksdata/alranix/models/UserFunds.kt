/*
 * Holds a user's fund balance and optional totals as parsed by Gson, and lets the object pass
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel work as a
 * pair: a Parcel stores no field names, so the reader must take values in exactly the order the
 * writer puts them in.
 */
package com.lanmelix.android.lifeworksdata.alranix.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.core.responses.Price

import com.google.gson.annotations.SerializedName

@Keep
data class UserFunds(
        val id: Int,
        val balance: Price,

        @SerializedName("total_received")
        val totalReceived: Price?,
        @SerializedName("total_issued")
        val totalIssued: Price?,
        @SerializedName("total_redeemed")
        val totalRedeemed: Price?,

        val type: String
) : Parcelable {
    /**
     * True when type is "spot_rewards", ignoring letter case; any other type gives false.
     */
    val isAlraNixFund: Boolean
        get() = type.equals("spot_rewards", true)

    // Each nullable price is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // balance is non-null, so it is written without a presence flag and read back without a
        // check.
        balance.writeToParcel(out, flags)
        if (totalReceived == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            totalReceived.writeToParcel(out, flags)
        }
        if (totalIssued == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            totalIssued.writeToParcel(out, flags)
        }
        if (totalRedeemed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            totalRedeemed.writeToParcel(out, flags)
        }
        // type is written last and read back with !!, which fits its non-null declaration.
        out.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserFunds> {
            override fun createFromParcel(parcel: Parcel): UserFunds {
                // Arguments follow the write order: id, balance, then a flag-and-price pair for
                // each of the three totals. The third check uses != 0, which is the same rule as
                // == 0 with the branches swapped.
                return UserFunds(
                        parcel.readInt(),
                        Price.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() != 0) Price.CREATOR.createFromParcel(parcel) else null,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UserFunds?> {
                return arrayOfNulls(size)
            }
        }
    }
}
