package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Reads the one theme lifeWorksTheme provides. Kotlin screens use the properties
 * (`colors.surface`); Java callers the functions (`colors(Composer, int)`) or the property getters
 * (`getColors(Composer, int)`). The theme facades the screens name all extend this.
 */
open class ThemeAccess {
    val colors: ThemeColors @Composable @ReadOnlyComposable get() = colorsLocal.current
    val dimensions: ThemeDimensions @Composable @ReadOnlyComposable get() = dimensionsLocal.current
    val textSizes: ThemeTextSizes @Composable @ReadOnlyComposable get() = textSizesLocal.current
    val fontSizes: ThemeTextSizes @Composable @ReadOnlyComposable get() = textSizesLocal.current
    val textStyles: ThemeTextStyles @Composable @ReadOnlyComposable get() = typographyLocal.current
    val typography: ThemeTextStyles @Composable @ReadOnlyComposable get() = typographyLocal.current

    @Composable @ReadOnlyComposable fun colors(): ThemeColors = colorsLocal.current
    @Composable @ReadOnlyComposable fun dimensions(): ThemeDimensions = dimensionsLocal.current
    @Composable @ReadOnlyComposable fun textSizes(): ThemeTextSizes = textSizesLocal.current
    @Composable @ReadOnlyComposable fun textStyles(): ThemeTextStyles = typographyLocal.current
}
