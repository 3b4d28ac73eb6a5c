package pilldata;

import app.components.CompoundDrawables;

import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

/**
 * What a PillLayout shows: the label text with its icons and style, and whether the pill is
 * revealed with an animation or carries the verified mark.
 */
public final class PillData {

    private final AndroidString text;
    private final CompoundDrawables compoundDrawableModel;
    private final TextStyleModel textStyle;
    private final boolean animated;
    private final boolean verified;

    public PillData(AndroidString text, CompoundDrawables compoundDrawableModel, TextStyleModel textStyle,
            boolean animated, boolean verified) {
        this.text = text;
        this.compoundDrawableModel = compoundDrawableModel;
        this.textStyle = textStyle;
        this.animated = animated;
        this.verified = verified;
    }

    public AndroidString getText() {
        return text;
    }

    public CompoundDrawables getCompoundDrawableModel() {
        return compoundDrawableModel;
    }

    public TextStyleModel getTextStyle() {
        return textStyle;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isVerified() {
        return verified;
    }
}
