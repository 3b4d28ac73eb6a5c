/*
 * Describes one challenge as mapped by Gson. Participation type, category and status stay as raw
 * strings and are turned into enums only when read. canJoin combines the join flag, the parsed
 * status and the participation type to decide whether joining is offered. The class is Parcelable
 * by hand, and writeToParcel and CREATOR.createFromParcel must keep the same field order and the
 * same 0/1 presence flags for nullable objects. The list of introductions goes out as a count
 * followed by that many entries.
 */
package com.lanmelix.android.lifeworksdata.challenges.responses

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep
import app.activity.model.AccountType
import app.activity.model.ProgramType
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class Challenge(
    val challengeId: String,
    val title: String,
    val goal: Int?,
    val image: ApiImage?,
    @SerializedName("participationType") private val rawParticipationType: String,
    @SerializedName("category") private val rawCategory: String,
    @SerializedName("durationInDays") val duration: Int,
    val reward: ChallengeIntroduction?,
    @SerializedName("introduction") val info: List<ChallengeIntroduction>,
    @SerializedName("status") private val rawStatus: String,
    val startDateTime: Date?,
    val endDateTime: Date?,
    val wasJoined: Boolean,
    @SerializedName("activityTracking") val challengeActivityTracking: ChallengeActivityTracking?
) : Parcelable {

    /**
     * Each of these three getters parses its raw string on every access, so the enum is not
     * cached.
     */
    val participationType: AccountType
        get() = AccountType.fromString(rawParticipationType)

    val category: ProgramType
        get() = ProgramType.Companion.fromCategory(rawCategory)

    val status: ChallengeStatus
        get() = ChallengeStatus.Companion.fromRaw(rawStatus)

    /**
     * && binds tighter than ||, so only the IN_PROGRESS case needs CORPORATE. An unjoined
     * NOT_STARTED challenge is joinable for any type, an unjoined IN_PROGRESS one only for
     * CORPORATE, and a joined one never.
     */
    val canJoin: Boolean
        get() =
            !wasJoined && (status == ChallengeStatus.NOT_STARTED ||
                    status == ChallengeStatus.IN_PROGRESS && participationType == AccountType.CORPORATE)

    override fun describeContents(): Int = 0

    /**
     * The order here is the contract createFromParcel reads back; a change on either side shifts
     * every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(challengeId)
        parcel.writeString(title)
        if (goal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goal)
        }
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        parcel.writeString(rawParticipationType)
        parcel.writeString(rawCategory)
        parcel.writeInt(duration)
        if (reward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reward.writeToParcel(parcel, flags)
        }
        // The size prefix lets the reader know how many entries follow. An empty list writes just
        // 0.
        parcel.writeInt(info.size)
        info.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(rawStatus)
        // The dates go out as serialized objects rather than longs, so null passes through without
        // a separate flag.
        parcel.writeSerializable(startDateTime)
        parcel.writeSerializable(endDateTime)
        // The boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (wasJoined) 1 else 0)
        if (challengeActivityTracking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            challengeActivityTracking.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Challenge> {
            // Every readInt flag check mirrors a flag written by writeToParcel, and the !! reads
            // match fields that are always written as non-null strings.
            override fun createFromParcel(parcel: Parcel): Challenge =
                Challenge(
                    challengeId = parcel.readString()!!,
                    title = parcel.readString()!!,
                    goal = if (parcel.readInt() == 0) null else parcel.readInt(),
                    image = if (parcel.readInt() == 0) null else {
                        ApiImage.CREATOR.createFromParcel(parcel)
                    },
                    rawParticipationType = parcel.readString()!!,
                    rawCategory = parcel.readString()!!,
                    duration = parcel.readInt(),
                    reward = if (parcel.readInt() == 0) null else {
                        parcelableCreator<ChallengeIntroduction>().createFromParcel(parcel)
                    },
                    info = mutableListOf<ChallengeIntroduction>().also { list ->
                        for (i in 0 until parcel.readInt()) {
                            list.add(parcelableCreator<ChallengeIntroduction>().createFromParcel(parcel))
                        }
                    },
                    rawStatus = parcel.readString()!!,
                    startDateTime = parcel.readSerializable() as Date?,
                    endDateTime = parcel.readSerializable() as Date?,
                    wasJoined = parcel.readInt() != 0,
                    challengeActivityTracking = if (parcel.readInt() == 0) null else {
                        parcelableCreator<ChallengeActivityTracking>().createFromParcel(parcel)
                    }
                )

            override fun newArray(size: Int): Array<Challenge?> = arrayOfNulls(size)
        }
    }

    /**
     * Each label is the lowercase string matched by fromLabel. NONE doubles as the fallback.
     */
    enum class TrackingProvider(val label: String) {
        FITBIT("fitbit"),
        GOOGLE_FIT("google_fit"),
        NONE("none");

        companion object {
            // Unknown or missing labels map to NONE.
            @JvmStatic
            fun fromLabel(value: String?): TrackingProvider =
                values().firstOrNull { value == it.label } ?: NONE
        }
    }
}
