/*
 * Holds one session feed response, mapped from JSON by Gson: an optional re-engagement block, a
 * required current post and an optional next post. The class is made Parcelable by hand, so
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PelvilinSessionData(
    @SerializedName("re_engagement") val reEngagement: PelvilinSessionDataReengagement?,
    @SerializedName("current_post") val currentPost: PelvilinSessionDataPost,
    @SerializedName("next_post") val nextPost: PelvilinSessionDataPost?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 or 1 marker int goes before each nullable child, so the reader knows whether that
        // child's data follows; the current post is never null and gets no marker.
        if (reEngagement == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            reEngagement.writeToParcel(out, flags)
        }
        currentPost.writeToParcel(out, flags)
        if (nextPost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nextPost.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PelvilinSessionData> = object : Parcelable.Creator<PelvilinSessionData> {
            // Kotlin evaluates arguments left to right, so the reads follow the write order:
            // marker, re-engagement, current post, marker, next post.
            override fun createFromParcel(source: Parcel) = PelvilinSessionData(
                if (source.readInt() == 0) null else PelvilinSessionDataReengagement.CREATOR.createFromParcel(source),
                PelvilinSessionDataPost.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else PelvilinSessionDataPost.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int) = arrayOfNulls<PelvilinSessionData>(size)
        }
    }
}
