/*
 * Records one medal with an optional leaderboard position, an optional date and a received total,
 * built from JSON or from a RealmMedal through fromRealm. Medals sort by date. They pass through a
 * Parcel with presence markers in front of the two optional values.
 */
package com.lanmelix.android.lifeworksdata.user.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import appcore.DateUtils
import appcore.EmptyValues
import com.lanmelix.android.lifeworksdata.core.database.models.RealmMedal
import com.lanmelix.android.lifeworksdata.user.models.BadgeTier
import java.util.Date
import com.google.gson.annotations.SerializedName

@Keep
data class Medal(
        @SerializedName("recognition_leaderboard_top") val position: Int?,
        val date: Long?,
        @SerializedName("recognitions_received_total") val total: Int
) : Comparable<Medal>, Parcelable {
    /**
     * A missing date falls back to EmptyValues.DEFAULT_DATE, so sorting never meets null.
     */
    val parsedDate: Date
        get() = date?.let { DateUtils.fromEpochSeconds(it) } ?: EmptyValues.DEFAULT_DATE

    fun getPodiumPosition(): BadgeTier = BadgeTier.Companion.fromIndex(position)

    /**
     * Orders by parsedDate only. Two medals with the same date compare as 0 even when position or
     * total differ, unlike data class equality.
     */
    override fun compareTo(other: Medal): Int {
        return this.parsedDate.compareTo(other.parsedDate)
    }

    override fun describeContents(): Int = 0

    /**
     * Each optional value is preceded by 1 when present or 0 when absent; MedalCreator reads that
     * marker to decide whether a value follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(position)
        }

        if (date == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(date)
        }

        dest.writeInt(total)
    }

    private class MedalCreator : Parcelable.Creator<Medal> {
        override fun createFromParcel(source: Parcel): Medal {
            return Medal(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readInt()
            )
        }

        override fun newArray(size: Int): Array<Medal?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Medal> = MedalCreator()

        /**
         * Returns null for a null record or one that EmptyValues.isSentinel flags, so callers get
         * no medal rather than placeholder values.
         */
        fun fromRealm(medal: RealmMedal?) : Medal? {
            return if (medal == null || EmptyValues.isSentinel(medal)) null else Medal(
                    position = medal.position,
                    date = medal.date,
                    total = medal.total
            )
        }
    }
}
