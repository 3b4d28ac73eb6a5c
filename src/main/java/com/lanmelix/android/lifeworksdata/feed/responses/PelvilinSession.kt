/*
 * Pairs required session data with optional completion data from the "session" and
 * "session_completion" keys. Both are written inline into one parcel rather than as nested
 * Parcelables, so reading must mirror the write sequence exactly.
 */
package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PelvilinSession(
    @SerializedName("session")
    val pelvilinSessionData: PelvilinSessionData,
    @SerializedName("session_completion")
    val sessionCompletionData: PelvilinSessionCompletionData?
) : PelvilinData {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            this@PelvilinSession.pelvilinSessionData.writeToParcel(this, flags)
            // An int flag precedes the optional part, where 1 means completion data follows and 0
            // means it is absent.
            if (this@PelvilinSession.sessionCompletionData != null) {
                writeInt(1)
                this@PelvilinSession.sessionCompletionData.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PelvilinSession> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    PelvilinSession(
                        PelvilinSessionData.CREATOR.createFromParcel(this),
                        if (readInt() == 0) {
                            null
                        } else {
                            PelvilinSessionCompletionData.CREATOR.createFromParcel(this)
                        }
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<PelvilinSession>(size)
        }
    }
}
