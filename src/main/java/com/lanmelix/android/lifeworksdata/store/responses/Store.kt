/*
 * Store is a store record that Gson fills from JSON through the SerializedName keys and that
 * Android can pass between components as a Parcelable. Most raw fields are nullable, and the
 * public getters turn a missing value into false, 0 or 0f. writeToParcel writes strings directly,
 * but every other nullable field goes out behind an int flag (0 for null, 1 for present), and
 * lists and maps also carry their size first. createFromParcel reads the same sequence back. Any
 * added, removed or reordered field must change in both methods at the same position, or every
 * later field is read from the wrong bytes.
 */
package com.lanmelix.android.lifeworksdata.store.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lanmelix.android.lifeworksdata.cinemas.responses.Cinema
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.lanmelix.android.lifeworksdata.offers.responses.Offer

/**
 * Keep stops code shrinking from removing or renaming the constructor and fields that Gson fills
 * by reflection.
 */
@Keep
@Suppress("unused")
data class Store(
    val id: String?,
    val name: String?,
    val description: String?,
    @SerializedName("physical") private val isPhysicalObject: Boolean?,
    val location: Location?,
    val address: StoreAddress?,
    @SerializedName("google_places_id") val googlePlacesId: String?,
    val url: String?,
    @SerializedName("price_bracket") private val priceBracketObject: Long?,
    @SerializedName("phone_number") val phoneNumber: String?,
    val logo: ApiImage?,
    var photography: List<ApiImage>?,
    @SerializedName("primary_category") val primaryCategory: String?,
    val categories: List<StoreCategory>?,
    @SerializedName("distance") private val distanceObject: Float?,
    val merchant: Cinema?,
    @SerializedName("primary_offer") val primaryOffer: Offer?,
    @SerializedName("offers") val additionalOffers: List<Offer>?,
    @SerializedName("additional_offer_count") private val additionalOffersCountObject: Int?,
    @SerializedName("is_favourite") var isFavouriteObject: Boolean?,
    @SerializedName("favourite_hash") var favouriteHash: String?,
    @SerializedName("open_hours") val openingHours: String?,
    @SerializedName("opening_times") val openingTimes: Map<String, List<String>>?,
    @SerializedName("price_band") private val priceBandObject: Int?
) : Parcelable  {

    /**
     * Falls back to an empty string when name is null, so the result is never the text "null".
     */
    override fun toString(): String = name ?: ""

    /**
     * Each getter in this group turns a field missing from the JSON into a default: false, 0 or
     * 0f.
     */
    val isPhysical: Boolean
        get() = isPhysicalObject ?: false
    /**
     * The type is Any because a present value comes back as a Long and a missing one as Boolean
     * false, so callers must check the type before using it.
     */
    val priceBracket: Any
        get() = priceBracketObject ?: false
    val priceBand: Int
        get() = priceBandObject ?: 0
    val distance: Float
        get() = distanceObject ?: 0f
    val additionalOfferCount: Int
        get() = additionalOffersCountObject ?: 0
    val isFavourite: Boolean
        get() = isFavouriteObject ?: false
    val sortedOpeningTimes: String
        get() {
            // The fixed list sets the output order from Monday to Sunday, whatever order the map
            // holds its keys in.
            val days = mutableListOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
            // retainAll keeps only days that appear as exact lowercase keys, so map keys in any
            // other form are dropped. The !! throws if openingTimes is null.
            days.retainAll(openingTimes!!.keys)
            // For example, {"tuesday": ["9-17"], "monday": ["9-12", "13-17"]} gives "monday: 9-12,
            // 13-17\ntuesday: 9-17". reduce throws on an empty list, so at least one key must
            // match a day.
            return days.map {  "$it: ${openingTimes[it]?.joinToString(", ")}" }.reduce { acc, day -> acc + "\n" + day }
        }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField val CREATOR: Parcelable.Creator<Store> = StoreParcelCreator()

        private class StoreParcelCreator : Parcelable.Creator<Store> {
            // Kotlin evaluates named arguments in the order they are written here, so this line
            // order is the read order and must match writeToParcel. For a flagged Boolean, the
            // first readInt is the presence flag and the second is the value.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Store {
                return Store(
                    id = parcel.readString(),
                    name = parcel.readString(),
                    description = parcel.readString(),
                    isPhysicalObject = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    location = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                    address = if (parcel.readInt() == 0) null else StoreAddress.CREATOR.createFromParcel(parcel),
                    googlePlacesId = parcel.readString(),
                    url = parcel.readString(),
                    priceBracketObject = if (parcel.readInt() == 0) null else parcel.readLong(),
                    phoneNumber = parcel.readString(),
                    logo = if (parcel.readInt() == 0) null else ApiImage.CREATOR.createFromParcel(parcel),
                    photography = if (parcel.readInt() == 0) null else {
                        // The element count comes before the elements, so the list can be sized up
                        // front and filled by exactly that many reads.
                        val size = parcel.readInt()
                        ArrayList<ApiImage>(size).apply { repeat(size) { add(ApiImage.CREATOR.createFromParcel(parcel)) } }
                    },
                    primaryCategory = parcel.readString(),
                    categories = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<StoreCategory>(size).apply { repeat(size) { add(StoreCategory.CREATOR.createFromParcel(parcel)) } }
                    },
                    distanceObject = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    merchant = if (parcel.readInt() == 0) null else Cinema.CREATOR.createFromParcel(parcel),
                    primaryOffer = if (parcel.readInt() == 0) null else Offer.CREATOR.createFromParcel(parcel),
                    additionalOffers = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<Offer>(size).apply { repeat(size) { add(Offer.CREATOR.createFromParcel(parcel)) } }
                    },
                    additionalOffersCountObject = if (parcel.readInt() == 0) null else parcel.readInt(),
                    isFavouriteObject = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    favouriteHash = parcel.readString(),
                    openingHours = parcel.readString(),
                    openingTimes = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val map = LinkedHashMap<String?, List<String>?>(size)
                        // Each entry is read as a key followed by its string list, both of which
                        // may come back null, so the map is first built with nullable types.
                        repeat(size) { map[parcel.readString()] = parcel.createStringArrayList() }
                        // This cast is unchecked and relies on the writer having stored only
                        // non-null keys and lists. The LinkedHashMap keeps the order in which the
                        // entries were written.
                        map as Map<String, List<String>>
                    },
                    priceBandObject = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Gives a null-filled array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<Store?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 to report no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(description)
        // A Boolean takes two ints here: the presence flag, then 1 or 0 for the value.
        if (isPhysicalObject == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isPhysicalObject) 1 else 0)
        }
        if (location == null) out.writeInt(0)
        else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }
        if (address == null) out.writeInt(0)
        else {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        }
        out.writeString(googlePlacesId)
        out.writeString(url)
        // The price bracket is written as a long, matching the readLong in createFromParcel.
        if (priceBracketObject == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(priceBracketObject)
        }
        out.writeString(phoneNumber)
        if (logo == null) out.writeInt(0)
        else {
            out.writeInt(1)
            logo.writeToParcel(out, flags)
        }
        if (photography == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // photography is a var, so Kotlin cannot smart-cast it after the null check, and !! is
            // needed for each use.
            out.writeInt(photography!!.size)
            photography!!.forEach { it.writeToParcel(out, flags)}
        }
        out.writeString(primaryCategory)
        if (categories == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(categories.size)
            categories.forEach { it.writeToParcel(out, flags)}
        }
        if (distanceObject == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeFloat(distanceObject)
        }
        if (merchant == null) out.writeInt(0)
        else {
            out.writeInt(1)
            merchant.writeToParcel(out, flags)
        }
        if (primaryOffer == null) out.writeInt(0)
        else {
            out.writeInt(1)
            primaryOffer.writeToParcel(out, flags)
        }
        if (additionalOffers == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(additionalOffers.size)
            additionalOffers.forEach { it.writeToParcel(out, flags)}
        }
        if (additionalOffersCountObject == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(additionalOffersCountObject)
        }
        if (isFavouriteObject == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // isFavouriteObject is also a var, which again rules out the smart cast.
            out.writeInt(if (isFavouriteObject!!) 1 else 0)
        }
        out.writeString(favouriteHash)
        out.writeString(openingHours)
        if (openingTimes == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(openingTimes.size)
            // Entries go out in the map's iteration order, each as the key followed by its list.
            openingTimes.forEach {
                out.writeString(it.key)
                out.writeStringList(it.value)
            }
        }
        // The price band is the last field written, so it must also stay the last argument read in
        // createFromParcel.
        if (priceBandObject == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(priceBandObject)
        }
    }
}
