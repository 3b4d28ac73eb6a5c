/*
 * Describes one condition on an offer, such as a booking requirement or remaining cinema tickets,
 * as raw context and key strings plus a message, an icon and an optional available count. Gson
 * fills the raw strings and they are what gets parcelled; the typed views match them against the
 * enum value strings and fall back to UNKNOWN. Parcelling writes the three strings, then a 0/1
 * flag with the icon, then a 0/1 flag with the count, and createFromParcel reads in that order.
 */
package com.lanmelix.android.lifeworksdata.offers.responses

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage

import com.google.gson.annotations.SerializedName

@Keep
data class Constraint(
    @SerializedName("context") val contextRaw: String?,
    @SerializedName("key") val keyRaw: String?,
    @SerializedName("message") val constraintMessage: String?,
    val icon: ApiImage?,
    @SerializedName("available") val availableObject: Int?
): Parcelable {

    /**
     * A missing available value reads as 0, so callers cannot tell absent from zero through this
     * property.
     */
    val availableAmount: Int
        get() = availableObject ?: 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Constraint> = ConstraintCreator()

        private class ConstraintCreator : Parcelable.Creator<Constraint> {
            // Each nullable field reads its flag first, and the count's int is read only when its
            // flag is 1.
            override fun createFromParcel(source: Parcel): Constraint = Constraint(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else ApiImage.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<Constraint?> = arrayOfNulls(size)
        }
    }

    enum class ConstraintContext(val value: String) {
        CINEMA_TICKET_AVAILABILITY("cinema_ticket_availability"),
        UNKNOWN("unknown")
    }

    /**
     * Rebuilt from the enum on every access, mapping each value string to its constant, e.g.
     * "cinema_ticket_availability" to CINEMA_TICKET_AVAILABILITY.
     */
    private val contextValuesMap: Map<String, ConstraintContext>
        get() = ConstraintContext.values().map { it.value to it }.toMap()

    /**
     * A null or unlisted contextRaw falls back to UNKNOWN.
     */
    val constraintContext: ConstraintContext
        get() = contextValuesMap[contextRaw] ?: ConstraintContext.UNKNOWN

    /**
     * Value strings must stay unique, since toMap keeps only the last constant for a repeated
     * string.
     */
    enum class ConstraintKey(val value: String) {
        RESTAURANTS_HILIFE_PHONE_BOOKING_REQUIRED("telephone_booking_required"),
        RESTAURANTS_HILIFE_PHONE_BOOKING_NOT_REQUIRED("no_telephone_booking"),
        RESTAURANTS_HILIFE_EXCLUDES_FRIDAY_NIGHT("excluding_friday_night"),
        RESTAURANTS_HILIFE_EXCLUDES_FRIDAY("excluding_all_day_friday"),
        RESTAURANTS_HILIFE_EXCLUDES_SATURDAY_NIGHT("excluding_saturday_night"),
        RESTAURANTS_HILIFE_EXCLUDES_SATURDAY("excluding_all_day_saturday"),
        RESTAURANTS_HILIFE_EXCLUDES_SUNDAY_NIGHT("excluding_sunday_night"),
        RESTAURANTS_HILIFE_EXCLUDES_SUNDAY("excluding_all_day_sunday"),
        RESTAURANTS_HILIFE_AVAILABLE_LUNCHTIME("lunchtime_evening"),
        RESTAURANTS_HILIFE_MIN_TWO_COURSES("two_courses"),
        RESTAURANTS_HILIFE_MIN_THREE_COURSES("three_courses"),
        RESTAURANTS_HILIFE_MAX_ONE_CARD_PER_PARTY("one_card"),
        RESTAURANTS_HILIFE_TWO_CARDS_PARTY_FOUR("two_cards"),
        RESTAURANTS_HILIFE_PLATINUM_ONLY("platinum"),
        RESTAURANTS_HILIFE_PLATINUM_WEEKEND_AVAILABILITY("platinumplus"),
        CINEMA_TICKET_AVAILABILITY("cinema_ticket_availability"),
        UNKNOWN("unknown")
    }

    private val keyValuesMap: Map<String, ConstraintKey>
        get() = ConstraintKey.values().map { it.value to it }.toMap()

    /**
     * For example "two_cards" gives RESTAURANTS_HILIFE_TWO_CARDS_PARTY_FOUR, while null or "foo"
     * gives UNKNOWN.
     */
    val constraintKey: ConstraintKey
        get() = keyValuesMap[keyRaw] ?: ConstraintKey.UNKNOWN

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contextRaw)
        dest.writeString(keyRaw)
        dest.writeString(constraintMessage)
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }
        if (availableObject == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availableObject)
        }
    }
}
