/*
 * Holds a titled, described expiry value for an offer. Gson reads the expiry number from expiry,
 * and it is parcelled as a 0/1 flag followed by a long. expiryDate turns that number into a Date
 * for callers.
 */
package com.lanmelix.android.lifeworksdata.offers.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

import com.google.gson.annotations.SerializedName

import appcore.DateUtils.fromEpochSeconds

@Keep
data class ContextualExpiryValueData(
    val title: String?,
    val description: String?,
    @SerializedName("expiry") val expiryDateObject: Long?
): Parcelable, ValueData {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContextualExpiryValueData> = ContextualExpiryValueDataCreator()

        private class ContextualExpiryValueDataCreator: Parcelable.Creator<ContextualExpiryValueData> {
            override fun createFromParcel(source: Parcel): ContextualExpiryValueData = ContextualExpiryValueData(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readLong()
            )
            override fun newArray(size: Int): Array<ContextualExpiryValueData?> = arrayOfNulls(size)
        }
    }
    val expiryDate: Date
        get () {
            val expiryDate = expiryDateObject
            // With no expiry, Date(Long.MAX_VALUE) is the latest representable instant, so it
            // sorts after any real date; otherwise the number goes through fromEpochSeconds.
            return if (expiryDate == null) Date(Long.MAX_VALUE) else fromEpochSeconds(expiryDate)
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        // The flag tells createFromParcel whether a long follows.
        if (expiryDateObject == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(expiryDateObject)
        }
    }
}
