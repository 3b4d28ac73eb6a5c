/*
 * Carries one challenge team, read from JSON by Gson, and passes it between Android components as
 * a Parcelable. The secondary constructor reads fields in exactly the order writeToParcel writes
 * them, so the two must always change together. Optional numbers, lists and nested objects are
 * preceded by a 0/1 presence flag, while nullable strings use the Parcel's own null marker. The
 * nested status, member and image objects write themselves and are read back through their own
 * creators.
 */
package com.lanmelix.android.lifeworksdata.challenges.responses

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage

import com.google.gson.annotations.SerializedName

@Keep
data class ChallengeTeam(
    val teamId: String,
    val name: String,
    val score: String?,
    val position: Int?,
    @SerializedName("user") val status: ChallengeTeamUserStatus,
    val members: List<ChallengeLeaderboardUser>?,
    val image: ApiImage?,
) : Parcelable {

    /**
     * teamId and name must be non-null, because a null string read back here fails the non-null
     * assertion and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        ChallengeTeamUserStatus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else kotlin.run {
            val size = parcel.readInt()
            ArrayList<ChallengeLeaderboardUser>(size).apply {
                repeat(size) {
                    add(parcelableCreator<ChallengeLeaderboardUser>().createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else ApiImage.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(teamId)
        parcel.writeString(name)
        parcel.writeString(score)
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        // status has no presence flag because the field is non-null, which matches the
        // unconditional read in the constructor.
        status.writeToParcel(parcel, i)
        if (members == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(members.size)
            members.forEach {
                it.writeToParcel(parcel, i)
            }
        }
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, i)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChallengeTeam> {
        override fun createFromParcel(parcel: Parcel): ChallengeTeam = ChallengeTeam(parcel)

        override fun newArray(size: Int): Array<ChallengeTeam?> = arrayOfNulls(size)
    }
}
