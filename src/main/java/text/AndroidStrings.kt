@file:JvmName("AndroidStrings")

package text

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString

/**
 * Plain text as shown; a null text is the empty string.
 */
fun String?.toAndroidString(): AndroidString = if (this == null) EmptyString.EMPTY else BasicString(this)
