// Kotlin form of LifeWorksThemeKt.java and the Local*DefaultFactory.java files (decompiled Compose calling compiled names Java can't reach); those Java files stay out of the build (README).
package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.lanmelix.android.R

// Outside lifeWorksTheme these locals give no value: reading one throws the missing-theme error.
val colorsLocal: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { throwMissingThemeError() }
/**
 * Holds the ten text styles; ThemeAccess reads this one local under both its textStyles and
 * typography names, as it reads textSizesLocal under both textSizes and fontSizes.
 */
val typographyLocal: ProvidableCompositionLocal<ThemeTextStyles> = staticCompositionLocalOf { throwMissingThemeError() }
/**
 * Static locals are read without tracking each reader, so if a provided value changes, all content
 * below the provider recomposes, not only the readers.
 */
val dimensionsLocal: ProvidableCompositionLocal<ThemeDimensions> = staticCompositionLocalOf { throwMissingThemeError() }
val textSizesLocal: ProvidableCompositionLocal<ThemeTextSizes> = staticCompositionLocalOf { throwMissingThemeError() }

/**
 * Returning Nothing lets this one function be the default of all four locals, whatever their value
 * type; the first read outside the theme throws a plain Exception.
 */
private fun throwMissingThemeError(): Nothing =
    throw Exception("Did you forget to apply the LifeWorksTheme composable?")

/**
 * Builds colours first, then dimensions, then text sizes, then text styles from colours and sizes,
 * and provides all four and a material colour scheme to [content].
 */
@Composable
fun lifeWorksTheme(content: @Composable () -> Unit) {
    // Seventeen positional arguments that must follow the ThemeColors constructor order:
    // R.color.mk2 fills backgroundColorMk2, border_color_contour fills backgroundColorContour, and
    // the last, R.color.contour, fills buttonColorDisabled.
    val colors = ThemeColors(
        colorResource(R.color.primary), colorResource(R.color.primary_dark), colorResource(R.color.surface),
        colorResource(R.color.base), colorResource(R.color.compartment), colorResource(R.color.alert_light),
        colorResource(R.color.background_color_mk1), colorResource(R.color.mk2),
        colorResource(R.color.background_color_surface), colorResource(R.color.primary_ultra_light),
        colorResource(R.color.border_color_contour), colorResource(R.color.label_color_mk1),
        colorResource(R.color.label_color_mk2), colorResource(R.color.label_color_surface),
        colorResource(R.color.label_color_primary), colorResource(R.color.button_color_primary),
        colorResource(R.color.contour)
    )
    // R.dimen.small is passed twice, so small and designLargeButtonRadius are the same size, and
    // so is cornerRadius, which reads designLargeButtonRadius.
    val dimensions = ThemeDimensions(
        dimensionResource(R.dimen.xsmall), dimensionResource(R.dimen.xssmall), dimensionResource(R.dimen.xxsmall),
        dimensionResource(R.dimen.xxxsmall), dimensionResource(R.dimen.small), dimensionResource(R.dimen.medium),
        dimensionResource(R.dimen.small)
    )
    // In ThemeTextSizes order these are body, title, caption1, callOutLarge, subhead and display;
    // title and subhead reuse the dp number of their resources as sp, so a 20dp resource gives
    // 20.sp, which then follows the user's font scale.
    val textSizes = ThemeTextSizes(
        14.sp, dimensionResource(R.dimen.title).value.sp, 12.sp, 18.sp, dimensionResource(R.dimen.subhead).value.sp, 32.sp
    )
    // All ten styles share the label colour and font family; they differ only in size and weight.
    fun style(size: TextUnit, weight: FontWeight) =
        TextStyle(color = colors.labelColorMk1, fontSize = size, fontWeight = weight, fontFamily = FontFamily.SansSerif)
    // Body comes in three weights, then title, caption1 in two weights, callOutLarge in two,
    // display and subhead; the order must match the ThemeTextStyles parameters.
    val textStyles = ThemeTextStyles(
        style(textSizes.body, FontWeight.Light), style(textSizes.body, FontWeight.Normal),
        style(textSizes.body, FontWeight.SemiBold), style(textSizes.title, FontWeight.SemiBold),
        style(textSizes.caption1, FontWeight.Light), style(textSizes.caption1, FontWeight.Normal),
        style(textSizes.callOutLarge, FontWeight.SemiBold), style(textSizes.callOutLarge, FontWeight.Normal),
        style(textSizes.display, FontWeight.SemiBold), style(textSizes.subhead, FontWeight.SemiBold)
    )
    // Secondary and its variant reuse primary, and colours not passed, such as surface, keep the
    // lightColors defaults.
    val colorScheme = lightColors(
        primary = colors.primary, primaryVariant = colors.primaryDark, secondary = colors.primary,
        secondaryVariant = colors.primary, background = colors.backgroundColorSurface, error = colors.alertLight,
        onPrimary = colors.surface, onSecondary = colors.surface, onBackground = colors.labelColorMk1,
        onSurface = colors.labelColorMk1, onError = colors.labelColorSurface
    )
    CompositionLocalProvider(
        colorsLocal provides colors, typographyLocal provides textStyles,
        dimensionsLocal provides dimensions, textSizesLocal provides textSizes
    ) {
        // MaterialTheme sits inside the provider, so material widgets in content take colorScheme
        // while theme readers get the four locals; its typography and shapes stay at their
        // defaults.
        MaterialTheme(colors = colorScheme, content = content)
    }
}
