/*
 * Gives composable code the theme objects for the current composition. Each method hands the
 * composition local obtained from ThemeDefaults to the given Composer's consume and returns the
 * value it yields.
 */
package app.theme;

import androidx.compose.runtime.Composer;

public final class ThemeProvider {
    /**
     * This is the single shared instance; the private constructor stops any other from being made.
     */
    public static final ThemeProvider INSTANCE = new ThemeProvider();

    private ThemeProvider() {
    }

    public ThemeColors colors(Composer composer, int i) {
        return composer.consume(ThemeDefaults.colors());
    }

    public ThemeDimensions dimensions(Composer composer, int i) {
        return composer.consume(ThemeDefaults.dimensions());
    }

    public ThemeTextSizes textSizes(Composer composer, int i) {
        return composer.consume(ThemeDefaults.textSizes());
    }

    public ThemeTextStyles textStyles(Composer composer, int i) {
        return composer.consume(ThemeDefaults.textStyles());
    }
}
