@file:JvmName("EpochDates")

package app.date

import java.util.Date

/**
 * A time given in seconds since the epoch, as the server sends it.
 */
fun Int.fromEpochSeconds(): Date = Date(this * 1000L)
