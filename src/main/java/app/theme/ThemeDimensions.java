/*
 * Holds seven theme spacing and radius values as final floats, each a Compose Dp kept as its raw
 * float. It gives them value semantics: equals, hashCode and toString go through the seven fields
 * in declaration order via Dp.m, Dp.n and Dp.o. Instances come from the public constructor, which
 * ignores its trailing marker and forwards the rest unchanged.
 */
package app.theme;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.unit.Dp;

public final class ThemeDimensions {
    private final float xsmall;
    private final float xssmall;
    private final float xxsmall;
    private final float xxxsmall;
    private final float small;
    private final float medium;
    private final float designLargeButtonRadius;

    /**
     * All seven parameters are floats, so only their position decides which size each value
     * becomes.
     */
    private ThemeDimensions(float xsmall, float xssmall, float xxsmall, float xxxsmall, float small, float medium,
                            float designLargeButtonRadius) {
        this.xsmall = xsmall;
        this.xssmall = xssmall;
        this.xxsmall = xxsmall;
        this.xxxsmall = xxxsmall;
        this.small = small;
        this.medium = medium;
        this.designLargeButtonRadius = designLargeButtonRadius;
    }

    public float getDesignLargeButtonRadius() {
        return designLargeButtonRadius;
    }

    public float getMedium() {
        return medium;
    }

    public float getSmall() {
        return small;
    }

    public float getXsmall() {
        return xsmall;
    }

    public float getXxsmall() {
        return xxsmall;
    }

    /**
     * The marker argument is never read, and every size goes to the private constructor in the
     * same order.
     */
    public ThemeDimensions(float xsmall, float xssmall, float xxsmall, float xxxsmall, float small, float medium,
                           float designLargeButtonRadius, DefaultConstructorMarker defaultConstructorMarker) {
        this(xsmall, xssmall, xxsmall, xxxsmall, small, medium, designLargeButtonRadius);
    }

    // region equals
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeDimensions)) {
            return false;
        }
        ThemeDimensions themeDimensions = (ThemeDimensions) o;

        // Returns false at the first pair Dp.m rejects, so the order of checks decides which
        // fields are skipped.
        if (!Dp.m(this.xsmall, themeDimensions.xsmall)) {
            return false;
        }
        if (!Dp.m(this.xssmall, themeDimensions.xssmall)) {
            return false;
        }
        if (!Dp.m(this.xxsmall, themeDimensions.xxsmall)) {
            return false;
        }
        if (!Dp.m(this.xxxsmall, themeDimensions.xxxsmall)) {
            return false;
        }
        if (!Dp.m(this.small, themeDimensions.small)) {
            return false;
        }
        if (!Dp.m(this.medium, themeDimensions.medium)) {
            return false;
        }
        if (!Dp.m(this.designLargeButtonRadius, themeDimensions.designLargeButtonRadius)) {
            return false;
        }
        return true;
    }
    // endregion

    // region hashCode
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds Dp.n of the next field. For
        // example, 1 then 2 gives 33. Overflow wraps as int arithmetic.
        int result = Dp.n(xsmall);
        result = 31 * result + Dp.n(xssmall);
        result = 31 * result + Dp.n(xxsmall);
        result = 31 * result + Dp.n(xxxsmall);
        result = 31 * result + Dp.n(small);
        result = 31 * result + Dp.n(medium);
        // The last field is folded in directly in the return rather than through another
        // assignment.
        return 31 * result + Dp.n(designLargeButtonRadius);
    }
    // endregion

    // region toString
    public String toString() {
        // The label before the parenthesis differs from the class name, and each value is
        // formatted through Dp.o.
        return "LifeWorksDimensions(xsmall=" + Dp.o(this.xsmall) + ", xssmall=" + Dp.o(this.xssmall) + ", xxsmall=" + Dp.o(this.xxsmall) + ", xxxsmall=" + Dp.o(this.xxxsmall) + ", small=" + Dp.o(this.small) + ", medium=" + Dp.o(this.medium) + ", designLargeButtonRadius=" + Dp.o(this.designLargeButtonRadius) + ")";
    }
    // endregion
}
