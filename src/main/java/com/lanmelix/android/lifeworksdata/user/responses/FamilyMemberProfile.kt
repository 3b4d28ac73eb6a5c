/*
 * Holds a family member's id, names, email and an integer state mapped from JSON by Gson, and is
 * made Parcelable by hand through CREATOR and writeToParcel.
 */
package com.lanmelix.android.lifeworksdata.user.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FamilyMemberProfile(
    @SerializedName("user_id")
    val id: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,

    val email: String?,
    @SerializedName("state_client")
    val state: Int

) : Parcelable {

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<FamilyMemberProfile> {
            // Nullable strings are read with readString, which yields null where null was written;
            // state is non-null and read as a plain int.
            override fun createFromParcel(parcel: Parcel): FamilyMemberProfile =
                FamilyMemberProfile(
                    id = parcel.readString(),
                    firstName = parcel.readString(),
                    lastName = parcel.readString(),
                    email = parcel.readString(),
                    state = parcel.readInt()
                )
            override fun newArray(size: Int): Array<FamilyMemberProfile?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0

    /**
     * The order must match createFromParcel: id, firstName, lastName, email, then state as an int.
     * Unlike the other fields, email has no SerializedName name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeInt(state)
    }
}
