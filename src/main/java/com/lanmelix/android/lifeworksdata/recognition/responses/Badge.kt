/*
 * Badge carries a badge's id, an optional colour image and a black-and-white variant, a tag, a
 * name and a description. Gson fills it from JSON using the badge_id and image_bw keys, and
 * Android passes it between components as a Parcelable. writeToParcel and the private Parcel
 * constructor must agree on one order: id, image, disabled image, tag, name, description, so a
 * change to one needs the same change to the other.
 */
package com.lanmelix.android.lifeworksdata.recognition.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.google.gson.annotations.SerializedName

@Keep
data class Badge (
    @field:SerializedName("badge_id") val id: String,
    val image: ApiImage?,
    @field:SerializedName("image_bw") val disabledImage: ApiImage?,
    val tag: String,
    val name: String,
    val description: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them, and builds each image only when
     * the marker int before it is non-zero.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ApiImage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ApiImage.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Each nullable image is preceded by a 0/1 presence marker
        if (image == null) out.writeInt(0) else {
            out.writeInt(1)
            image.writeToParcel(out, flags)
        }
        if (disabledImage == null) out.writeInt(0) else {
            out.writeInt(1)
            disabledImage.writeToParcel(out, flags)
        }
        out.writeString(tag)
        out.writeString(name)
        out.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = object : Parcelable.Creator<Badge> {
            override fun createFromParcel(parcel: Parcel): Badge {
                return Badge(parcel)
            }

            override fun newArray(size: Int): Array<Badge?> {
                return arrayOfNulls(size)
            }
        }
    }
}
