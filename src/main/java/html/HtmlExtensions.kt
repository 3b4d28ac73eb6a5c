package html

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import formatting.HtmlFormatter

/** Reads this string as HTML, the same as HtmlFormatter.fromHtml. */
fun String.fromHtml(): AndroidString = HtmlFormatter.fromHtml(this)
