/*
 * Holds one password rule with its label, description and regex string, read from JSON and passed
 * between Android components as a Parcelable.
 */
package com.lanmelix.android.lifeworksdata.company.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PasswordRequirementItem constructor(

    @SerializedName("label")
    var label: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("regex")
    var regex: String?

) : Parcelable {

    override fun describeContents() = 0

    /**
     * The three strings are written in a fixed order that createFromParcel must read back in the
     * same order, or the fields are swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(description)
        out.writeString(regex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasswordRequirementItem> =
                object : Parcelable.Creator<PasswordRequirementItem> {
                    // Any of the three fields can be null, since Parcel string writes and reads
                    // keep null.
                    override fun createFromParcel(parcel: Parcel) =
                            PasswordRequirementItem(
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString()
                            )

                    override fun newArray(size: Int) = arrayOfNulls<PasswordRequirementItem>(size)
                }
    }

}
