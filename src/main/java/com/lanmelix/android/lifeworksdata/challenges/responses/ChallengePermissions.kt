/*
 * Carries a challenge's required-permission list and its ask-user entry, mapped from JSON keys by
 * Gson, and writes both into an Android Parcel by hand. writeToParcel and the private creator must
 * walk the same order: a presence int for the list, then its size and each element, then a
 * presence int for the ask-user object.
 */
package com.lanmelix.android.lifeworksdata.challenges.responses

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChallengePermissions(
    @SerializedName("required")
    val permissionsRequired: List<ChallengePermissionsRequired>?,

    @SerializedName("askUser")
    val askPermission: ChallengeAskPermission?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks null, so the reader can tell null apart from an empty list, which writes
        // 1 and then size 0.
        if (permissionsRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(permissionsRequired.size)
            permissionsRequired.forEach { it.writeToParcel(dest, flags) }
        }
        if (askPermission == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            askPermission.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengePermissions> = PermissionsCreator()

        private class PermissionsCreator : Parcelable.Creator<ChallengePermissions> {
            override fun createFromParcel(source: Parcel): ChallengePermissions {
                // The reader takes the flag first. A nonzero flag means a size int follows, and
                // then that many elements, each decoded in turn by the element type's creator.
                val permsRequired: List<ChallengePermissionsRequired>? = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    ArrayList<ChallengePermissionsRequired>(size).apply {
                        repeat(size) { add(ChallengePermissionsRequired.CREATOR.createFromParcel(source)) }
                    }
                }
                val askUser: ChallengeAskPermission? = if (source.readInt() == 0) {
                    null
                } else {
                    // The nested object is decoded through parcelize's creator lookup for its
                    // type.
                    parcelableCreator<ChallengeAskPermission>().createFromParcel(source)
                }
                return ChallengePermissions(permsRequired, askUser)
            }

            override fun newArray(size: Int): Array<ChallengePermissions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
