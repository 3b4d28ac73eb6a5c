@file:JvmName("HtmlText")

package app.html

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import formatting.HtmlFormatter

/**
 * Server text that may hold HTML markup; null or empty gives the empty string.
 */
fun String?.toHtmlFormatted(): AndroidString = HtmlFormatter.format(this)
