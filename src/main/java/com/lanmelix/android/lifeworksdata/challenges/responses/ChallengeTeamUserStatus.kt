/*
 * Holds the user's team membership prompt and whether they may create a team, keeping the prompt
 * as the raw server string and mapping it to an enum only when it is read.
 */
package com.lanmelix.android.lifeworksdata.challenges.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ChallengeTeamUserStatus(
    @SerializedName("membershipPrompt") private val _rawPrompt: String,
    val canCreateTeam: Boolean) : Parcelable {

    /**
     * This is recomputed on each access, and because the raw string rather than the enum is
     * parcelled, an unrecognised value survives a round trip unchanged.
     */
    val membershipPrompt: MembershipPrompt
        get() = MembershipPrompt.fromLabel(_rawPrompt)

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0) {}

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(_rawPrompt)
        parcel.writeInt(if (canCreateTeam) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChallengeTeamUserStatus> {
        override fun createFromParcel(parcel: Parcel): ChallengeTeamUserStatus = ChallengeTeamUserStatus(parcel)

        override fun newArray(size: Int): Array<ChallengeTeamUserStatus?> = arrayOfNulls(size)
    }

    enum class MembershipPrompt(val label: String) {
        JOIN_TEAM(label = "jointeam"),
        LEAVE_TEAM(label = "leaveteam"),
        NONE(label = "none");

        companion object {
            /**
             * Input is lowercased before matching, so "LeaveTeam" gives LEAVE_TEAM, and an
             * unmatched label such as "invite" falls back to NONE.
             */
            fun fromLabel(label: String): MembershipPrompt {
                return values().firstOrNull { it.label == label.lowercase() } ?: NONE
            }
        }
    }
}
