/*
 * Carries a store category, with Gson mapping "id" to categoryId, and parcels it for Android.
 * writeToParcel writes four strings, then the photography list as a presence flag, a size and each
 * ApiImage in its own parcel form. createFromParcel reads in exactly that order and relies on
 * ApiImage.CREATOR to consume exactly what ApiImage.writeToParcel wrote.
 */
package com.lanmelix.android.lifeworksdata.store.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.google.gson.annotations.SerializedName

@Keep
data class StoreCategory(
    @SerializedName("id") val categoryId: String?,
    val name: String?,
    val description: String?,
    val parentId: String?,
    val photography: List<ApiImage>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryId)
        out.writeString(name)
        out.writeString(description)
        out.writeString(parentId)

        // A 0/1 marker tells whether the list is present, followed by its size and items
        if (photography == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(photography.size)

            for (photo in photography) {
                photo.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<StoreCategory> = object : Parcelable.Creator<StoreCategory> {

            override fun createFromParcel(source: Parcel): StoreCategory {
                // A null list comes back null, while an empty list writes 1 then 0 and returns as
                // an empty ArrayList, so null and empty stay distinct. For two images the stream
                // is 1, 2, image, image.
                return StoreCategory(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else ArrayList<ApiImage>().apply {
                        repeat(source.readInt()) {
                            add(ApiImage.CREATOR.createFromParcel(source))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<StoreCategory?> = arrayOfNulls(size)
        }
    }
}
