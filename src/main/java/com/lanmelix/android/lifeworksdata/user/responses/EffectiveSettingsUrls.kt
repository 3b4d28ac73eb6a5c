/*
 * Holds four optional URL strings for EAP content, online scheduling, first chat and live chat.
 * They are mapped from JSON by Gson, copied from a Realm record through the domain extension, or
 * passed through a Parcel as plain strings in a fixed order.
 */
package com.lanmelix.android.lifeworksdata.user.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettingsUrls
import com.google.gson.annotations.SerializedName

@Keep
data class EffectiveSettingsUrls(

    @SerializedName("eap_content_absolute_path")
    val eapContentAbsolutePath: String?,
    @SerializedName("online_scheduling")
    val onlineScheduling: String?,

    @SerializedName("first_chat")
    val firstChat: String?,
    @SerializedName("eap_live_chat")
    val eapLiveChat: String?

): Parcelable {
    companion object {

        /**
         * Copies each string one to one from the Realm record, with no conversion or defaulting.
         */
        inline val RealmEffectiveSettingsUrls.domain
            get() =
                EffectiveSettingsUrls(
                    eapContentAbsolutePath = this.eapContentAbsolutePath,
                    onlineScheduling = this.onlineScheduling,
                    firstChat = this.firstChat,
                    eapLiveChat = this.eapLiveChat
                )

        @JvmField val CREATOR = object : Parcelable.Creator<EffectiveSettingsUrls> {
            // The parcel holds the four strings with no presence flags; readString returns null
            // where writeString wrote null, so this order must match writeToParcel exactly.
            override fun createFromParcel(parcel: Parcel): EffectiveSettingsUrls =
                EffectiveSettingsUrls(
                    eapContentAbsolutePath = parcel.readString(),
                    onlineScheduling = parcel.readString(),
                    firstChat = parcel.readString(),
                    eapLiveChat = parcel.readString(),
                )
            override fun newArray(size: Int): Array<EffectiveSettingsUrls?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Adding or reordering a field needs the same change in createFromParcel, or later strings
     * land in the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(eapContentAbsolutePath)
        out.writeString(onlineScheduling)
        out.writeString(firstChat)
        out.writeString(eapLiveChat)
    }
}
