/*
 * Carries a short summary of a finished assessment (archive id, title, percentage, optional scale
 * labels and optional completion date) so it can be passed between Android components as a
 * Parcelable. writeToParcel writes the six fields in a fixed order and the creator reads them back
 * in exactly that order, so the two lists must change together.
 */
package com.lanmelix.android.assessments.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

@Keep
data class TrimmedHistoricalAssessmentPreview(
    val archiveId: String,
    val title: String,
    val percentage: Float,
    val minScaleLabel: String?,
    val maxScaleLabel: String?,
    val completedAt: Date?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrimmedHistoricalAssessmentPreview> = ParcelCreator()
    }

    private class ParcelCreator : Parcelable.Creator<TrimmedHistoricalAssessmentPreview> {
        override fun createFromParcel(parcel: Parcel): TrimmedHistoricalAssessmentPreview =
                TrimmedHistoricalAssessmentPreview(
                        archiveId = parcel.readString()!!,
                        title = parcel.readString()!!,
                        percentage = parcel.readFloat(),
                        minScaleLabel = parcel.readString(),
                        maxScaleLabel = parcel.readString(),
                        completedAt = parcel.readSerializable() as Date?
                )

        override fun newArray(size: Int) = arrayOfNulls<TrimmedHistoricalAssessmentPreview>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(archiveId)
        out.writeString(title)
        out.writeFloat(percentage)
        out.writeString(minScaleLabel)
        out.writeString(maxScaleLabel)
        // The date goes through Java serialization, so null is allowed and comes back as null
        // through the Date? cast.
        out.writeSerializable(completedAt)
    }
}
