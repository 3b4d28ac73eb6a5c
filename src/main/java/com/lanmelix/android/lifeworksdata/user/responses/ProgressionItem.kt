/*
 * Describes one progression entry: a date, received totals, a leaderboard position and a list of
 * raw type names. The raw names become ProgressionType values through a registry that each enum
 * entry fills as it is constructed, and the parsed set is cached after types is first read. Only
 * the constructor fields travel through a Parcel, so a restored item parses its types again.
 */
package com.lanmelix.android.lifeworksdata.user.responses

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import androidx.annotation.Keep
import appcore.DateUtils
import com.lanmelix.android.lifeworksdata.user.models.BadgeTier
import java.util.Date
import java.util.EnumSet
import com.google.gson.annotations.SerializedName

@Keep
data class ProgressionItem(
        @SerializedName("date") val dateMillis: Long,
        @SerializedName("recognition_received_total") val total: Int,
        @SerializedName("recognition_received_percentage") val percentage: Int,
        @SerializedName("type_list") val rawTypes : List<String?>?,
        @SerializedName("recognition_leaderboard_top") val leaderboardTop: Int) : Parcelable
{
    enum class ProgressionType(name: String)
    {
        ROCKET("rocket"),
        JOINED("joined"),
        BEST_RESULT("best_result"),
        BIRTHDAY("birthday");

        /**
         * The key is the constructor parameter name, not the enum's own name, so lookups match the
         * lowercase strings such as "rocket".
         */
        init
        {
            TypeRegistry.typesByName[name] = this
            TypeRegistry.typesByOrdinal.put(ordinal, this)
        }

        companion object
        {
            // Calling through the companion initializes the enum class first, so all four entries
            // are registered before either lookup runs.
            fun hasName(name: String): Boolean = TypeRegistry.typesByName.containsKey(name)

            fun fromName(name: String): ProgressionType? = TypeRegistry.typesByName[name]
        }

        // Lookup tables filled by each entry as it is constructed
        private object TypeRegistry
        {
            val typesByName: MutableMap<String, ProgressionType> = HashMap()
            val typesByOrdinal = SparseArray<ProgressionType>()
        }
    }

    val date: Date
        get() = DateUtils.fromEpochSeconds(dateMillis)

    val position: BadgeTier
        get() = BadgeTier.Companion.fromIndex(leaderboardTop)

    // Built from rawTypes on first read, so an instance created without running the constructor
    // gets its types too.
    @Transient
    private var typeSet: EnumSet<ProgressionType>? = null

    // Parsing happens once per instance; every later read returns the same cached EnumSet.
    val types : EnumSet<ProgressionType>
        get() = typeSet ?: parseTypes().also { typeSet = it }

    // Skips null entries and names with no registered type. For rawTypes ["rocket", null,
    // "unknown", "joined"] the result is {ROCKET, JOINED}, and a null list gives an empty set.
    private fun parseTypes(): EnumSet<ProgressionType> {
        val set = EnumSet.noneOf(ProgressionType::class.java)
        rawTypes?.forEach { rawType ->
            if (rawType != null) {
                if (ProgressionType.hasName(rawType)) {
                    ProgressionType.fromName(rawType)?.let {
                        set.add(it)
                    }
                }
            }
        }
        return set
    }

    override fun describeContents(): Int = 0

    // Only the raw names are written; types is rebuilt from them when the item is read back.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dateMillis)
        dest.writeInt(total)
        dest.writeInt(percentage)
        dest.writeStringList(rawTypes)
        dest.writeInt(leaderboardTop)
    }

    private class ProgressionItemCreator : Parcelable.Creator<ProgressionItem> {
        /**
         * createStringArrayList returns null when writeStringList was given null, so a missing
         * list stays missing after the round trip.
         */
        override fun createFromParcel(source: Parcel): ProgressionItem {
            return ProgressionItem(
                    source.readLong(),
                    source.readInt(),
                    source.readInt(),
                    source.createStringArrayList(),
                    source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProgressionItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressionItem> = ProgressionItemCreator()
    }
}
