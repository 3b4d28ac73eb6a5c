/*
 * Holds two optional average meal prices from a provider's metadata, mapped from snake_case JSON
 * keys. It parcels them one after the other, each behind its own 0/1 flag, so a missing first
 * price does not shift the second.
 */
package com.lanmelix.android.lifeworksdata.offers.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.core.responses.Price

import com.google.gson.annotations.SerializedName

@Keep
data class ProviderMetadataValue(
    @SerializedName("average_cost_three_course_meal")
    val averageCostThreeCourseMeal: Price?,
    @SerializedName("average_cost_main_course")
    val averageCostMainCourse: Price?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Each price is preceded by a 0/1 presence flag
            if (averageCostThreeCourseMeal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                averageCostThreeCourseMeal.writeToParcel(this, flags)
            }
            if (averageCostMainCourse == null) {
                writeInt(0)
            } else {
                writeInt(1)
                averageCostMainCourse.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProviderMetadataValue> {
        override fun createFromParcel(parcel: Parcel): ProviderMetadataValue {
            // The two flag-and-price reads run in argument order, matching writeToParcel:
            // three-course meal first, then main course. For example, a parcel holding 0, then 1
            // followed by a Price, yields a null three-course cost and a set main-course cost.
            return ProviderMetadataValue(
                    if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProviderMetadataValue?> {
            return arrayOfNulls(size)
        }
    }
}
