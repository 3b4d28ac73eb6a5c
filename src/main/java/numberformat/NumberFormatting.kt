package numberformat

import java.text.NumberFormat
import java.util.Locale

/**
 * The number with the default locale's grouping and decimal separators, e.g. 12,345 in English.
 */
fun formatNumber(value: Number): String = NumberFormat.getNumberInstance(Locale.getDefault()).format(value)
