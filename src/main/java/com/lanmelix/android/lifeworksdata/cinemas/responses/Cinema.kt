/*
 * Carries a cinema with its logo, offers and a details object, read from JSON by Gson and passed
 * between Android components as a Parcelable. Unparcelling runs from the companion creator into
 * the secondary constructor, which mirrors writeToParcel. Nested objects are written by their own
 * writeToParcel and read by their own CREATOR, so the layout of this object also depends on
 * theirs.
 */
package com.lanmelix.android.lifeworksdata.cinemas.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.lanmelix.android.lifeworksdata.offers.responses.Offer

import com.google.gson.annotations.SerializedName

@Keep
data class Cinema(
    @SerializedName("id") val cinemaId: String?,
    val name: String?,
    val logo: ApiImage?,
    val url: String?,
    val description: String?,
    val offers: List<Offer>?,
    @SerializedName("details") val belsaTec: BelsaTec?,
) : Parcelable {

    /**
     * Order must mirror writeToParcel exactly. Every field is nullable: strings rely on the
     * Parcel's own null marker, while logo, offers and belsaTec each follow a 0/1 presence
     * flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ApiImage.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else kotlin.run {
            // The count comes before the entries, so an empty list is written as 1, 0 and reads
            // back as an empty list rather than null.
            val size = parcel.readInt()
            ArrayList<Offer>(size).apply {
                repeat(size) {
                    add(Offer.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else BelsaTec.CREATOR.createFromParcel(parcel),
    )

    /**
     * Each write pairs with the read at the same position in the constructor. Adding a field in
     * only one of the two shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cinemaId)
        parcel.writeString(name)
        if (logo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            logo.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
        parcel.writeString(description)
        if (offers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offers.size)
            offers.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (belsaTec == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            belsaTec.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Cinema> {
        override fun createFromParcel(parcel: Parcel): Cinema = Cinema(parcel)
        override fun newArray(size: Int): Array<Cinema?> = arrayOfNulls(size)
    }
}
