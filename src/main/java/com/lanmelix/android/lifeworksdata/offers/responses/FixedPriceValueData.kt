/*
 * Makes a fixed-price offer value Parcelable, with Gson mapping the JSON field retail_price onto
 * retailPrice. Each of the two nullable prices is written as a presence marker, followed by the
 * Price's own fields when it is set, and CREATOR reverses that.
 */
package com.lanmelix.android.lifeworksdata.offers.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.core.responses.Price

import com.google.gson.annotations.SerializedName

/**
 * A fixed-price offer: the price paid and the retail price it is compared with.
 */
@Keep
data class FixedPriceValueData(
    val price: Price?,
    @SerializedName("retail_price") val retailPrice: Price?
): Parcelable, ValueData {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FixedPriceValueData> = object : Parcelable.Creator<FixedPriceValueData> {
            // For example, a set price and a null retailPrice are written as 1, the price fields,
            // 0. The first readInt sees 1 and parses a Price; the second sees 0 and yields null.
            override fun createFromParcel(source: Parcel): FixedPriceValueData = FixedPriceValueData(
                if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<FixedPriceValueData?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0

    // Each price follows a 0/1 presence marker, in the order createFromParcel reads them.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (p in listOf(price, retailPrice)) {
            if (p == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The nested Price writes its own fields inline, so Price.CREATOR, not
                // readParcelable, reads them back.
                p.writeToParcel(dest, flags)
            }
        }
    }
}
