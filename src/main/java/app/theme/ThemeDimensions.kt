// Kotlin form of ThemeDimensions.java (decompiled Compose calling compiled names Java can't reach); ThemeDimensions.java stays out of the build (README).
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/** The seven theme sizes (plain getter names, so Java reads them as floats), and the role names screens use. */
@Immutable
data class ThemeDimensions(
    @get:JvmName("getXsmall") val xsmall: Dp,
    @get:JvmName("getXssmall") val xssmall: Dp,
    @get:JvmName("getXxsmall") val xxsmall: Dp,
    @get:JvmName("getXxxsmall") val xxxsmall: Dp,
    @get:JvmName("getSmall") val small: Dp,
    @get:JvmName("getMedium") val medium: Dp,
    @get:JvmName("getDesignLargeButtonRadius") val designLargeButtonRadius: Dp
) {
    val padding: Dp @JvmName("getPadding") get() = xsmall
    val screenPadding: Dp @JvmName("getScreenPadding") get() = xsmall
    val horizontalPadding: Dp @JvmName("getHorizontalPadding") get() = xsmall
    val textPadding: Dp @JvmName("getTextPadding") get() = xxsmall
    val itemSpacing: Dp @JvmName("getItemSpacing") get() = xxsmall
    val imageSize: Dp @JvmName("getImageSize") get() = medium
    val progressIndicatorSize: Dp @JvmName("getProgressIndicatorSize") get() = medium
    val cornerRadius: Dp @JvmName("getCornerRadius") get() = designLargeButtonRadius
}
