/*
 * Holds a promoted wellbeing item with mutable fields, maps "internal_url" to internalUrl, and
 * parcels its five string fields in declaration order as a GenericFeedPostData subtype.
 */
package com.lanmelix.android.lifeworksdata.feed.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PromotedWellbeingData(
    var type: String,
    @SerializedName("internal_url")
    var internalUrl: String,
    var title: String,
    var subtitle: String,
    var info: String?
) : GenericFeedPostData() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Each write pairs by position with a readString in createFromParcel, so a new field
            // must be added at the same position in both.
            writeString(this@PromotedWellbeingData.type)
            writeString(this@PromotedWellbeingData.internalUrl)
            writeString(this@PromotedWellbeingData.title)
            writeString(this@PromotedWellbeingData.subtitle)
            writeString(this@PromotedWellbeingData.info)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<PromotedWellbeingData> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    // type, internalUrl, title and subtitle are asserted non-null, so a null in
                    // any of them throws; only info may read back as null.
                    PromotedWellbeingData(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<PromotedWellbeingData>(size)
        }
    }
}
