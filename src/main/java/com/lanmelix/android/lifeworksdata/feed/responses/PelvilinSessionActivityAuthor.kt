package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage

/**
 * API response model class for the PelvilinSessionActivityAuthor model.
 */
@Keep
data class PelvilinSessionActivityAuthor (val name: String?,
                                           val bio: String?,
                                           val image: ApiImage?,
                                           val jobTitle: String?): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes name, bio, the marked image, then jobTitle. createFromParcel reads in that same
     * order, and PelvilinSessionActivity embeds these bytes directly inside its own parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(name)
            writeString(bio)
            // Nullable image is prefixed with a 0/1 presence marker
            if (image == null) {
                writeInt(0)
            } else {
                writeInt(1)
                image.writeToParcel(out, flags)
            }
            writeString(jobTitle)
        }
    }

    companion object {
        /**
         * This must stay a static field named CREATOR for the framework to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PelvilinSessionActivityAuthor> = PelvilinSessionActivityAuthorCreator()

        private class PelvilinSessionActivityAuthorCreator: Parcelable.Creator<PelvilinSessionActivityAuthor> {
            override fun createFromParcel(parcel: Parcel): PelvilinSessionActivityAuthor =
                PelvilinSessionActivityAuthor(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ApiImage.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<PelvilinSessionActivityAuthor?> = arrayOfNulls(size)
        }
    }

}
