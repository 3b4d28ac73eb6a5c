@file:JvmName("DateFormatting")

package app.date.format

import app.date.DateUtils
import java.util.Date

/**
 * style is one of DateFormat's styles (SHORT, MEDIUM, LONG, FULL), in the device's language.
 */
fun Date.formattedDate(style: Int): String = DateUtils.formatDate(this, style)
