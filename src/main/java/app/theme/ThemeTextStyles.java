/*
 * Bundles ten Compose TextStyle objects that a theme supplies, each rejected at construction if
 * null, and exposes them through direct getters and through role-named getters. The role getters
 * return references to five of the ten styles, so several roles share one instance. equals,
 * hashCode and toString consider only the ten fields, in declaration order, so the role getters
 * add no state of their own.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeTextStyles {
    private final TextStyle textBodyLight;
    private final TextStyle textBodyRegular;
    private final TextStyle textBodySemiBold;
    private final TextStyle textTitleSemiBold;
    private final TextStyle textCaption1Light;
    private final TextStyle textCaption1Regular;
    private final TextStyle textCallOutSemiBoldLarge;
    private final TextStyle textCallOutRegularLarge;
    private final TextStyle textDisplaySemiBold;
    private final TextStyle textSubheadSemiBold;

    /**
     * Parameter order matches field order. Because every parameter is a TextStyle, swapping two
     * arguments compiles and quietly swaps the styles.
     */
    public ThemeTextStyles(TextStyle textBodyLight, TextStyle textBodyRegular,
                           TextStyle textBodySemiBold, TextStyle textTitleSemiBold, TextStyle textCaption1Light,
                           TextStyle textCaption1Regular, TextStyle textCallOutSemiBoldLarge,
                           TextStyle textCallOutRegularLarge, TextStyle textDisplaySemiBold,
                           TextStyle textSubheadSemiBold) {
        // All ten checks run before any field is assigned, so a null argument throws an exception
        // naming that parameter and no half-filled instance is left behind. This guarantee lets
        // hashCode call hashCode on every field without a null guard.
        Intrinsics.checkNotNullParameter(textBodyLight, "textBodyLight");
        Intrinsics.checkNotNullParameter(textBodyRegular, "textBodyRegular");
        Intrinsics.checkNotNullParameter(textBodySemiBold, "textBodySemiBold");
        Intrinsics.checkNotNullParameter(textTitleSemiBold, "textTitleSemiBold");
        Intrinsics.checkNotNullParameter(textCaption1Light, "textCaption1Light");
        Intrinsics.checkNotNullParameter(textCaption1Regular, "textCaption1Regular");
        Intrinsics.checkNotNullParameter(textCallOutSemiBoldLarge, "textCallOutSemiBoldLarge");
        Intrinsics.checkNotNullParameter(textCallOutRegularLarge, "textCallOutRegularLarge");
        Intrinsics.checkNotNullParameter(textDisplaySemiBold, "textDisplaySemiBold");
        Intrinsics.checkNotNullParameter(textSubheadSemiBold, "textSubheadSemiBold");
        this.textBodyLight = textBodyLight;
        this.textBodyRegular = textBodyRegular;
        this.textBodySemiBold = textBodySemiBold;
        this.textTitleSemiBold = textTitleSemiBold;
        this.textCaption1Light = textCaption1Light;
        this.textCaption1Regular = textCaption1Regular;
        this.textCallOutSemiBoldLarge = textCallOutSemiBoldLarge;
        this.textCallOutRegularLarge = textCallOutRegularLarge;
        this.textDisplaySemiBold = textDisplaySemiBold;
        this.textSubheadSemiBold = textSubheadSemiBold;
    }

    public TextStyle getTextBodyLight() {
        return textBodyLight;
    }

    public TextStyle getTextBodyRegular() {
        return textBodyRegular;
    }

    public TextStyle getTextBodySemiBold() {
        return textBodySemiBold;
    }

    public TextStyle getTextCallOutRegularLarge() {
        return textCallOutRegularLarge;
    }

    public TextStyle getTextCallOutSemiBoldLarge() {
        return textCallOutSemiBoldLarge;
    }

    public TextStyle getTextCaption1Light() {
        return textCaption1Light;
    }

    public TextStyle getTextCaption1Regular() {
        return textCaption1Regular;
    }

    public TextStyle getTextDisplaySemiBold() {
        return textDisplaySemiBold;
    }

    public TextStyle getTextSubheadSemiBold() {
        return textSubheadSemiBold;
    }

    public TextStyle getTextTitleSemiBold() {
        return textTitleSemiBold;
    }

    // Role names the screens use for these styles.
    public TextStyle getHeadline() {
        // getHeadline and getTitle return the same instance, so changing which style one of them
        // returns makes the two roles diverge.
        return textTitleSemiBold;
    }

    public TextStyle getTitle() {
        return textTitleSemiBold;
    }

    public TextStyle getBody() {
        // getBody, getMessageStyle and getColor all return the same style object.
        return textBodyRegular;
    }

    public TextStyle getMessageStyle() {
        return textBodyRegular;
    }

    public TextStyle getColor() {
        return textBodyRegular;
    }

    public TextStyle getLink() {
        // Links use the semibold body style rather than the regular one.
        return textBodySemiBold;
    }

    public TextStyle getLabel() {
        // getLabel and getCaption return the same style object.
        return textCaption1Regular;
    }

    public TextStyle getCaption() {
        return textCaption1Regular;
    }

    public TextStyle getAction() {
        // getAction and getButton return the same style object.
        return textCallOutSemiBoldLarge;
    }

    public TextStyle getButton() {
        return textCallOutSemiBoldLarge;
    }

    /**
     * Reference equality short-cuts the check. A null or a different type fails the instanceof
     * test.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeTextStyles)) {
            return false;
        }
        ThemeTextStyles themeTextStyles = (ThemeTextStyles) obj;
        // Intrinsics.areEqual is Kotlin's null-safe equality. Since the constructor keeps every
        // field non-null, each comparison ends in TextStyle.equals, and the first pair that
        // differs returns false.
        if (!Intrinsics.areEqual(this.textBodyLight, themeTextStyles.textBodyLight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textBodyRegular, themeTextStyles.textBodyRegular)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textBodySemiBold, themeTextStyles.textBodySemiBold)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textTitleSemiBold, themeTextStyles.textTitleSemiBold)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textCaption1Light, themeTextStyles.textCaption1Light)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textCaption1Regular,
                themeTextStyles.textCaption1Regular)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textCallOutSemiBoldLarge,
                themeTextStyles.textCallOutSemiBoldLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textCallOutRegularLarge,
                themeTextStyles.textCallOutRegularLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textDisplaySemiBold,
                themeTextStyles.textDisplaySemiBold)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textSubheadSemiBold,
                themeTextStyles.textSubheadSemiBold)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Every field is guaranteed non-null by the constructor, so these calls cannot throw on a
        // built instance.
        int hashCode = this.textBodyLight.hashCode();
        int hashCode2 = this.textBodyRegular.hashCode();
        int hashCode3 = this.textBodySemiBold.hashCode();
        int hashCode4 = this.textTitleSemiBold.hashCode();
        int hashCode5 = this.textCaption1Light.hashCode();
        int hashCode6 = this.textCaption1Regular.hashCode();
        int hashCode7 = this.textCallOutSemiBoldLarge.hashCode();
        int hashCode8 = this.textCallOutRegularLarge.hashCode();
        int hashCode9 = this.textDisplaySemiBold.hashCode();
        int hashCode10 = this.textSubheadSemiBold.hashCode();
        // Folds the ten hashes left to right as running*31 + next. For example, with every hash
        // equal to 1, the first two steps give 32 and then 32*31+1 = 993. Overflow wraps as int
        // arithmetic, and the field order changes the result.
        return (((((((((((((((((hashCode * 31 + hashCode2) * 31)
                + hashCode3) * 31)
                + hashCode4) * 31)
                + hashCode5) * 31)
                + hashCode6) * 31)
                + hashCode7) * 31)
                + hashCode8) * 31)
                + hashCode9) * 31)
                + hashCode10);
    }

    /**
     * Copies the fields into locals, then appends each field name and value in declaration order.
     * StringBuilder.append(Object) renders each style through its own toString.
     */
    public String toString() {
        TextStyle textStyle = this.textBodyLight;
        TextStyle textStyle2 = this.textBodyRegular;
        TextStyle textStyle3 = this.textBodySemiBold;
        TextStyle textStyle4 = this.textTitleSemiBold;
        TextStyle textStyle5 = this.textCaption1Light;
        TextStyle textStyle6 = this.textCaption1Regular;
        TextStyle textStyle7 = this.textCallOutSemiBoldLarge;
        TextStyle textStyle8 = this.textCallOutRegularLarge;
        TextStyle textStyle9 = this.textDisplaySemiBold;
        TextStyle textStyle10 = this.textSubheadSemiBold;
        StringBuilder sb = new StringBuilder();
        // The label before the parenthesis is not this class's name, so anything matching the
        // output must use that label.
        sb.append("LifeWorksTextStyles(textBodyLight=");
        sb.append(textStyle);
        sb.append(", textBodyRegular=");
        sb.append(textStyle2);
        sb.append(", textBodySemiBold=");
        sb.append(textStyle3);
        sb.append(", textTitleSemiBold=");
        sb.append(textStyle4);
        sb.append(", textCaption1Light=");
        sb.append(textStyle5);
        sb.append(", textCaption1Regular=");
        sb.append(textStyle6);
        sb.append(", textCallOutSemiBoldLarge=");
        sb.append(textStyle7);
        sb.append(", textCallOutRegularLarge=");
        sb.append(textStyle8);
        sb.append(", textDisplaySemiBold=");
        sb.append(textStyle9);
        sb.append(", textSubheadSemiBold=");
        sb.append(textStyle10);
        sb.append(')');
        return sb.toString();
    }
}
