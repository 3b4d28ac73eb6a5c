/*
 * Carries a text-only offer value between Android components as a Parcelable. writeToParcel writes
 * the title and then the description, and CREATOR reads two strings back in that order into a new
 * instance.
 */
package com.lanmelix.android.lifeworksdata.offers.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * An offer value given as text only: a title and a description.
 */
@Keep
data class ContextualSimpleValueData(
    val title: String?,
    val description: String?
): Parcelable, ValueData {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContextualSimpleValueData> = object : Parcelable.Creator<ContextualSimpleValueData> {
            // Arguments are evaluated left to right, so the first string read becomes the title. A
            // null written by writeString comes back as null.
            override fun createFromParcel(source: Parcel): ContextualSimpleValueData =
                ContextualSimpleValueData(source.readString(), source.readString())
            override fun newArray(size: Int): Array<ContextualSimpleValueData?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0

    /**
     * Any change to this order needs the same change in createFromParcel, or title and description
     * swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
    }
}
