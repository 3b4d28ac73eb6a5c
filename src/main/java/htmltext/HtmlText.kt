package htmltext

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlBasicString

/**
 * HTML text as an AndroidString; the markup (bold, italic, font tags) becomes spans when it is
 * resolved.
 */
fun fromHtmlWithCustomFontSupport(html: String): AndroidString = HtmlBasicString(html, false)
