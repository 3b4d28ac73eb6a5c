/*
 * Models one piece of a message, parsed from JSON by Gson and passed between Android components as
 * a Parcelable. Each read of type maps the raw type string to MessageType, and display uses that
 * type to choose the text to show. writeToParcel and createFromParcel must use the same field
 * order: three strings, a style presence flag followed by the style's own fields, then userId.
 */
package com.lanmelix.android.lifeworksdata.core.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import appcore.EmptyValues
import com.google.gson.annotations.SerializedName

@Keep
data class MessageComponent(
    @SerializedName("type")
    val typeRaw: String?,
    @SerializedName("display")
    val externalUrl: String?,
    @SerializedName("link_text")
    val linkTextRaw: String?,
    @SerializedName("style")
    val style: MessageComponentStyle?,
    @SerializedName("user_id")
    val userId: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageComponent> = MessageComponentCreator()

        private class MessageComponentCreator : Parcelable.Creator<MessageComponent> {
            override fun createFromParcel(_in: Parcel): MessageComponent {
                return MessageComponent(
                    _in.readString(),
                    _in.readString(),
                    _in.readString(),
                    if (_in.readInt() == 0) null else MessageComponentStyle.CREATOR.createFromParcel(_in),
                    _in.readString()
                )
            }

            override fun newArray(size: Int): Array<MessageComponent?> {
                return arrayOfNulls(size)
            }
        }
    }

    val display: String?
        get() = when (type) {
                MessageComponent.MessageType.EOL -> "\n"
                MessageComponent.MessageType.NONE -> ""
                MessageComponent.MessageType.EXTERNAL_URL -> if(linkTextRaw == EmptyValues.max_char_string) externalUrl else linkTextRaw
                else -> externalUrl
            }

    enum class MessageType {
        NONE,
        USER_MENTION,
        TEXT,
        HASHTAG,
        EXTERNAL_URL,
        EOL,
        TWITTER_USER_MENTION,
        HTML

    }

    val type: MessageType
        get() {
            // Builds a map from name to enum on each call and looks up the uppercased raw type, so
            // "hashtag" gives HASHTAG. A null or unrecognised type gives NONE.
            return MessageType.values().associateBy(MessageType::name)[typeRaw?.uppercase()] ?: MessageType.NONE
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(typeRaw)
        dest.writeString(externalUrl)
        dest.writeString(linkTextRaw)

        if (style == null) {
            dest.writeInt(0x0)
        } else {
            dest.writeInt(0x1)
            style.writeToParcel(dest, flags)
        }
        dest.writeString(userId)
    }
}
