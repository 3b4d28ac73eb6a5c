/*
 * Models a wellbeing category that can hold nested subcategories to any depth. It converts a
 * database record into this model and passes the whole tree through a Parcel. writeToParcel and
 * PelvilinCategoryCreator must read and write the fields in the same order and with the same 0/1
 * presence flags.
 */
package com.lanmelix.android.lifeworksdata.wellbeing.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import appcore.EmptyValues
import app.text3.isNotEmptyOrNull
import com.lanmelix.android.lifeworksdata.core.database.models.RealmWellnessCategory
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import io.RealmManager
import com.google.gson.annotations.SerializedName

@Keep
data class PelvilinCategory(
	val id: String?,
	val title: String?,
	@SerializedName("image")
	val icon: ApiImage?,
	@SerializedName("summary")
	val description: String?,
	@SerializedName("subcategories")
	val subCategories: List<PelvilinCategory>?
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each nullable object is written as a flag int, 0 for null and 1 for present, followed by its
	 * data. Subcategories are written as flag, count, then each child recursively, so a category
	 * with two children writes 1, 2, child, child. Strings need no flag because writeString
	 * handles null.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(id)
		out.writeString(title)
		if (icon == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			icon.writeToParcel(out, flags)
		}
		out.writeString(description)
		if (subCategories == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(subCategories.size)
			for (subCat in subCategories) {
				subCat.writeToParcel(out, flags)
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PelvilinCategory> = PelvilinCategoryCreator()

		/**
		 * Returns null for a null or sentinel record. When isNotEmptyOrNull fails on the
		 * subcategories, the field becomes null rather than an empty list.
		 */
		fun fromRealm(category: RealmWellnessCategory?): PelvilinCategory? {
			return if (category == null || EmptyValues.isSentinel(category)) {
				null
			} else PelvilinCategory(
				category.id,
				category.title,
				category.icon.toModel(),
				category.description,
				if (category.subcategories.isNotEmptyOrNull()) RealmManager
					.toModelList(category.subcategories) else null
			)
		}

		private class PelvilinCategoryCreator : Parcelable.Creator<PelvilinCategory> {
			override fun createFromParcel(parcel: Parcel): PelvilinCategory {
				val id = parcel.readString()
				val title = parcel.readString()
				val image = if (parcel.readInt() == 0) null else
					ApiImage.CREATOR.createFromParcel(parcel)
				val description = parcel.readString()
				val subCatList: MutableList<PelvilinCategory>? =
					if (parcel.readInt() == 0) {
						null
					} else {
						val subCatArraySize = parcel.readInt()
						// Reads the count and then that many children in the order they were
						// written, each one recursing through CREATOR for its own subcategories.
						MutableList(subCatArraySize) {
							CREATOR.createFromParcel(parcel)
						}
					}
				return PelvilinCategory(id, title, image, description, subCatList)
			}

			override fun newArray(size: Int): Array<PelvilinCategory?> {
				return arrayOfNulls(size)
			}
		}
	}
}
