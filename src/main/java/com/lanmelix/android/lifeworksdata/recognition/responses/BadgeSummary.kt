/*
 * BadgeSummary pairs an optional Badge with a total count, and can be built from a stored
 * RealmBadge or rebuilt from a Parcel. Its parcel layout is a 0/1 presence int, then the Badge's
 * own fields when that int is 1, then total.
 */
package com.lanmelix.android.lifeworksdata.recognition.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.database.models.RealmBadge
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import io.RealmManager

@Keep
data class BadgeSummary (
    val badge: Badge?,
    val total: Int
) : Parcelable {
    /**
     * Copies each RealmBadge field into a new Badge. A non-null stored image is converted by
     * RealmManager.toModel and cast to ApiImage, which throws ClassCastException if another type
     * comes back.
     */
    constructor(realmBadge: RealmBadge) : this(
        Badge(realmBadge.id, if (realmBadge.image != null) RealmManager.toModel(realmBadge.image!!) as ApiImage else null, if (realmBadge.disabledImage != null) RealmManager.toModel(realmBadge.disabledImage!!) as ApiImage else null, realmBadge.tag, realmBadge.name, realmBadge.description),
        realmBadge.total
    )

    private constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else Badge.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (badge == null) out.writeInt(0) else {
            out.writeInt(1)
            badge.writeToParcel(out, flags)
        }
        out.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeSummary> = object : Parcelable.Creator<BadgeSummary> {
            override fun createFromParcel(parcel: Parcel): BadgeSummary {
                return BadgeSummary(parcel)
            }

            override fun newArray(size: Int): Array<BadgeSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
