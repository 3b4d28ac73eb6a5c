/*
 * Holds a gift card category as parsed by Gson, with its id, name and count, and lets it travel
 * between Android components as a Parcelable; the id can also be matched to a GiftCategoryLink
 * constant.
 */
package com.lanmelix.android.lifeworksdata.offers.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import giftcards.GiftCategoryLink

@Keep
data class GiftCardCategory(
    @SerializedName("category_id")
    val id: String?,
    val name: String?,
    val count: Int
) : Parcelable {

    /**
     * Scans the GiftCategoryLink constants for the first whose id equals this id; an id that
     * matches none of them yields UNKNOWN.
     */
    fun toGiftCategoryLink(): GiftCategoryLink = GiftCategoryLink.values().find { it.id == id } ?: GiftCategoryLink.UNKNOWN

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<GiftCardCategory> {
        override fun createFromParcel(parcel: Parcel) = GiftCardCategory(parcel.readString(), parcel.readString(), parcel.readInt())

        override fun newArray(size: Int): Array<GiftCardCategory?> = arrayOfNulls(size)

        const val GIFT_CARD_CATEGORY_ALL = "All"
    }
}
