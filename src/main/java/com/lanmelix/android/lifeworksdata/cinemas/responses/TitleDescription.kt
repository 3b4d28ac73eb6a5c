/*
 * A titled section with an optional key and two optional TitleDescriptionContent parts, read from
 * JSON by Gson and passed through Parcels by hand. The write and read methods must keep the same
 * field order: key, then title flag and content, then description flag and content.
 */
package com.lanmelix.android.lifeworksdata.cinemas.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TitleDescription(

    val key: String?,

    @SerializedName("title")
    val titleContent: TitleDescriptionContent?,

    @SerializedName("description")
    val descriptionContent: TitleDescriptionContent?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The key goes first as a nullable string, so it needs no flag. Each content part is then
     * written as flag 0 for null or 1 followed by its two strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)

        if (titleContent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            titleContent.writeToParcel(out, flags)
        }

        if (descriptionContent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            descriptionContent.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TitleDescription> {
        /**
         * Reads mirror writeToParcel: the key string first, then each flag just before the content
         * it guards, since Kotlin evaluates arguments left to right.
         */
        override fun createFromParcel(parcel: Parcel): TitleDescription {
            return TitleDescription(
                parcel.readString(),
                if (parcel.readInt() == 0) null else TitleDescriptionContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TitleDescriptionContent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TitleDescription?> {
            return arrayOfNulls(size)
        }
    }
}
