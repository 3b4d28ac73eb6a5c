package dates

import app.date.DateUtils

private const val DEFAULT_PATTERN = "EEEE MMM dd, hh:mm a"

/**
 * "start - end" of an appointment; an empty pattern gives the weekday, date and 12-hour time.
 */
fun formatTimeRange(startMillis: Long, endMillis: Long, pattern: String): String =
    DateUtils.formatInterval(startMillis, endMillis, pattern.ifEmpty { DEFAULT_PATTERN })
