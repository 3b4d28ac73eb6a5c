/*
 * Carries re-engagement details for a session response: a category name, a Long last-participation
 * value and a skipped-sessions count. It is Gson-mapped and parcelled by hand as three fields in a
 * fixed order.
 */
package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PelvilinSessionDataReengagement(
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("last_participation") val lastParticipation: Long,
    @SerializedName("skipped_sessions_count") val skippedSessionsCount: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The writes go string, long, int, and the CREATOR reads in that same order; any mismatch in
     * order or type would misread every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryName)
        out.writeLong(lastParticipation)
        out.writeInt(skippedSessionsCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PelvilinSessionDataReengagement> =
            object : Parcelable.Creator<PelvilinSessionDataReengagement> {
                // The !! on the category name throws NullPointerException if a null string was
                // read.
                override fun createFromParcel(source: Parcel) = PelvilinSessionDataReengagement(
                    source.readString()!!,
                    source.readLong(),
                    source.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<PelvilinSessionDataReengagement>(size)
            }
    }
}
