/*
 * Makes a price-list offer value Parcelable. The prices go out as a typed list of Price and the
 * discount as a long, and CREATOR reads them back in that same order.
 */
package com.lanmelix.android.lifeworksdata.offers.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.core.responses.Price

/**
 * An offer sold at a list of fixed prices (denominations), all with the same discount percentage.
 */
@Keep
data class DiscountedPriceListValueData(
    val prices: List<Price>?,
    val discount: Long
): Parcelable, ValueData {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountedPriceListValueData> = object : Parcelable.Creator<DiscountedPriceListValueData> {
            // createTypedArrayList rebuilds each element with Price.CREATOR, and a null list
            // written by writeTypedList comes back as null rather than empty.
            override fun createFromParcel(source: Parcel): DiscountedPriceListValueData = DiscountedPriceListValueData(
                source.createTypedArrayList(Price.CREATOR),
                source.readLong()
            )
            override fun newArray(size: Int): Array<DiscountedPriceListValueData?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(prices)
        // The long comes after the list, so it is read correctly only once the whole list has been
        // consumed.
        dest.writeLong(discount)
    }
}
