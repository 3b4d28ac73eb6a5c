/*
 * Represents a retailer shopping offer as parsed with Gson, including an optional Cashback and
 * ApiImage, a raw end-date number and a mutable favourite flag. getEndDate converts the raw value
 * through DateUtils.fromEpochSeconds and substitutes EmptyValues.DEFAULT_DATE when it is absent.
 * writeToParcel and CREATOR must keep the same field order; each nullable nested object or Long is
 * preceded by a 1 or 0 presence flag, and nested objects delegate to their own parcel code.
 */
package com.lanmelix.android.lifeworksdata.benefit.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import appcore.DateUtils
import appcore.EmptyValues
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class ShoppingOffer(
    @SerializedName("special_offer_id")
    val id: String?,
    @SerializedName("cashback_wa")
    val cashback: Cashback?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("end_date")
    private val endDate: Long?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("retailer_name")
    val retailerName: String?,
    val image: ApiImage?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("is_favorite")
    var isFavourite: Boolean
) : Parcelable {
    /**
     * A missing end date gives a non-null default date instead of null.
     */
    fun getEndDate(): Date =
        endDate?.let { DateUtils.fromEpochSeconds(it) } ?: EmptyValues.DEFAULT_DATE


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The nested Cashback writes its fields inline in this parcel, so the reader hands the
        // same parcel to Cashback.CREATOR right after the flag.
        cashback?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(code)
        endDate?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(description)
        dest.writeString(name)
        dest.writeString(retailerName)
        image?.let {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(url)
        // isFavourite is a var, so its value at write time is what gets restored.
        dest.writeInt(if(isFavourite) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingOffer> =
            object : Parcelable.Creator<ShoppingOffer> {
                override fun createFromParcel(parcel: Parcel): ShoppingOffer {
                    return ShoppingOffer(
                        parcel.readString(),
                        if(parcel.readInt() == 0) null else Cashback.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if(parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if(parcel.readInt() == 0) null else ApiImage.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<ShoppingOffer?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
