package com.lanmelix.android.lifeworksdata.shoponline.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage

import com.google.gson.annotations.SerializedName

/**
 * Wraps the image under the JSON "android" key of a carousel entry and parcels it by handing all
 * of the work to ApiImage.
 */
@Keep
data class BenefitCarouselImage(
        @SerializedName("android")
        val androidImage: ApiImage
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No header or flag comes before ApiImage's data, so createFromParcel must pass the same
        // parcel position straight to ApiImage.CREATOR.
        androidImage.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitCarouselImage> {
            override fun createFromParcel(parcel: Parcel): BenefitCarouselImage {
                return BenefitCarouselImage(ApiImage.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<BenefitCarouselImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
