/*
 * Holds a store's address as Gson parses it from JSON, with every part allowed to be null, and
 * lets it pass between Android components inside a Parcel. writeToParcel writes the ten strings in
 * constructor order, and CREATOR reads them back in that same order. The two sequences must stay
 * aligned whenever a field is added, removed or moved.
 */
package com.lanmelix.android.lifeworksdata.store.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoreAddress(
    @SerializedName("address_line1") val addressOne: String?,
    @SerializedName("address_line2") val addressTwo: String?,
    @SerializedName("address_line3") val addressThree: String?,
    @SerializedName("address_long") val addressLong: String?,
    @SerializedName("address_medium") val addressMedium: String?,
    @SerializedName("address_short") val addressShort: String?,
    @SerializedName("county") val country: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("post_code") val postcode: String?,
    @SerializedName("city") val city: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Parcel.writeString accepts null and readString returns it, so missing address parts come
     * back as null rather than empty strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressOne)
        out.writeString(addressTwo)
        out.writeString(addressThree)
        out.writeString(addressLong)
        out.writeString(addressMedium)
        out.writeString(addressShort)
        out.writeString(country)
        out.writeString(countryCode)
        out.writeString(postcode)
        out.writeString(city)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<StoreAddress> = object : Parcelable.Creator<StoreAddress> {

            // The arguments are positional: the Nth readString fills the Nth constructor parameter
            // and must match the Nth write above. If two were swapped, for example, the postcode
            // would silently land in city.
            override fun createFromParcel(source: Parcel): StoreAddress {
                return StoreAddress(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<StoreAddress?> = arrayOfNulls(size)
        }
    }
}
