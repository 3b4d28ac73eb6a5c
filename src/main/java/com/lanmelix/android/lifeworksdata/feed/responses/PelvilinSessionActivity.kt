/*
 * Carries one session activity from the API and flattens it into an Android Parcel and back.
 * writeToParcel emits the fields in constructor order, and the private creator reads them in that
 * same order, so adding or moving a field means changing both sides together. The author and the
 * images delegate to their own writeToParcel and CREATOR, which places their bytes inline inside
 * this parcel.
 */
package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage

/**
 * API response model class for the PelvilinSessionActivity model.
 */
@Keep
data class PelvilinSessionActivity(val id: String,
                                    val title: String?,
                                    val type: String?,
                                    val body: String?,
                                    val description: String?,
                                    val shortDescription: String?,
                                    val publishDate: Int?,
                                    val lastModificationDate: Double,
                                    val copyright: String,
                                    val author: PelvilinSessionActivityAuthor?,
                                    val images: List<ApiImage>?,
                                    val heroImage: ApiImage): Parcelable {

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(title)
            writeString(type)
            writeString(body)
            writeString(description)
            writeString(shortDescription)
            // Nullable values are prefixed with a 0/1 presence marker
            if (publishDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(publishDate)
            }
            writeDouble(lastModificationDate)
            writeString(copyright)
            if (author == null) {
                writeInt(0)
            } else {
                writeInt(1)
                author.writeToParcel(out, flags)
            }
            if (images == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count goes before the elements so the creator knows how many image records
                // to read; two images write 1, 2 and then two records, while an empty list writes
                // 1, 0 and stays distinct from null, which writes only 0.
                writeInt(images.size)
                for (image in images) {
                    image.writeToParcel(out, flags)
                }
            }
            // heroImage is non-null, so it has no marker; it is written last and the creator reads
            // it last.
            heroImage.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PelvilinSessionActivity> = PelvilinSessionActivityCreator()

        private class PelvilinSessionActivityCreator: Parcelable.Creator<PelvilinSessionActivity> {
            override fun createFromParcel(parcel: Parcel): PelvilinSessionActivity =
                PelvilinSessionActivity(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else PelvilinSessionActivityAuthor.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<ApiImage>(size)
                        repeat(size) {
                            list.add(ApiImage.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    ApiImage.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<PelvilinSessionActivity?> = arrayOfNulls(size)
        }
    }

}
