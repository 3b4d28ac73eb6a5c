package challenges

import com.lanmelix.android.R

/**
 * How often a tier activity can earn its points, by the server's frequency name, with the label
 * shown next to the activity's clock icon. An unknown or missing name gets an empty label.
 */
enum class TieringFrequency(val rawName: String, val labelResource: Int) {
    DAILY("Daily", R.string.tiering_frequency_daily),
    WEEKLY("Weekly", R.string.tiering_frequency_weekly),
    MONTHLY("Monthly", R.string.tiering_frequency_monthly),
    ONE_OFF("OneOff", R.string.tiering_frequency_one_off),
    UNKNOWN("", R.string.tiering_frequency_unknown);

    companion object {
        @JvmStatic
        fun fromName(name: String): TieringFrequency =
            values().firstOrNull { it.rawName.equals(name, ignoreCase = true) && it != UNKNOWN } ?: UNKNOWN
    }
}
