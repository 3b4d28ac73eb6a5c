/*
 * Holds a fixed cashback amount that Gson reads from calculated_rate into a Price, as one
 * ValueData variant that can be parcelled.
 */
package com.lanmelix.android.lifeworksdata.offers.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.core.responses.Price

import com.google.gson.annotations.SerializedName

@Keep
data class CashbackFixedValueData(
    @SerializedName("calculated_rate") val cashback: Price?
): Parcelable, ValueData {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackFixedValueData> = CashbackFixedValueDataCreator()

        private class CashbackFixedValueDataCreator : Parcelable.Creator<CashbackFixedValueData> {
            // A leading 0 means no price; otherwise Price's creator reads the fields that
            // Price.writeToParcel put after the 1 below.
            override fun createFromParcel(source: Parcel): CashbackFixedValueData = CashbackFixedValueData(
                if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<CashbackFixedValueData?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    /**
     * When cashback is null, only the presence flag is written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (cashback == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cashback.writeToParcel(dest, flags)
        }
    }
}
