/*
 * Holds a search filter's name and its count, and makes it Parcelable by hand so it can be passed
 * between Android components.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class EapSearchFilterType(val name: String, val count: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EapSearchFilterType> = object : Parcelable.Creator<EapSearchFilterType> {

            override fun createFromParcel(parcel: Parcel) : EapSearchFilterType {
                // Reads the fields in the order writeToParcel writes them, name then count; a null
                // name read here throws NullPointerException.
                return EapSearchFilterType(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<EapSearchFilterType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(count)
    }
}
