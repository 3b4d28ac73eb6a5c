/*
 * Holds an upsell card that Gson fills from JSON by the serialized names and that moves between
 * Android components as a Parcelable. writeToParcel writes the five strings in a fixed order, then
 * an authors presence flag, a count and each author. UpsellCreator reads back in that same order,
 * so any change to one side must be mirrored in the other. The required strings are read with !!,
 * so a parcel holding null in one of them throws on read.
 */
package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Upsell(
    @SerializedName("session_title") val sessionTitle: String,
    val description: String,
    @SerializedName("media_photo") val backgroundImage: String?,
    @SerializedName("action_text") val actionText: String,
    val link: String?,
    val authors: List<PelvilinAuthor>?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.apply {
            writeString(sessionTitle)
            writeString(description)
            writeString(backgroundImage)
            writeString(actionText)
            writeString(link)
            // A 0 flag marks a null list, which stays distinct from an empty list: that writes 1
            // and then a count of 0.
            if (authors == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(authors.size)
                // Each author writes its fields inline, so reading back depends on
                // PelvilinAuthor.CREATOR consuming exactly what its writeToParcel wrote.
                authors.forEach { it.writeToParcel(out, i) }
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Upsell> = UpsellCreator()

        private class UpsellCreator: Parcelable.Creator<Upsell> {
            override fun createFromParcel(parcel: Parcel): Upsell {
                // Reads must follow writeToParcel's order exactly, or every later field is read
                // from the wrong position.
                return Upsell(
                    sessionTitle = parcel.readString()!!,
                    description = parcel.readString()!!,
                    backgroundImage = parcel.readString(),
                    actionText = parcel.readString()!!,
                    link = parcel.readString(),
                    authors = parcel.run {
                        // Any nonzero flag counts as present, though writeToParcel only ever
                        // writes 1.
                        when (readInt()) {
                            0 -> null
                            else -> {
                                val count = readInt()
                                // For example, a count of 3 presizes the list and reads three
                                // authors one after another.
                                val items = ArrayList<PelvilinAuthor>(count)
                                repeat(count) {
                                    items.add(PelvilinAuthor.CREATOR.createFromParcel(this))
                                }
                                items
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Upsell?> {
                return arrayOfNulls(size)
            }

        }
    }
}
