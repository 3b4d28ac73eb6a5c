/*
 * Makes a store's map position Parcelable. writeToParcel writes the two doubles, and CREATOR reads
 * them back into a new Location.
 */
package com.lanmelix.android.lifeworksdata.store.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A store's map position. Parcel layout: latitude, then longitude.
 */
@Keep
data class Location(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            // Left-to-right argument evaluation makes the first double read the latitude.
            // Reordering only one side would silently swap the coordinates.
            override fun createFromParcel(source: Parcel): Location =
                Location(source.readDouble(), source.readDouble())

            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }
}
