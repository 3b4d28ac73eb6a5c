/*
 * Wraps a single optional Price so that a gift card denomination can be parcelled; the price is
 * written only when present, behind a presence flag.
 */
package com.lanmelix.android.lifeworksdata.offers.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.core.responses.Price

@Keep
data class GiftCardDenomination(
    val price: Price?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the price is present
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GiftCardDenomination> {
        /**
         * Reads the flag written by writeToParcel first; 0 means no price data follows, so the
         * Price reader is skipped and the parcel stays aligned.
         */
        override fun createFromParcel(parcel: Parcel) = GiftCardDenomination(
            if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<GiftCardDenomination?> = arrayOfNulls(size)
    }
}
