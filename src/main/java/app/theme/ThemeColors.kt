// Kotlin form of ThemeColors.java (decompiled Compose calling compiled names Java can't reach); ThemeColors.java stays out of the build (README).
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** The seventeen theme colours (the getters keep plain names, so Java reads them as longs), and the role names screens use. */
@Immutable
data class ThemeColors(
    @get:JvmName("getPrimary") val primary: Color,
    @get:JvmName("getPrimaryDark") val primaryDark: Color,
    @get:JvmName("getSurface") val surface: Color,
    @get:JvmName("getBase") val base: Color,
    @get:JvmName("getCompartment") val compartment: Color,
    @get:JvmName("getAlertLight") val alertLight: Color,
    @get:JvmName("getBackgroundColorMk1") val backgroundColorMk1: Color,
    @get:JvmName("getBackgroundColorMk2") val backgroundColorMk2: Color,
    @get:JvmName("getBackgroundColorSurface") val backgroundColorSurface: Color,
    @get:JvmName("getBackgroundColorPrimaryUltraLight") val backgroundColorPrimaryUltraLight: Color,
    @get:JvmName("getBackgroundColorContour") val backgroundColorContour: Color,
    @get:JvmName("getLabelColorMk1") val labelColorMk1: Color,
    @get:JvmName("getLabelColorMk2") val labelColorMk2: Color,
    @get:JvmName("getLabelColorSurface") val labelColorSurface: Color,
    @get:JvmName("getLabelColorPrimary") val labelColorPrimary: Color,
    @get:JvmName("getButtonColorPrimary") val buttonColorPrimary: Color,
    @get:JvmName("getButtonColorDisabled") val buttonColorDisabled: Color
) {
    // Same roles as the material colours lifeWorksTheme builds from these.
    val background: Color @JvmName("getBackground") get() = backgroundColorSurface
    /**
     * onBackground and onSurface both give labelColorMk1, the same colour the material scheme uses
     * for those roles.
     */
    val onBackground: Color @JvmName("getOnBackground") get() = labelColorMk1
    val onSurface: Color @JvmName("getOnSurface") get() = labelColorMk1
    /**
     * surface doubles as the colour of content drawn on primary, matching onPrimary in the
     * material scheme.
     */
    val onPrimary: Color @JvmName("getOnPrimary") get() = surface
    /**
     * The app bar pairs a primary background with surface content, the same pair as the Primary
     * button colours.
     */
    val appBarBackground: Color @JvmName("getAppBarBackground") get() = primary
    val appBarContent: Color @JvmName("getAppBarContent") get() = surface
    val accent: Color @JvmName("getAccent") get() = primary
    /**
     * Links use labelColorPrimary rather than primary itself.
     */
    val link: Color @JvmName("getLink") get() = labelColorPrimary
    /**
     * Like the constructor getters, each role getter carries a JvmName because Color is a value
     * class, whose getters would otherwise get mangled names that Java cannot call.
     */
    val progressIndicator: Color @JvmName("getProgressIndicator") get() = primary
    /**
     * textPrimary and primaryText are two names for labelColorMk1, just as backgroundSecondary and
     * secondaryBackground below both give base.
     */
    val textPrimary: Color @JvmName("getTextPrimary") get() = labelColorMk1
    val primaryText: Color @JvmName("getPrimaryText") get() = labelColorMk1
    val secondaryText: Color @JvmName("getSecondaryText") get() = labelColorMk2
    val backgroundPrimary: Color @JvmName("getBackgroundPrimary") get() = backgroundColorSurface
    val backgroundSecondary: Color @JvmName("getBackgroundSecondary") get() = base
    val secondaryBackground: Color @JvmName("getSecondaryBackground") get() = base
    /**
     * highlightedBackground gives backgroundColorPrimaryUltraLight, which lifeWorksTheme fills
     * from R.color.primary_ultra_light.
     */
    val highlightedBackground: Color @JvmName("getHighlightedBackground") get() = backgroundColorPrimaryUltraLight
    val chipBackground: Color @JvmName("getChipBackground") get() = compartment
    /**
     * divider gives backgroundColorContour, which lifeWorksTheme fills from
     * R.color.border_color_contour.
     */
    val divider: Color @JvmName("getDivider") get() = backgroundColorContour
}
