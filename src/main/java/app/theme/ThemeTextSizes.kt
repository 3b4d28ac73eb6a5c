// Kotlin form of ThemeTextSizes.java (decompiled Compose calling compiled names Java can't reach); ThemeTextSizes.java stays out of the build (README).
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit

/** The six theme text sizes (plain getter names, so Java reads them as longs). */
@Immutable
data class ThemeTextSizes(
    @get:JvmName("getBody") val body: TextUnit,
    @get:JvmName("getTitle") val title: TextUnit,
    @get:JvmName("getCaption1") val caption1: TextUnit,
    @get:JvmName("getCallOutLarge") val callOutLarge: TextUnit,
    @get:JvmName("getSubhead") val subhead: TextUnit,
    @get:JvmName("getDisplay") val display: TextUnit
)
