package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import lf.c_2

@Keep
data class PelvilinSessionDataReengagement(
    @c_2("category_name") val categoryName: String,
    @c_2("last_participation") val lastParticipation: Long,
    @c_2("skipped_sessions_count") val skippedSessionsCount: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No field is nullable, so no markers are written. The order must match createFromParcel.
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
                // categoryName is read with !!, so a null string in the parcel throws here.
                override fun createFromParcel(source: Parcel) = PelvilinSessionDataReengagement(
                    source.readString()!!,
                    source.readLong(),
                    source.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<PelvilinSessionDataReengagement>(size)
            }
    }
}
