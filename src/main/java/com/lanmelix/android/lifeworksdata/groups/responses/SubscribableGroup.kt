/*
 * Presents a possibly null Group plus a subscribed flag as CompanyInfo, and lets it travel through
 * a Parcel. Each getter reads the group and returns null, or 0 for counts and state, when the
 * group is absent.
 */
package com.lanmelix.android.lifeworksdata.groups.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.company.model.CompanyInfo
import com.google.gson.annotations.SerializedName
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.lanmelix.android.lifeworksdata.user.responses.Group

@Keep
data class SubscribableGroup(
    /**
     * The group object
     */
    private val group: Group?,

    @SerializedName("subscribed")
    @get:JvmName("subscribed") val isSubscribed: Boolean
) : CompanyInfo, Parcelable {
    /**
     * The property's JVM getter is renamed to subscribed, which keeps it from clashing with this
     * override.
     */
    override fun isSubscribed() = isSubscribed
    override fun getId(): String? =
        group?.id
    override fun getName(): String? =
        group?.name
    override fun getHeroImage(): ApiImage? =
        group?.heroImage
    override fun getLogoImage(): ApiImage? =
        group?.logoImage
    override fun getDescription(): String? =
        group?.description
    override fun getTotalActiveUsers(): Int =
        group?.totalActiveUsers ?: 0

    override fun getState(): Int =
        group?.state ?: 0

    override fun getDisclaimer(): String? =
        group?.disclaimer

    /**
     * No file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // A 0/1 marker goes first so the reader knows whether group data follows.
        if (group == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            group.writeToParcel(out, flags)
        }
        out.writeInt(if (isSubscribed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribableGroup> = ParcelCreator()

        private class ParcelCreator : Parcelable.Creator<SubscribableGroup> {
            // Reads must follow the write order: presence marker, group, then the subscribed flag,
            // where any nonzero value means true.
            override fun createFromParcel(`in`: Parcel) = SubscribableGroup(
                if (`in`.readInt() == 0) null else Group.CREATOR.createFromParcel(`in`),
                (`in`.readInt() != 0)
            )

            override fun newArray(size: Int) = arrayOfNulls<SubscribableGroup>(size)
        }
    }
}
