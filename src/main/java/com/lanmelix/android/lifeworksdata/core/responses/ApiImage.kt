/*
 * Describes an image from the API by URL template, predominant color and optional size, and can be
 * passed as a Parcelable.
 */
package com.lanmelix.android.lifeworksdata.core.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiImage(
    @SerializedName("url")
    val urlTemplate: String?,
    @SerializedName("predominant_color")
    val predominantColor: String?,
    val width: Int?,
    val height: Int?
): Parcelable {

    companion object {
        const val URL_KEY_HEIGHT = "%height%"
        const val URL_KEY_WIDTH = "%width%"
        const val URL_KEY_FORMAT = "%format%"
        const val URL_KEY_EXTRAS = "%wam_img_params%"
        const val URL_KEY_BLUR = "%blur%"
        /**
         * Same token as URL_KEY_EXTRAS with a leading comma.
         */
        const val URL_KEY_EXTRAS_PLUS_COMMA = ",%wam_img_params%"

        @JvmField
        val CREATOR: Parcelable.Creator<ApiImage> =
            object : Parcelable.Creator<ApiImage> {
                override fun createFromParcel(parcel: Parcel) =
                    ApiImage(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )

                override fun newArray(size: Int) = arrayOfNulls<ApiImage>(size)
            }
    }

    /**
     * Width over height, never below 1: 1920x1080 gives about 1.78, 600x800 gives 0.75 and so
     * becomes 1, and a null or zero size gives 1.
     */
    fun getAspectRatio(): Float {
        return if (width == null || height == null || width.toInt() == 0 || height?.toInt() == 0) {
            1f
        } else {
            val result = width.toFloat()/height.toFloat()
            if (result >= 1) result else 1f
        }
    }

    enum class ImageFormat(private val value: String) {
        WEBP("webp"),
        TIF("tif"),
        JPG("jpg"),
        JPEG("jpeg"),
        PNG("png"),
        GIF("gif"),
        INFERRED("");

        fun getValue(): String {
            return value
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(urlTemplate)
        out.writeString(predominantColor)

        // This must match the flag-then-value layout that createFromParcel reads.
        if (width == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(width)
        }

        if (height == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(height)
        }
    }
}
