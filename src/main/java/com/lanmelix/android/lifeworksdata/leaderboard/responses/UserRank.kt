/*
 * Holds one user's leaderboard standing, which Gson fills from JSON keys, and carries it between
 * Android components through a Parcel. writeToParcel and createFromParcel must keep the same
 * order: user id, total, position, top, then a 0/1 flag and the nested User's own fields.
 */
package com.lanmelix.android.lifeworksdata.leaderboard.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.user.responses.User

import com.google.gson.annotations.SerializedName

@Keep
data class UserRank(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("total") val total: Int,
    @SerializedName("position") val position: Int,
    @SerializedName("top") val top: Int,
    @SerializedName("user") val shortUser: User?
): Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserRank> = UserRankCreator()

        private class UserRankCreator : Parcelable.Creator<UserRank> {

            override fun createFromParcel(source: Parcel): UserRank {
                // Reads in writeToParcel's order; a flag of 0 gives a null user, otherwise User's
                // creator consumes the bytes that follow.
                return UserRank(
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    if (source.readInt() == 0) null else User.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<UserRank?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.userId)
        dest.writeInt(this.total)
        dest.writeInt(this.position)
        dest.writeInt(this.top)
        if (shortUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shortUser.writeToParcel(dest, flags)
        }
    }
}
