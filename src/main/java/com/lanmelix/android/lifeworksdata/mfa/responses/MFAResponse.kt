/*
 * Holds a multi-factor authentication reply that Gson fills from challenge_name, session,
 * secret_code and url, and makes it Parcelable. The challenge type goes into the parcel as a 0/1
 * flag plus the enum constant's name, followed in order by the three strings, so writeToParcel and
 * createFromParcel must change together.
 */
package com.lanmelix.android.lifeworksdata.mfa.responses

import android.os.Parcel
import android.os.Parcelable

import io.realm.internal.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MFAResponse(
    @SerializedName("challenge_name") val challengeType: MfaChallengeType?,
    @SerializedName("session") val session: String?,
    @SerializedName("secret_code") val secretCode: String?,
    @SerializedName("url") val url: String?
): Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MFAResponse> = MFAResponseCreator()

        private class MFAResponseCreator : Parcelable.Creator<MFAResponse> {

            override fun createFromParcel(source: Parcel): MFAResponse {
                // A flag of 1 means a name string follows, which valueOf turns back into the
                // MfaChallengeType constant; valueOf throws if that name matches no constant.
                return MFAResponse(
                    if (source.readInt() == 0) null else MfaChallengeType.valueOf(source.readString()!!),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<MFAResponse?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (challengeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(challengeType.name)
        }
        dest.writeString(this.session)
        dest.writeString(this.secretCode)
        dest.writeString(this.url)
    }
}
