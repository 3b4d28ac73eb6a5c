/*
 * Holds a TextView's style settings as an immutable, parcelable value and applies them to a view
 * on request. applyTextStyle sets the text appearance first, then overrides the colour, gravity
 * and link handling, so the explicit settings win over the appearance. When a disabled colour is
 * given, a two-state ColorStateList is built on first use and cached in a transient field. equals,
 * hashCode, toString and the parcel format all leave that field out. The shorter constructors
 * chain down to the five-argument one to fill defaults, and writeToParcel and the nested creator
 * must keep the same field order.
 */
package com.lanmelix.android.hubkitcomponents;

import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Style configuration for text views.
 */
public final class TextStyleModel implements Parcelable {
    public static final Creator<TextStyleModel> CREATOR = new TextStyleModelCreator();

    private final int baseTextStyle;

    private final int textColorRes;

    private final int textGravity;

    private final boolean hasClickableLinksInText;

    /**
     * Nullable: null means the text gets one plain colour and no enabled/disabled list is built.
     */
    private final Integer disabledTextColorRes;

    /**
     * Built lazily by applyTextStyle from the first view's context and reused for every later
     * view; being transient and unparcelled, a copy rebuilds it on its first apply.
     */
    private transient ColorStateList colorStateList;

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Applies styles from model to text view
     *
     * @param textView the textView to apply styles config to
     */
    public final void applyTextStyle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // Runs before the colour calls below, because a text appearance can carry its own colour
        // and would otherwise overwrite the one chosen here.
        textView.setTextAppearance(baseTextStyle);
        if (disabledTextColorRes != null) {
            // Calc color state list if its not been calculated before
            if (colorStateList == null) {
                // ColorStateList uses the first state set that matches, so the disabled entry
                // (negated enabled, matching views that are not enabled) must come first; colours
                // are resolved to ints once, with this view's context.
                colorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_enabled}, //disabled
                                new int[]{android.R.attr.state_enabled} //enabled
                        },
                        new int[]{
                                ContextCompat.getColor(textView.getContext(), disabledTextColorRes),
                                ContextCompat.getColor(textView.getContext(), getTextColorRes())
                        }
                );
            }
        }

        // Non-null only when a disabled colour was given; the local keeps the test here and the
        // fallback below on the same value.
        ColorStateList colorStateList = this.colorStateList;
        if (colorStateList != null) {
            textView.setTextColor(colorStateList);
        }

        // With no disabled colour configured, the cache stays null and a single plain colour is
        // used; a colour of 0 names none, and the text appearance's own colour stays.
        if (colorStateList == null && textColorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), textColorRes));
        }

        textView.setGravity(textGravity);

        // LinkMovementMethod makes link spans respond to taps; the else branch clears any movement
        // method a previous style left on the same view.
        if (hasClickableLinksInText) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setMovementMethod(null);
        }
    }

    /**
     * DataModel for all text views. Allows user to set styles to text
     *
     * @param textColorRes the text color resource
     * @param textGravity  how the text should be aligned
     * @param baseTextStyle the base style the text options should override
     */
    public TextStyleModel(@StyleRes final int baseTextStyle, final int textColorRes, final int textGravity, final boolean hasClickableLinksInText, Integer disabledTextColorRes) {
        this.baseTextStyle = baseTextStyle;
        this.textColorRes = textColorRes;
        this.textGravity = textGravity;
        this.hasClickableLinksInText = hasClickableLinksInText;
        this.disabledTextColorRes = disabledTextColorRes;
    }

    public TextStyleModel(@StyleRes final int baseTextStyle, final int textColorRes, final int textGravity, final boolean hasClickableLinksInText) {
        this(baseTextStyle, textColorRes, textGravity, hasClickableLinksInText, null);
    }

    public TextStyleModel(@StyleRes final int baseTextStyle, final int textColorRes, final int textGravity) {
        this(baseTextStyle, textColorRes, textGravity, false);
    }

    public TextStyleModel(@StyleRes final int baseTextStyle, final int textColorRes) {
        // Gravity defaults to 1, with no clickable links and no disabled colour.
        this(baseTextStyle, textColorRes, 1);
    }

    public TextStyleModel(@StyleRes final int baseTextStyle) {
        // Keeps the caller's style but defaults the colour to label_color_mk1.
        this(baseTextStyle, R.color.label_color_mk1);
    }

    // Uses the default value for every parameter whose bit is set in defaultsMask
    public TextStyleModel(int baseTextStyle, int textColorRes, int textGravity, boolean hasClickableLinksInText, Integer disabledTextColorRes, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 picks the default style, 2 the colour, 4 gravity 1, 8 links off and 0x10 no
        // disabled colour; the marker is never read. A mask of 6 keeps the given style but uses
        // label_color_mk1 and gravity 1.
        this((defaultsMask & 1) != 0 ? R.style.Text_Body_Light : baseTextStyle,
                (defaultsMask & 2) != 0 ? R.color.label_color_mk1 : textColorRes,
                (defaultsMask & 4) != 0 ? 1 : textGravity,
                (defaultsMask & 8) != 0 ? false : hasClickableLinksInText,
                (defaultsMask & 0x10) != 0 ? null : disabledTextColorRes);
    }

    /**
     * Returns color resource int associated with this config
     */
    public final int getTextColorRes() {
        return this.textColorRes;
    }

    public final int getTextGravity() {
        return this.textGravity;
    }

    /*
     * DataModel for all text views with the default style, color and gravity
     */
    public TextStyleModel() {
        this(R.style.Text_Body_Light, R.color.label_color_mk1, 1, false, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyleModel)) {
            return false;
        }
        TextStyleModel model = (TextStyleModel) other;
        if (baseTextStyle != model.baseTextStyle) {
            return false;
        }
        if (textColorRes != model.textColorRes) {
            return false;
        }
        if (textGravity != model.textGravity) {
            return false;
        }
        if (hasClickableLinksInText != model.hasClickableLinksInText) {
            return false;
        }
        // Compares the nullable Integer by value, so two nulls match; the cached colour list is
        // excluded and cannot affect equality.
        return Intrinsics.areEqual(disabledTextColorRes, model.disabledTextColorRes);
    }

    @Override
    public int hashCode() {
        // Mixes the same five fields as equals with the usual 31 multiplier, so equal models get
        // equal hashes.
        int result = Integer.hashCode(baseTextStyle);
        result = result * 31 + Integer.hashCode(textColorRes);
        result = result * 31 + Integer.hashCode(textGravity);
        result = result * 31 + (hasClickableLinksInText ? 1 : 0);
        result = result * 31 + (disabledTextColorRes == null ? 0 : disabledTextColorRes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TextStyleModel(baseTextStyle=" + baseTextStyle + ", textColorRes=" + textColorRes + ", textGravity=" + textGravity
                + ", hasClickableLinksInText=" + hasClickableLinksInText + ", disabledTextColorRes=" + disabledTextColorRes + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.baseTextStyle);
        out.writeInt(this.textColorRes);
        out.writeInt(this.textGravity);
        out.writeInt(hasClickableLinksInText ? 1 : 0);
        // A nullable value goes out as a presence flag, then the value only when present: null
        // writes just 0, while 5 writes 1 and then 5.
        if (disabledTextColorRes != null) {
            out.writeInt(1);
            out.writeInt(disabledTextColorRes);
        } else {
            out.writeInt(0);
        }
    }

    /**
     * Convenience Creator for [Parcelable]
     */
    private static final class TextStyleModelCreator implements Creator<TextStyleModel> {
        @Override
        public final TextStyleModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads follow the write order; the last
            // one reads the flag and reads a value only when it is non-zero, otherwise giving
            // null.
            return new TextStyleModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0 ? parcel.readInt() : null);
        }

        @Override
        public final TextStyleModel[] newArray(int size) {
            return new TextStyleModel[size];
        }
    }
}
