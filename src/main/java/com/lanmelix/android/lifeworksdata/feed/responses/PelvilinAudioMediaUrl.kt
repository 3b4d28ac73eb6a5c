/*
 * Holds one optional media URL read from the "audios" JSON key through a custom Gson adapter, and
 * carries it across Android parcels as a single nullable string.
 */
package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@Keep
data class PelvilinAudioMediaUrl(
    @JsonAdapter(AudioMediaUrlDeserializer::class)
    @SerializedName("audios")
    val mediaUrl: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A null mediaUrl is written as a null string, so createFromParcel reads it back as
            // null without any non-null assertion.
            writeString(this@PelvilinAudioMediaUrl.mediaUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PelvilinAudioMediaUrl> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    PelvilinAudioMediaUrl(readString())
                }

            override fun newArray(size: Int) = arrayOfNulls<PelvilinAudioMediaUrl>(size)
        }
    }
}
