/*
 * Describes one session post from the feed, mapped from JSON by Gson and made Parcelable by hand.
 * writeToParcel writes the fields in constructor order and CREATOR reads them back in the same
 * order. Nullable ints, lists and objects get a 0 or 1 presence marker. Nullable strings rely on
 * Parcel's own null handling. Booleans travel as ints.
 */
package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PelvilinSessionDataPost(
    @SerializedName("content_type")
    val postType: Int,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("series_id")
    val seriesId: String,
    @SerializedName("content_length_seconds")
    val contentLengthInSeconds: Int?,
    @SerializedName("category_image")
    val categoryImage: String,
    @SerializedName("session_title")
    val sessionTitle: String,
    val authors: List<PelvilinAuthor>?,
    val description: String,
    @SerializedName("text_content")
    val textContent: String,
    @SerializedName("media_url")
    val mediaUrl: String?,
    @SerializedName("media_photo")
    val mediaPhoto: String?,
    val progress: Float,
    val upsell: Upsell?,
    @SerializedName("is_last_in_series")
    val isLastInSeries: Boolean,
    @SerializedName("is_last_in_category")
    val isLastInCategory: Boolean
) : Parcelable {

    /**
     * Worked out from postType on each access, so it is never parcelled; only the raw int crosses
     * the parcel.
     */
    val dataPostType: MediaType
        get() = MediaType.Companion.fromId(postType)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(postType)
        out.writeString(sessionId)
        out.writeString(seriesId)
        // A content length of 90 writes 1 and then 90, while null writes only 0; without the
        // marker a null could not be told apart from a real 0.
        if (contentLengthInSeconds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(contentLengthInSeconds)
        }
        out.writeString(categoryImage)
        out.writeString(sessionTitle)
        // Two authors write 1, 2, author, author. An empty list writes 1 and then 0, and reads
        // back as an empty list rather than null.
        if (authors == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(authors.size)
            for (author in authors) {
                author.writeToParcel(out, flags)
            }
        }
        out.writeString(description)
        out.writeString(textContent)
        // Parcel.writeString accepts null and readString returns it, so these nullable strings
        // need no marker.
        out.writeString(mediaUrl)
        out.writeString(mediaPhoto)
        out.writeFloat(progress)
        if (upsell == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            upsell.writeToParcel(out, flags)
        }
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isLastInSeries) 1 else 0)
        out.writeInt(if (isLastInCategory) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PelvilinSessionDataPost> =
            object : Parcelable.Creator<PelvilinSessionDataPost> {
                // Each !! backs a non-null constructor parameter; a null string read at that point
                // throws NullPointerException instead of building the post.
                override fun createFromParcel(source: Parcel) = PelvilinSessionDataPost(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else {
                        // The author count precedes the authors themselves
                        val count = source.readInt()
                        ArrayList<PelvilinAuthor>(count).apply {
                            for (i in 0 until count) {
                                add(PelvilinAuthor.CREATOR.createFromParcel(source))
                            }
                        }
                    },
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readFloat(),
                    if (source.readInt() == 0) null else Upsell.CREATOR.createFromParcel(source),
                    source.readInt() != 0,
                    source.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<PelvilinSessionDataPost>(size)
            }
    }
}
