/*
 * Models an offer returned by the API, parsed by Gson, and writes it into an Android Parcel so it
 * can be passed between components. Two fields are kept in raw form and exposed through derived
 * properties: a missing price band reads as 0, and the provider string is looked up in the
 * Provider enum. writeToParcel and createFromParcel must visit the fields in exactly the same
 * order. Every nullable value that is not a string, and every list, is framed by a 0/1 presence
 * flag, and lists also carry their size.
 */
package com.lanmelix.android.lifeworksdata.offers.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage

import com.google.gson.annotations.SerializedName

@Keep
data class Offer(
    @SerializedName("id")
    val offerId: String?,
    val title: String?,
    val description: String?,
    val sku: String?,
    @SerializedName("price_band")
    private val priceBandObject: Int?,
    @SerializedName("provider")
    private val providerRaw: String?,
    val value: Value?,
    val constraints: List<Constraint>?,
    @SerializedName("terms_and_conditions")
    val termsAndConditions: String?,
    @SerializedName("provider_meta")
    val providerMeta: ProviderMetadata?,
    @SerializedName("photography")
    val images: List<ApiImage>?
) : Parcelable {
    val priceBand: Int
        get() = priceBandObject ?: 0

    /**
     * Looks up the raw string in a map that is rebuilt on each access. The match is exact and
     * case-sensitive, so "ngc" gives NGC, while "NGC", null or any unlisted string gives null
     * rather than UNKNOWN.
     */
    val provider: Offer.Provider?
        get() = Provider.mapByValue()[providerRaw]

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(offerId)
            writeString(title)
            writeString(description)
            writeString(sku)
            // Nullable values are preceded by a 0/1 presence flag
            if (priceBandObject == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(priceBandObject)
            }
            writeString(providerRaw)
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                value.writeToParcel(this, flags)
            }
            // Lists are written as a flag, then the element count, then each element, so the
            // reader knows how many Constraint entries to rebuild.
            if (constraints == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(constraints.size)
                for (constraint in constraints) {
                    constraint.writeToParcel(this, flags)
                }
            }
            writeString(termsAndConditions)
            if (providerMeta == null) {
                writeInt(0)
            } else {
                writeInt(1)
                providerMeta.writeToParcel(this, flags)
            }
            if (images == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(images.size)
                for (image in images) {
                    image.writeToParcel(this, flags)
                }
            }
        }
    }

    enum class Provider(val value: String) {
        CINEMA("lifeworks_cinema"),
        CLOUDINARY("cloudinary"),
        NGC("ngc"),
        LIFEWORKS("lifeworks"),
        BLACKHAWK("blackhawk"),
        UNKNOWN("unknown");

        companion object {
            /**
             * Pairs each constant with its value string and keys the map by that string; the
             * values here are all distinct, so each key maps to exactly one constant.
             */
            fun mapByValue(): Map<String, Offer.Provider> = values().map { it.value to it }.associateBy({it.first}, {it.second})
        }
    }

    companion object CREATOR : Parcelable.Creator<Offer> {
        /**
         * Arguments are evaluated left to right, so each read below consumes the parcel in the
         * order writeToParcel wrote it; moving one argument shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel) = Offer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Value.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Constraint>(size).apply {
                        repeat(size) { add(Constraint.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProviderMetadata.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ApiImage>(size).apply {
                        repeat(size) { add(ApiImage.CREATOR.createFromParcel(parcel)) }
                    }
                }
        )

        override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
    }
}
