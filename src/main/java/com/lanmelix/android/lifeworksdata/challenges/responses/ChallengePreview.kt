/*
 * Models a challenge summary from the API. It keeps participation type, category and status as raw
 * strings and converts them through getters into AccountType, ProgramType and ChallengeStatus.
 * writeToParcel writes the thirteen fields in declaration order, and PreviewCreator reads them
 * back in that same order. Adding, removing or moving a field therefore means changing both.
 */
package com.lanmelix.android.lifeworksdata.challenges.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.google.gson.annotations.SerializedName
import app.activity.model.AccountType
import app.activity.model.ProgramType

/**
 * Gson maps the JSON keys named in SerializedName, so properties such as uuid can be renamed
 * without changing the key they are read from.
 */
@Keep
data class ChallengePreview(
    @SerializedName("challengeId")
    val uuid: String,
    val title: String,
    val image: ApiImage,
    @SerializedName("participationType")
    private val rawParticipationType: String,
    @SerializedName("category")
    private val rawCategory: String,
    @SerializedName("categoryDisplayText")
    val categoryLabel: String?,
    val durationInDays: Int,
    val startDate: String?,
    val endDate: String?,
    val wasJoined: Boolean,
    val reward: Int?,
    val subtitle: String?,
    @SerializedName("status")
    private val statusRaw: String
) : Parcelable {

    /**
     * Each of these getters is recomputed on every access rather than stored, so the raw string is
     * the only state that gets parcelled.
     */
    val category: ProgramType
        get() = ProgramType.Companion.fromCategory(rawCategory ?: "")

    val participationType: AccountType
        get() = AccountType.fromString(rawParticipationType)

    val status: ChallengeStatus
        get() = ChallengeStatus.Companion.fromRaw(statusRaw)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(title)
        // The image writes itself inline with no presence flag, so the creator always decodes one
        // at this position.
        image.writeToParcel(dest, flags)
        dest.writeString(rawParticipationType)
        dest.writeString(rawCategory)
        dest.writeString(categoryLabel)
        dest.writeInt(durationInDays)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeInt(if (wasJoined) 1 else 0)
        // Presence flag, followed by the value when present
        dest.writeInt(if (reward != null) { dest.writeInt(1); reward } else 0)
        dest.writeString(subtitle)
        dest.writeString(statusRaw)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengePreview> = PreviewCreator()

        private class PreviewCreator : Parcelable.Creator<ChallengePreview> {
            // Each !! read throws a NullPointerException if a null string sits in that slot. For
            // reward, the creator reads a flag int and then, only when the flag is nonzero, the
            // value int, so a reward of 0 travels as flag 1, value 0.
            override fun createFromParcel(parcel: Parcel): ChallengePreview {
                return ChallengePreview(
                    uuid = parcel.readString()!!,
                    title = parcel.readString()!!,
                    image = ApiImage.CREATOR.createFromParcel(parcel),
                    rawParticipationType = parcel.readString()!!,
                    rawCategory = parcel.readString()!!,
                    categoryLabel = parcel.readString(),
                    durationInDays = parcel.readInt(),
                    startDate = parcel.readString(),
                    endDate = parcel.readString(),
                    wasJoined = parcel.readInt() != 0,
                    reward = if (parcel.readInt() != 0) parcel.readInt() else null,
                    subtitle = parcel.readString(),
                    statusRaw = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ChallengePreview?> {
                return arrayOfNulls(size)
            }
        }
    }
}
