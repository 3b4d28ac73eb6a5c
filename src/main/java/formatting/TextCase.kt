package formatting

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import java.util.Locale

/**
 * The text with its first character in title case (default locale); null or empty text gives the
 * fallback instead.
 */
fun String?.formatWithUppercaseFirst(fallback: AndroidString): AndroidString =
    if (isNullOrEmpty()) fallback
    else BasicString(replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
