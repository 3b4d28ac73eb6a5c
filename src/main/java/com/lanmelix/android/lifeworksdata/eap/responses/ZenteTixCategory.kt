/*
 * Models a category tree that can nest child categories to any depth. Gson maps it from JSON using
 * the renamed keys, and it travels between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order, using int markers to record
 * nulls. fromRealm builds the same tree from a stored RealmEapCategory.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEapCategory
import com.google.gson.annotations.SerializedName

@Keep
data class ZenteTixCategory(
    @SerializedName("uuid") val id: String? = null,
    @SerializedName("title") val categoryName: String? = null,
    val summary: String? = null,
    val url: String? = null,
    @SerializedName("subcategories") val subCategories: List<ZenteTixCategory?>? = null
) : Parcelable {
    /**
     * Both categoryName and url must be non-null and be non-blank. A null in either gives false.
     */
    fun isValid(): Boolean {
        return (categoryName?.let { it.isNotBlank() } ?: false) && (url?.let { it.isNotBlank() } ?: false)
    }

    override fun describeContents(): Int {
        // No special contents, such as file descriptors, are flagged.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(categoryName)
        out.writeString(summary)
        out.writeString(url)
        // A leading 0 or 1 tells the reader whether the list itself is null, so a null list and an
        // empty list stay distinct.
        if (subCategories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subCategories.size)
            for (category in subCategories) {
                // Each element gets its own marker; for example, [A, null] writes 1, 2, 1, then
                // A's fields, then 0.
                if (category == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // Children are written inline and recursively, so the reader must recurse at
                    // the same point.
                    category.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZenteTixCategory> =
            object : Parcelable.Creator<ZenteTixCategory> {
                override fun createFromParcel(parcel: Parcel): ZenteTixCategory {
                    // Strings are read in write order: id, name, summary, url; reordering them
                    // would shift every later value.
                    val id = parcel.readString()
                    val categoryName = parcel.readString()
                    val summary = parcel.readString()
                    val url = parcel.readString()
                    var subCategories: List<ZenteTixCategory?>? = null
                    val hasSubCategories = parcel.readInt() != 0
                    if (hasSubCategories) {
                        val size = parcel.readInt()
                        subCategories = ArrayList(size)
                        for (i in 0 until size) {
                            var category: ZenteTixCategory? = null
                            val isCategoryPresent = parcel.readInt() != 0
                            if (isCategoryPresent) {
                                // Recurses into this creator to read the nested child that was
                                // written inline.
                                category = createFromParcel(parcel)
                            }
                            subCategories.add(category)
                        }
                    }
                    return ZenteTixCategory(id, categoryName, summary, url, subCategories)
                }

                override fun newArray(size: Int): Array<ZenteTixCategory?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Converts each Realm child recursively; a null child list stays null.
         */
        fun fromRealm(realmModel: RealmEapCategory): ZenteTixCategory {
            return ZenteTixCategory(
                realmModel.id,
                realmModel.categoryName,
                realmModel.summary,
                realmModel.url,
                realmModel.subCategories?.toList()?.map { fromRealm(it) }
            )
        }
    }
}
