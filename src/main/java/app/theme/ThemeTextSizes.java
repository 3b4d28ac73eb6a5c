/*
 * Holds six theme text sizes as final longs, each a Compose TextUnit kept as a raw long. It gives
 * them value semantics: equals, hashCode and toString visit the six fields in declaration order
 * through TextUnit.e, TextUnit.i and TextUnit.j. Instances come from the public constructor, which
 * ignores its trailing marker and forwards the sizes unchanged.
 */
package app.theme;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.unit.TextUnit;

public final class ThemeTextSizes {
    private final long body;
    private final long title;
    private final long caption1;
    private final long callOutLarge;
    private final long subhead;
    private final long display;

    /**
     * The six long parameters share one type, so only their position maps an argument to body,
     * title and the other sizes.
     */
    private ThemeTextSizes(long body, long title, long caption1, long callOutLarge, long subhead,
                           long display) {
        this.body = body;
        this.title = title;
        this.caption1 = caption1;
        this.callOutLarge = callOutLarge;
        this.subhead = subhead;
        this.display = display;
    }

    public long getBody() {
        return body;
    }

    public long getCallOutLarge() {
        return callOutLarge;
    }

    public long getCaption1() {
        return caption1;
    }

    public long getDisplay() {
        return display;
    }

    public long getSubhead() {
        return subhead;
    }

    public long getTitle() {
        return title;
    }

    /**
     * The marker argument is not stored or read, so any value, including null, works here.
     */
    public ThemeTextSizes(long body, long title, long caption1, long callOutLarge, long subhead, long display,
                          DefaultConstructorMarker defaultConstructorMarker) {
        this(body, title, caption1, callOutLarge, subhead, display);
    }

    // region equals
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeTextSizes)) {
            return false;
        }
        ThemeTextSizes themeTextSizes = (ThemeTextSizes) o;

        // Compares the fields in declaration order and stops at the first pair TextUnit.e rejects.
        if (!TextUnit.e(this.body, themeTextSizes.body)) {
            return false;
        }
        if (!TextUnit.e(this.title, themeTextSizes.title)) {
            return false;
        }
        if (!TextUnit.e(this.caption1, themeTextSizes.caption1)) {
            return false;
        }
        if (!TextUnit.e(this.callOutLarge, themeTextSizes.callOutLarge)) {
            return false;
        }
        if (!TextUnit.e(this.subhead, themeTextSizes.subhead)) {
            return false;
        }
        if (!TextUnit.e(this.display, themeTextSizes.display)) {
            return false;
        }
        return true;
    }
    // endregion

    // region hashCode
    public int hashCode() {
        // Starts from TextUnit.i of body; each next field multiplies the running value by 31 and
        // adds its own TextUnit.i. For example, 1 and 2 give 33. Overflow wraps silently.
        int result = TextUnit.i(body);
        result = 31 * result + TextUnit.i(title);
        result = 31 * result + TextUnit.i(caption1);
        result = 31 * result + TextUnit.i(callOutLarge);
        result = 31 * result + TextUnit.i(subhead);
        return 31 * result + TextUnit.i(display);
    }
    // endregion

    // region toString
    public String toString() {
        // The label before the parenthesis is not the class name, and each size is rendered
        // through TextUnit.j.
        return "LifeWorksTextSizes(body=" + TextUnit.j(this.body) + ", title=" + TextUnit.j(this.title) + ", caption1=" + TextUnit.j(this.caption1) + ", callOutLarge=" + TextUnit.j(this.callOutLarge) + ", subhead=" + TextUnit.j(this.subhead) + ", display=" + TextUnit.j(this.display) + ")";
    }
    // endregion
}
