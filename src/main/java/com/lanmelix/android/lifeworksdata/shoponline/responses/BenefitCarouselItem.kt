package com.lanmelix.android.lifeworksdata.shoponline.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Describes one carousel entry parsed by Gson and parcels it field by field. The image wrapper is
 * private, so callers reach the Android image only through getImage().
 */
@Keep
data class BenefitCarouselItem(
        @SerializedName("bg_color")
        val backgroundColor: String?,
        @SerializedName("image_list")
        private val benefitCarouselImage: BenefitCarouselImage,
        @SerializedName("wa_url")
        val resourceLink: String,
        @SerializedName("aria_label")
        val imageDescription: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order is background, image, link, description; reading in any other order
        // misaligns every later field.
        out.writeString(backgroundColor)
        benefitCarouselImage.writeToParcel(out, flags)
        out.writeString(resourceLink)
        out.writeString(imageDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Unwraps one level, so callers get the ApiImage without seeing the wrapper.
     */
    fun getImage() = benefitCarouselImage.androidImage

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitCarouselItem> {
            override fun createFromParcel(parcel: Parcel): BenefitCarouselItem {
                // Named arguments still run top to bottom, which keeps the reads in write order.
                return BenefitCarouselItem(
                        backgroundColor = parcel.readString(),
                        benefitCarouselImage = BenefitCarouselImage.CREATOR.createFromParcel(parcel),
                        resourceLink = parcel.readString()!!,
                        imageDescription = parcel.readString())
            }

            override fun newArray(size: Int): Array<BenefitCarouselItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
