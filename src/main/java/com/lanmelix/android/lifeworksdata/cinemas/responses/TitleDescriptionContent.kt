/*
 * A body string with an optional format tag, kept raw as formatString and turned into the
 * ContentFormat enum only on read. For example, "html" upper-cases to "HTML" and gives HTML, while
 * "markdown" or null finds no entry and falls back to TEXT. The map of names is built again on
 * every access.
 */
package com.lanmelix.android.lifeworksdata.cinemas.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TitleDescriptionContent(

    @SerializedName("format")
    private val formatString: String?,

    val body: String?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The raw formatString is written, not the derived format, so an unrecognised value survives a
     * Parcel round trip unchanged; the read order must match.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(formatString)
        out.writeString(body)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleDescriptionContent> = object : Parcelable.Creator<TitleDescriptionContent> {
            override fun createFromParcel(parcel: Parcel): TitleDescriptionContent {
                return TitleDescriptionContent(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TitleDescriptionContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Names are matched against the upper-cased formatString.
     */
    enum class ContentFormat {
        HTML,
        TEXT
    }

    // Missing or unrecognised formats fall back to TEXT.
    val format: ContentFormat
        get() = ContentFormat.values().associateBy { it.name }[formatString?.let { it.uppercase() }]
            ?: ContentFormat.TEXT
}
