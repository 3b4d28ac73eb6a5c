/*
 * Holds one group's details, which come from JSON fields mapped by the SerializedName annotations,
 * from any other CompanyInfo, or from a stored RealmGroup. Each property backs one CompanyInfo
 * getter, so code typed against the interface reads the same values from every source. The Parcel
 * form is written field by field in writeToParcel and read back in exactly that order by
 * GroupCreator, which CREATOR hands to the Android framework.
 */
package com.lanmelix.android.lifeworksdata.user.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.database.models.RealmGroup
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import io.RealmManager
import com.google.gson.annotations.SerializedName
import app.company.model.CompanyInfo

@Keep
data class Group(
        @get:JvmName("id") val id: String? = null,
        @get:JvmName("name") val name: String? = null,
        @get:JvmName("description") val description: String? = null,
        @get:JvmName("disclaimer") val disclaimer: String? = null,
        @SerializedName("total_active_users")
        @get:JvmName("totalActiveUsers") val totalActiveUsers: Int = 0,
        @get:JvmName("state") val state: Int = 0,
        @SerializedName("hero_image")
        @get:JvmName("heroImage") val heroImage: ApiImage? = null,
        @SerializedName("logo_image")
        @get:JvmName("logoImage") val logoImage: ApiImage? = null,
        @get:JvmName("subscribed") val isSubscribed: Boolean = false
) : CompanyInfo, Parcelable
{
    // Each override returns the matching constructor property unchanged, so the interface view and
    // the data class view never disagree.
    override fun getId() = id
    override fun getName() = name
    override fun getDescription() = description
    override fun getDisclaimer() = disclaimer
    override fun getTotalActiveUsers() = totalActiveUsers
    override fun getState() = state
    override fun getHeroImage() = heroImage
    override fun getLogoImage() = logoImage
    override fun isSubscribed() = isSubscribed
    // Takes every value from another CompanyInfo, including its subscription flag; the image
    // objects are passed on as the same references.
    constructor(group: CompanyInfo) : this(
            group.id,
            group.name,
            group.description,
            group.disclaimer,
            group.totalActiveUsers,
            group.state,
            group.heroImage,
            group.logoImage,
            group.isSubscribed
    )

    // Same as the copy above, but the subscription flag comes from subscribed rather than from
    // group, so only that field can differ from the source.
    constructor(group: CompanyInfo, subscribed: Boolean) : this(
            group.id,
            group.name,
            group.description,
            group.disclaimer,
            group.totalActiveUsers,
            group.state,
            group.heroImage,
            group.logoImage,
            subscribed
    )

    // Builds from a stored RealmGroup; its two images go through RealmManager.toModel to become
    // ApiImage values, while the plain fields pass straight through.
    constructor(group: RealmGroup) : this(
            group.id,
            group.name,
            group.description,
            group.disclaimer,
            group.totalActiveUsers,
            group.state,
            RealmManager.toModel(group.heroImage),
            RealmManager.toModel(group.logoImage),
            group.isSubscribed
    )

    override fun describeContents(): Int
    {
        return 0
    }

    // Writes the four strings (null allowed), then the two counters, then each image behind a 0/1
    // presence marker, then the subscription flag as 1 or 0. GroupCreator must read in this exact
    // order; a field written here without the matching read shifts every later value.
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(disclaimer)
        dest.writeInt(totalActiveUsers)
        dest.writeInt(state)
        if (heroImage == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            heroImage.writeToParcel(dest, flags)
        }
        if (logoImage == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            logoImage.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isSubscribed) 1 else 0)
    }

    private class GroupCreator : Parcelable.Creator<Group>
    {
        @JvmSuppressWildcards
        override fun createFromParcel(source: Parcel): Group
        {
            // For each image, the marker is read first: 0 yields null and consumes no image data,
            // while anything else hands the following data to ApiImage.CREATOR. Any nonzero final
            // int means subscribed.
            return Group(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                if (source.readInt() == 0) null
                else ApiImage.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null
                else ApiImage.CREATOR.createFromParcel(source),
                source.readInt() != 0
            )
        }

        @JvmSuppressWildcards
        override fun newArray(size: Int): Array<Group?>
        {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        // JvmField exposes CREATOR as a static field, which is the form the framework looks up
        // when it unparcels.
        @JvmField
        val CREATOR: Parcelable.Creator<Group> = GroupCreator()
    }
}
