/*
 * Records which session was completed and when, mapped from the "session_name" and "completed_at"
 * JSON keys, and parcels it as a string followed by a long.
 */
package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PelvilinCompletedSession(
    @SerializedName("session_name")
    val sessionName: String,
    @SerializedName("completed_at")
    val completedAt: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(this@PelvilinCompletedSession.sessionName)
            writeLong(this@PelvilinCompletedSession.completedAt)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<PelvilinCompletedSession> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    // Reads follow the write order, string then long; sessionName cannot be null,
                    // so a null string in the parcel throws at the assertion.
                    PelvilinCompletedSession(
                        readString()!!,
                        readLong()
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<PelvilinCompletedSession>(size)
        }
    }
}
