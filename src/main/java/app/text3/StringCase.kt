package app.text3

import java.util.Locale

/**
 * The string with its first character in title case (for the default locale); other characters
 * stay as they are.
 */
fun String.capitalize(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
