/*
 * Describes an author parsed by Gson, with the "professional_title" key mapped to
 * professionalTitle, and parcels all four fields as strings.
 */
package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PelvilinAuthor(
    val name: String,
    @SerializedName("professional_title")
    val professionalTitle: String,
    val description: String,
    val photo: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The write order must match the readString calls in createFromParcel, because
            // swapping two writes would silently swap the values of those fields.
            writeString(this@PelvilinAuthor.name)
            writeString(this@PelvilinAuthor.professionalTitle)
            writeString(this@PelvilinAuthor.description)
            writeString(this@PelvilinAuthor.photo)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<PelvilinAuthor> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    // The first three reads are asserted non-null because those fields are
                    // non-nullable, so a null there throws a NullPointerException; only photo may
                    // come back null.
                    PelvilinAuthor(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<PelvilinAuthor>(size)
        }
    }
}
