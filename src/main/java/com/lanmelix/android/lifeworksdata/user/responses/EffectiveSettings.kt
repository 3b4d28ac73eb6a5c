/*
 * Holds a user's effective settings as two optional parts, urls and services, built either from a
 * Realm record through the domain extension or from a Parcel. Each part is written after an int
 * flag, so writeToParcel and createFromParcel must keep the same order or later values are read
 * into the wrong part.
 */
package com.lanmelix.android.lifeworksdata.user.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettings
import io.RealmManager

/**
 * @property urls Effective urls of the consumable resources
 * @property services Effective services settings
 * */
@Keep
data class EffectiveSettings(
    val urls: EffectiveSettingsUrls?,
    val services: EffectiveSettingsServices?,
): Parcelable {
    companion object {

        /**
         * Converts a stored Realm record to this model; each converted child is cast to its
         * nullable type, so a null returned by RealmManager.toModel becomes a null part.
         */
        inline val RealmEffectiveSettings.domain
            get() =
                EffectiveSettings(
                    urls = RealmManager.toModel(this.urls) as EffectiveSettingsUrls?,
                    services = RealmManager.toModel(this.services) as EffectiveSettingsServices?
                )

        @JvmField val CREATOR = object : Parcelable.Creator<EffectiveSettings> {
            // Reads each presence flag before deciding whether to call the child creator,
            // mirroring writeToParcel.
            override fun createFromParcel(parcel: Parcel): EffectiveSettings =
                EffectiveSettings(
                    urls = if (parcel.readInt() == 0) null else EffectiveSettingsUrls.CREATOR.createFromParcel(parcel),
                    services = if (parcel.readInt() == 0) null else EffectiveSettingsServices.CREATOR.createFromParcel(parcel),
                )
            override fun newArray(size: Int): Array<EffectiveSettings?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 means absent, 1 means the part's own fields follow; for example urls null and
        // services present write 0, then 1 and the services fields.
        urls?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        services?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }
}
