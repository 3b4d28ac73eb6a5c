/*
 * Holds optional text styling for a message component and writes it to and reads it from a Parcel.
 * Each nullable Boolean is written as a presence int, followed by a 0-or-1 value int only when
 * present. color comes last as a nullable string. The creator reads these in exactly the same
 * order.
 */
package com.lanmelix.android.lifeworksdata.core.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessageComponentStyle(
    @SerializedName("bold")
    val isBold: Boolean?,
    @SerializedName("italic")
    val isItalic: Boolean?,
    @SerializedName("color")
    val color: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (isBold == null) {
            dest.writeInt(0x0)
        } else {
            dest.writeInt(0x1)
            dest.writeInt(if(isBold) 0x1 else 0x0)
        }

        if (isItalic == null) {
            dest.writeInt(0x0)
        } else {
            dest.writeInt(0x1)
            dest.writeInt(if(isItalic) 0x1 else 0x0)
        }

        dest.writeString(color)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MessageComponentStyle> =
            MessageComponentStyleCreator()

        private class MessageComponentStyleCreator : Parcelable.Creator<MessageComponentStyle> {
            override fun createFromParcel(_in: Parcel): MessageComponentStyle {
                return MessageComponentStyle(
                    if(_in.readInt() == 0x0) null else _in.readInt() != 0x0,
                    if(_in.readInt() == 0x0) null else _in.readInt() != 0x0,
                    _in.readString()
                )
            }

            override fun newArray(size: Int): Array<MessageComponentStyle?> {
                return arrayOfNulls(size)
            }
        }
    }

}
