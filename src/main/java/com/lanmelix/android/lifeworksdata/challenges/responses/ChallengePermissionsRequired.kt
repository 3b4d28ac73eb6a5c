/*
 * Describes one required permission, a nullable type string plus a mandatory flag, parcelled as a
 * string and then an int.
 */
package com.lanmelix.android.lifeworksdata.challenges.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChallengePermissionsRequired(
    val type: String?,
    val isMandatory: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // Booleans travel as ints, with 1 for true, and the creator treats any nonzero value as
        // true.
        dest.writeInt(if (isMandatory) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengePermissionsRequired> = RequiredPermissionCreator()

        private class RequiredPermissionCreator : Parcelable.Creator<ChallengePermissionsRequired> {
            // Arguments are read in the order writeToParcel wrote them, and readString returns
            // null when a null type was written.
            override fun createFromParcel(source: Parcel): ChallengePermissionsRequired =
                ChallengePermissionsRequired(source.readString(), source.readInt() != 0)

            override fun newArray(size: Int): Array<ChallengePermissionsRequired?> {
                return arrayOfNulls(size)
            }
        }
    }
}
