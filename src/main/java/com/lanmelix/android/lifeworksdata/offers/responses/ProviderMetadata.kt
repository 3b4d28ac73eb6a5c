/*
 * Carries the provider metadata block of an offer as one optional ProviderMetadataValue and
 * parcels it with a leading presence flag.
 */
package com.lanmelix.android.lifeworksdata.offers.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProviderMetadata(
    val data: ProviderMetadataValue?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the data is present
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProviderMetadata> {
        override fun createFromParcel(parcel: Parcel): ProviderMetadata {
            // A 0 flag means writeToParcel wrote nothing after it, so the nested
            // ProviderMetadataValue reader is called only when the flag is nonzero.
            return ProviderMetadata(
                if (parcel.readInt() == 0) null else ProviderMetadataValue.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProviderMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
