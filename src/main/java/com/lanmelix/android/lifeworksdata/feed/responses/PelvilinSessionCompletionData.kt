/*
 * Holds the result of completing a session, which is a set of limit and finished flags plus a list
 * of completed sessions, and moves it through a Parcel. Booleans are stored as ints, 1 for true
 * and 0 for false, and the creator reads the four fields back in write order. The raw list stays
 * nullable so the parcel can tell null from empty, while completed gives callers a non-null view.
 */
package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * API response model class for the PelvilinSessionCompletionData model.
 */
@Keep
data class PelvilinSessionCompletionData(@SerializedName("daily_limit_reached") val dailyLimitReached: Boolean,
                                          @SerializedName("completed") private val _completed: List<PelvilinCompletedSession>?,
                                          @SerializedName("category_finished") val categoryFinished: Boolean,
                                          @SerializedName("series_finished") val seriesFinished: Boolean): Parcelable {

    /**
     * Substitutes an empty list when the raw list is null, so callers need no null check; the
     * fallback is a fresh list on each access and is not stored.
     */
    val completed: List<PelvilinCompletedSession>
        get() = _completed ?: ArrayList()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(if (dailyLimitReached) 1 else 0)
            // Nullable list is prefixed with a 0/1 presence marker
            if (_completed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size is written before the elements; three sessions write 1, 3 and then
                // three records, and the creator uses the size to size its ArrayList and to count
                // its reads.
                writeInt(_completed.size)
                for (session in _completed) {
                    session.writeToParcel(out, flags)
                }
            }
            writeInt(if (categoryFinished) 1 else 0)
            writeInt(if (seriesFinished) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PelvilinSessionCompletionData> = PelvilinSessionCompletionDataCreator()

        private class PelvilinSessionCompletionDataCreator: Parcelable.Creator<PelvilinSessionCompletionData> {
            override fun createFromParcel(parcel: Parcel): PelvilinSessionCompletionData =
                PelvilinSessionCompletionData(
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<PelvilinCompletedSession>(size)
                        repeat(size) {
                            list.add(PelvilinCompletedSession.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<PelvilinSessionCompletionData?> = arrayOfNulls(size)
        }
    }

}
