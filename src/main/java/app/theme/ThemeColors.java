/*
 * Holds the seventeen colors of a theme as immutable long fields, each a Compose color kept as a
 * raw long, and gives them value semantics. Instances come from the public constructor, which
 * drops its trailing DefaultConstructorMarker and forwards everything else to the private one.
 * After that the values are read back through the getters. equals, hashCode and toString walk the
 * same seventeen fields in declaration order, passing each one to Color.m, Color.s and Color.t.
 * Adding a color therefore means changing the fields, both constructors and all three of those
 * methods together.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThemeColors {
    /**
     * Every field is final and set exactly once by the private constructor, so an instance never
     * changes after it is built.
     */
    private final long primary;
    private final long primaryDark;
    private final long surface;
    private final long base;
    private final long compartment;
    private final long alertLight;

    private final long backgroundColorMk1;
    private final long backgroundColorMk2;
    private final long backgroundColorSurface;
    private final long backgroundColorPrimaryUltraLight;
    private final long backgroundColorContour;

    private final long labelColorMk1;
    private final long labelColorMk2;
    private final long labelColorSurface;

    private final long labelColorPrimary;

    private final long buttonColorPrimary;
    private final long buttonColorDisabled;

    /**
     * Assigns each argument to the field of the same name. All seventeen parameters share the type
     * long, so only their position ties an argument to its role: swapping two arguments at a call
     * site still compiles and silently swaps the two colors.
     */
    private ThemeColors(long primary, long primaryDark, long surface, long base, long compartment, long alertLight,
                        long backgroundColorMk1, long backgroundColorMk2, long backgroundColorSurface,
                        long backgroundColorPrimaryUltraLight, long backgroundColorContour,
                        long labelColorMk1, long labelColorMk2, long labelColorSurface, long labelColorPrimary,
                        long buttonColorPrimary, long buttonColorDisabled) {
        this.primary = primary;
        this.primaryDark = primaryDark;
        this.surface = surface;
        this.base = base;
        this.compartment = compartment;
        this.alertLight = alertLight;

        this.backgroundColorMk1 = backgroundColorMk1;
        this.backgroundColorMk2 = backgroundColorMk2;
        this.backgroundColorSurface = backgroundColorSurface;
        this.backgroundColorPrimaryUltraLight = backgroundColorPrimaryUltraLight;
        this.backgroundColorContour = backgroundColorContour;

        this.labelColorMk1 = labelColorMk1;
        this.labelColorMk2 = labelColorMk2;
        this.labelColorSurface = labelColorSurface;
        this.labelColorPrimary = labelColorPrimary;

        this.buttonColorPrimary = buttonColorPrimary;
        this.buttonColorDisabled = buttonColorDisabled;
    }

    public long getAlertLight() {
        return alertLight;
    }

    public long getBackgroundColorContour() {
        return backgroundColorContour;
    }

    public long getBackgroundColorMk2() {
        return backgroundColorMk2;
    }

    public long getBackgroundColorPrimaryUltraLight() {
        return backgroundColorPrimaryUltraLight;
    }

    public long getBackgroundColorSurface() {
        return backgroundColorSurface;
    }

    public long getBase() {
        return base;
    }

    public long getButtonColorDisabled() {
        return buttonColorDisabled;
    }

    public long getButtonColorPrimary() {
        return buttonColorPrimary;
    }

    public long getCompartment() {
        return compartment;
    }

    public long getLabelColorMk1() {
        return labelColorMk1;
    }

    public long getLabelColorMk2() {
        return labelColorMk2;
    }

    public long getLabelColorSurface() {
        return labelColorSurface;
    }

    public long getPrimary() {
        return primary;
    }

    public long getPrimaryDark() {
        return primaryDark;
    }

    public long getSurface() {
        return surface;
    }

    /**
     * The marker argument is neither stored nor read, so null may be passed for it. Every color
     * goes to the private constructor unchanged and in the same order.
     */
    public ThemeColors(long primary, long primaryDark, long surface, long base, long compartment, long alertLight,
                       long backgroundColorMk1, long backgroundColorMk2, long backgroundColorSurface,
                       long backgroundColorPrimaryUltraLight, long backgroundColorContour,
                       long labelColorMk1, long labelColorMk2, long labelColorSurface, long labelColorPrimary,
                       long buttonColorPrimary, long buttonColorDisabled,
                       DefaultConstructorMarker defaultConstructorMarker) {
        this(primary, primaryDark, surface, base, compartment, alertLight, backgroundColorMk1, backgroundColorMk2,
                backgroundColorSurface, backgroundColorPrimaryUltraLight, backgroundColorContour, labelColorMk1,
                labelColorMk2, labelColorSurface, labelColorPrimary, buttonColorPrimary, buttonColorDisabled);
    }

    // region equals
    public boolean equals(Object o) {
        // The same reference skips all seventeen field checks.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so null and foreign types both return false here. Because
        // the class is final, no subclass can make this comparison asymmetric.
        if (!(o instanceof ThemeColors)) {
            return false;
        }
        ThemeColors themeColors = (ThemeColors) o;

        // Pairs are checked in declaration order. The first pair for which Color.m returns false
        // ends the method, so later fields are never visited.
        if (!Color.m(this.primary, themeColors.primary)) {
            return false;
        }
        if (!Color.m(this.primaryDark, themeColors.primaryDark)) {
            return false;
        }
        if (!Color.m(this.surface, themeColors.surface)) {
            return false;
        }
        if (!Color.m(this.base, themeColors.base)) {
            return false;
        }
        if (!Color.m(this.compartment, themeColors.compartment)) {
            return false;
        }
        if (!Color.m(this.alertLight, themeColors.alertLight)) {
            return false;
        }

        if (!Color.m(this.backgroundColorMk1, themeColors.backgroundColorMk1)) {
            return false;
        }
        if (!Color.m(this.backgroundColorMk2, themeColors.backgroundColorMk2)) {
            return false;
        }
        if (!Color.m(this.backgroundColorSurface, themeColors.backgroundColorSurface)) {
            return false;
        }
        if (!Color.m(this.backgroundColorPrimaryUltraLight, themeColors.backgroundColorPrimaryUltraLight)) {
            return false;
        }
        if (!Color.m(this.backgroundColorContour, themeColors.backgroundColorContour)) {
            return false;
        }

        if (!Color.m(this.labelColorMk1, themeColors.labelColorMk1)) {
            return false;
        }
        if (!Color.m(this.labelColorMk2, themeColors.labelColorMk2)) {
            return false;
        }
        if (!Color.m(this.labelColorSurface, themeColors.labelColorSurface)) {
            return false;
        }
        if (!Color.m(this.labelColorPrimary, themeColors.labelColorPrimary)) {
            return false;
        }

        if (!Color.m(this.buttonColorPrimary, themeColors.buttonColorPrimary)) {
            return false;
        }
        if (!Color.m(this.buttonColorDisabled, themeColors.buttonColorDisabled)) {
            return false;
        }
        // Reached only when Color.m accepted all seventeen pairs.
        return true;
    }
    // endregion

    // region hashCode
    public int hashCode() {
        // Starts from Color.s of primary, then for each further field multiplies the running value
        // by 31 and adds that field's Color.s. For example, values 1 and 2 give 31*1+2 = 33 after
        // the second step. Int arithmetic wraps silently on overflow, and swapping two lines
        // changes the result.
        int result = Color.s(primary);
        result = 31 * result + Color.s(primaryDark);
        result = 31 * result + Color.s(surface);
        result = 31 * result + Color.s(base);
        result = 31 * result + Color.s(compartment);
        result = 31 * result + Color.s(alertLight);

        // Every field hashed here is also compared in equals. Hashing a field that equals ignores
        // would let equal instances produce different hashes.
        result = 31 * result + Color.s(backgroundColorMk1);
        result = 31 * result + Color.s(backgroundColorMk2);
        result = 31 * result + Color.s(backgroundColorSurface);
        result = 31 * result + Color.s(backgroundColorPrimaryUltraLight);
        result = 31 * result + Color.s(backgroundColorContour);

        result = 31 * result + Color.s(labelColorMk1);
        result = 31 * result + Color.s(labelColorMk2);
        result = 31 * result + Color.s(labelColorSurface);
        result = 31 * result + Color.s(labelColorPrimary);

        result = 31 * result + Color.s(buttonColorPrimary);
        result = 31 * result + Color.s(buttonColorDisabled);
        return result;
    }
    // endregion

    // region toString
    public String toString() {
        // Concatenates each field name with Color.t of its value, in declaration order. The label
        // before the parenthesis is not this class's name, so anything matching the output text
        // must use that label.
        return "LifeWorksColors(primary=" + Color.t(this.primary) + ", primaryDark=" + Color.t(this.primaryDark) + ", surface=" + Color.t(this.surface) + ", base=" + Color.t(this.base) + ", compartment=" + Color.t(this.compartment) + ", alertLight=" + Color.t(this.alertLight) + ", backgroundColorMk1=" + Color.t(this.backgroundColorMk1) + ", backgroundColorMk2=" + Color.t(this.backgroundColorMk2) + ", backgroundColorSurface=" + Color.t(this.backgroundColorSurface) + ", backgroundColorPrimaryUltraLight=" + Color.t(this.backgroundColorPrimaryUltraLight) + ", backgroundColorContour=" + Color.t(this.backgroundColorContour) + ", labelColorMk1=" + Color.t(this.labelColorMk1) + ", labelColorMk2=" + Color.t(this.labelColorMk2) + ", labelColorSurface=" + Color.t(this.labelColorSurface) + ", labelColorPrimary=" + Color.t(this.labelColorPrimary) + ", buttonColorPrimary=" + Color.t(this.buttonColorPrimary) + ", buttonColorDisabled=" + Color.t(this.buttonColorDisabled) + ")";
    }
    // endregion
}
