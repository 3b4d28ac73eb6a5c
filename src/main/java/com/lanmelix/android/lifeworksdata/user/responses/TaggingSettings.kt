/*
 * Carries one tagging on/off flag. It passes through a Parcel as a single int, 1 for true and 0
 * for false, and TaggingSettingsCreator reads any nonzero value back as true.
 */
package com.lanmelix.android.lifeworksdata.user.responses

import android.os.Parcel
import android.os.Parcelable
import io.realm.internal.Keep

@Keep
data class TaggingSettings(val tagging: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (tagging) 1 else 0)
    }

    private class TaggingSettingsCreator : Parcelable.Creator<TaggingSettings> {
        override fun createFromParcel(source: Parcel): TaggingSettings {
            return TaggingSettings(source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TaggingSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaggingSettings> = TaggingSettingsCreator()
    }
}
