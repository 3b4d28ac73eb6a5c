package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * API response model class for the PelvilinSessionCompletion model.
 */
@Keep
data class PelvilinSessionCompletion(@SerializedName("session_completion") val sessionCompletionData: PelvilinSessionCompletionData): PelvilinData, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the nested data is written, with no marker or header, so this parcel is
        // byte-identical to a PelvilinSessionCompletionData parcel.
        sessionCompletionData.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PelvilinSessionCompletion> = PelvilinSessionCompletionCreator()

        private class PelvilinSessionCompletionCreator: Parcelable.Creator<PelvilinSessionCompletion> {
            override fun createFromParcel(parcel: Parcel): PelvilinSessionCompletion =
                PelvilinSessionCompletion(
                    PelvilinSessionCompletionData.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<PelvilinSessionCompletion?> = arrayOfNulls(size)
        }
    }

}
